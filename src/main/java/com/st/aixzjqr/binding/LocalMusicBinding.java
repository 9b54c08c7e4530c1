/*
 * Binds the activity_local_music layout: a LinearLayout root with a search input, a list view, a
 * progress bar, and layouts for the search, loading and empty states. inflate builds the tree and
 * always returns through bind, which looks each of the six children up once. An instance exists
 * only if every lookup succeeded; otherwise bind throws a NullPointerException naming the first id
 * it could not find.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

public final class LocalMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar checkProgressBar;

  @NonNull
  public final LinearLayout mEmptyLl;

  @NonNull
  public final EditText mInputEt;

  @NonNull
  public final LinearLayout mLoadingLl;

  @NonNull
  public final ListView mLocalLv;

  @NonNull
  public final LinearLayout mSearchLl;

  private LocalMusicBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar checkProgressBar,
      @NonNull LinearLayout mEmptyLl, @NonNull EditText mInputEt, @NonNull LinearLayout mLoadingLl,
      @NonNull ListView mLocalLv, @NonNull LinearLayout mSearchLl) {
    this.rootView = rootView;
    this.checkProgressBar = checkProgressBar;
    this.mEmptyLl = mEmptyLl;
    this.mInputEt = mInputEt;
    this.mLoadingLl = mLoadingLl;
    this.mLocalLv = mLocalLv;
    this.mSearchLl = mSearchLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but the root is not attached to it here. addView
    // below runs only when asked, and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_local_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalMusicBinding bind(@NonNull View rootView) {
    // Lookups run in the listed order and id is overwritten before each one, so the id left after
    // a break is the first one missing. If checkProgressBar and m_empty_ll are found but
    // m_input_et is not, the error names m_input_et and the last three ids are never checked.
    int id;
    missingId: {
      id = R.id.checkProgressBar;
      ProgressBar checkProgressBar = rootView.findViewById(id);
      if (checkProgressBar == null) {
        break missingId;
      }

      id = R.id.m_empty_ll;
      LinearLayout mEmptyLl = rootView.findViewById(id);
      if (mEmptyLl == null) {
        break missingId;
      }

      id = R.id.m_input_et;
      EditText mInputEt = rootView.findViewById(id);
      if (mInputEt == null) {
        break missingId;
      }

      id = R.id.m_loading_ll;
      LinearLayout mLoadingLl = rootView.findViewById(id);
      if (mLoadingLl == null) {
        break missingId;
      }

      id = R.id.m_local_lv;
      ListView mLocalLv = rootView.findViewById(id);
      if (mLocalLv == null) {
        break missingId;
      }

      id = R.id.m_search_ll;
      LinearLayout mSearchLl = rootView.findViewById(id);
      if (mSearchLl == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a root that is not a
      // LinearLayout.
      return new LocalMusicBinding((LinearLayout) rootView, checkProgressBar, mEmptyLl, mInputEt,
          mLoadingLl, mLocalLv, mSearchLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
