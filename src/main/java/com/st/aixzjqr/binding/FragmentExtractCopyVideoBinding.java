/*
 * Gives typed access to the views of the fragment_extract_copy_video layout. inflate builds the
 * tree from that layout and passes it to bind. bind finds eight child views by ID and passes them,
 * with the LinearLayout root, to the private constructor; it may also be called on a tree already
 * inflated from that layout. Every field is final and set once, and no instance exists unless all
 * eight lookups succeeded.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;
import com.fenvero.common.widget.GradientView;

public final class FragmentExtractCopyVideoBinding implements ViewBinding {
  /**
   * The value returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mAddLl;

  @NonNull
  public final ImageView mChoiceIv;

  @NonNull
  public final LinearLayout mChoiceLl;

  @NonNull
  public final LinearLayout mClearTxtLl;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final EditText mResultEt;

  @NonNull
  public final GradientView mSureTv;

  @NonNull
  public final TextView mTimeTv;

  private FragmentExtractCopyVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mAddLl, @NonNull ImageView mChoiceIv,
      @NonNull LinearLayout mChoiceLl, @NonNull LinearLayout mClearTxtLl,
      @NonNull TextView mNameTv, @NonNull EditText mResultEt, @NonNull GradientView mSureTv,
      @NonNull TextView mTimeTv) {
    this.rootView = rootView;
    this.mAddLl = mAddLl;
    this.mChoiceIv = mChoiceIv;
    this.mChoiceLl = mChoiceLl;
    this.mClearTxtLl = mClearTxtLl;
    this.mNameTv = mNameTv;
    this.mResultEt = mResultEt;
    this.mSureTv = mSureTv;
    this.mTimeTv = mTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtractCopyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtractCopyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root even when parent is given,
    // and bind searches that root. When attaching is asked for, it is done by addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_extract_copy_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtractCopyVideoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the exception code with id still
    // holding the failing ID. For example, if the first five views exist but m_result_et does not,
    // m_sure_tv and m_time_tv are never looked up and the message names m_result_et.
    missingId: {
      id = R.id.m_add_ll;
      LinearLayout mAddLl = (LinearLayout) rootView.findViewById(id);
      if (mAddLl == null) {
        break missingId;
      }

      id = R.id.m_choice_iv;
      ImageView mChoiceIv = (ImageView) rootView.findViewById(id);
      if (mChoiceIv == null) {
        break missingId;
      }

      id = R.id.m_choice_ll;
      LinearLayout mChoiceLl = (LinearLayout) rootView.findViewById(id);
      if (mChoiceLl == null) {
        break missingId;
      }

      id = R.id.m_clear_txt_ll;
      LinearLayout mClearTxtLl = (LinearLayout) rootView.findViewById(id);
      if (mClearTxtLl == null) {
        break missingId;
      }

      id = R.id.m_name_tv;
      TextView mNameTv = (TextView) rootView.findViewById(id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.m_result_et;
      EditText mResultEt = (EditText) rootView.findViewById(id);
      if (mResultEt == null) {
        break missingId;
      }

      id = R.id.m_sure_tv;
      // The view with this ID must be a GradientView or a subclass, or the cast throws
      // ClassCastException before the null check.
      GradientView mSureTv = (GradientView) rootView.findViewById(id);
      if (mSureTv == null) {
        break missingId;
      }

      id = R.id.m_time_tv;
      TextView mTimeTv = (TextView) rootView.findViewById(id);
      if (mTimeTv == null) {
        break missingId;
      }

      return new FragmentExtractCopyVideoBinding((LinearLayout) rootView, mAddLl, mChoiceIv,
          mChoiceLl, mClearTxtLl, mNameTv, mResultEt, mSureTv, mTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
