/*
 * Binds the fragment_local_music layout, a LinearLayout root with seven required children,
 * including an EditText and a ListView. The inflate overloads build the tree and pass its root to
 * bind. bind searches each id in field order and throws at the first one absent, naming it by
 * resource name. If all seven are found, it builds the holder through the private constructor.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

public final class FragmentLocalMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deleteLl;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final TextView leftTv;

  /**
   * musicLv is a ListView, so the view at m_music_lv must be a ListView or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ListView musicLv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final LinearLayout searchLl;

  private FragmentLocalMusicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deleteLl, @NonNull LinearLayout emptyLl, @NonNull EditText inputEt,
      @NonNull TextView leftTv, @NonNull ListView musicLv, @NonNull TextView rightTv,
      @NonNull LinearLayout searchLl) {
    this.rootView = rootView;
    this.deleteLl = deleteLl;
    this.emptyLl = emptyLl;
    this.inputEt = inputEt;
    this.leftTv = leftTv;
    this.musicLv = musicLv;
    this.rightTv = rightTv;
    this.searchLl = searchLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout's own root, not parent, which bind
    // then casts.
    View root = inflater.inflate(R.layout.fragment_local_music, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalMusicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks to the throw with id set to the failed lookup; if m_music_lv is
    // absent, the message names it after the first four ids were found, and m_right_tv and
    // m_search_ll are never searched.
    missingId: {
      id = R.id.m_delete_ll;
      LinearLayout deleteLl = rootView.findViewById(id);
      if (deleteLl == null) {
        break missingId;
      }

      id = R.id.m_empty_ll;
      LinearLayout emptyLl = rootView.findViewById(id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.m_input_et;
      EditText inputEt = rootView.findViewById(id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.m_left_tv;
      TextView leftTv = rootView.findViewById(id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.m_music_lv;
      ListView musicLv = rootView.findViewById(id);
      if (musicLv == null) {
        break missingId;
      }

      id = R.id.m_right_tv;
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.m_search_ll;
      LinearLayout searchLl = rootView.findViewById(id);
      if (searchLl == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a LinearLayout or this cast
      // throws.
      return new FragmentLocalMusicBinding((LinearLayout) rootView, deleteLl, emptyLl, inputEt,
          leftTv, musicLv, rightTv, searchLl);
    }
    // The message gives the full resource name, package:id/entry, of the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
