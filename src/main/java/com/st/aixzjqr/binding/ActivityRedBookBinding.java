/*
 * Gives typed access to the views of the activity_red_book layout. Both inflate overloads build
 * the view tree and then hand it to bind. bind finds nine child views by ID and passes them, with
 * the LinearLayout root, to the private constructor. bind can also be called directly on a tree
 * already inflated from that layout. An instance exists only when all nine lookups succeeded, so
 * its final fields are never null.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;
import com.st.aixzjqr.widget.ChineseNumberEditText;

public final class ActivityRedBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCheckTv;

  @NonNull
  public final TextView mCopyTv;

  @NonNull
  public final LinearLayout mCreateLl;

  @NonNull
  public final TextView mCreateTv;

  @NonNull
  public final LinearLayout mDeleteLl;

  @NonNull
  public final ChineseNumberEditText mInputEt;

  @NonNull
  public final TextView mResultTv;

  @NonNull
  public final EditText mSizeEt;

  @NonNull
  public final TextView mSizeTv;

  private ActivityRedBookBinding(@NonNull LinearLayout rootView, @NonNull TextView mCheckTv,
      @NonNull TextView mCopyTv, @NonNull LinearLayout mCreateLl, @NonNull TextView mCreateTv,
      @NonNull LinearLayout mDeleteLl, @NonNull ChineseNumberEditText mInputEt,
      @NonNull TextView mResultTv, @NonNull EditText mSizeEt, @NonNull TextView mSizeTv) {
    this.rootView = rootView;
    this.mCheckTv = mCheckTv;
    this.mCopyTv = mCopyTv;
    this.mCreateLl = mCreateLl;
    this.mCreateTv = mCreateTv;
    this.mDeleteLl = mDeleteLl;
    this.mInputEt = mInputEt;
    this.mResultTv = mResultTv;
    this.mSizeEt = mSizeEt;
    this.mSizeTv = mSizeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. parent then only supplies layout parameters, and attaching is done by addView.
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_red_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedBookBinding bind(@NonNull View rootView) {
    int id;
    // id lives outside this labeled block so that, after a break, it still holds the ID whose
    // lookup failed. For example, if m_check_tv and m_copy_tv are found but m_create_ll is not, id
    // is R.id.m_create_ll when the block exits.
    missingId: {
      id = R.id.m_check_tv;
      // findViewById searches rootView and its descendants. If a view with this ID has an
      // incompatible class, the cast throws ClassCastException before the null check is reached.
      TextView mCheckTv = (TextView) rootView.findViewById(id);
      if (mCheckTv == null) {
        break missingId;
      }

      id = R.id.m_copy_tv;
      TextView mCopyTv = (TextView) rootView.findViewById(id);
      if (mCopyTv == null) {
        break missingId;
      }

      id = R.id.m_create_ll;
      LinearLayout mCreateLl = (LinearLayout) rootView.findViewById(id);
      if (mCreateLl == null) {
        break missingId;
      }

      id = R.id.m_create_tv;
      TextView mCreateTv = (TextView) rootView.findViewById(id);
      if (mCreateTv == null) {
        break missingId;
      }

      id = R.id.m_delete_ll;
      LinearLayout mDeleteLl = (LinearLayout) rootView.findViewById(id);
      if (mDeleteLl == null) {
        break missingId;
      }

      id = R.id.m_input_et;
      ChineseNumberEditText mInputEt = (ChineseNumberEditText) rootView.findViewById(id);
      if (mInputEt == null) {
        break missingId;
      }

      id = R.id.m_result_tv;
      TextView mResultTv = (TextView) rootView.findViewById(id);
      if (mResultTv == null) {
        break missingId;
      }

      id = R.id.m_size_et;
      EditText mSizeEt = (EditText) rootView.findViewById(id);
      if (mSizeEt == null) {
        break missingId;
      }

      id = R.id.m_size_tv;
      TextView mSizeTv = (TextView) rootView.findViewById(id);
      if (mSizeTv == null) {
        break missingId;
      }

      return new ActivityRedBookBinding((LinearLayout) rootView, mCheckTv, mCopyTv, mCreateLl,
          mCreateTv, mDeleteLl, mInputEt, mResultTv, mSizeEt, mSizeTv);
    }
    // Reached only after a break. getResourceName turns the failed numeric ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
