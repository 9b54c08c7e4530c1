/*
 * Holds the eight child views of the activity_ai_circle layout behind final fields, including an
 * input field of the ChineseNumberEditText type. inflate builds the tree and always finishes in
 * bind. bind looks the children up once in a fixed order and stops at the first absent one, so
 * every field of a constructed instance is non-null.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;
import com.st.aixzjqr.widget.ChineseNumberEditText;

public final class AiCircleBinding implements ViewBinding {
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
  public final TextView mSizeEt;

  private AiCircleBinding(@NonNull LinearLayout rootView, @NonNull TextView mCheckTv,
      @NonNull TextView mCopyTv, @NonNull LinearLayout mCreateLl, @NonNull TextView mCreateTv,
      @NonNull LinearLayout mDeleteLl, @NonNull ChineseNumberEditText mInputEt,
      @NonNull TextView mResultTv, @NonNull TextView mSizeEt) {
    this.rootView = rootView;
    this.mCheckTv = mCheckTv;
    this.mCopyTv = mCopyTv;
    this.mCreateLl = mCreateLl;
    this.mCreateTv = mCreateTv;
    this.mDeleteLl = mDeleteLl;
    this.mInputEt = mInputEt;
    this.mResultTv = mResultTv;
    this.mSizeEt = mSizeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout parameters.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_ai_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiCircleBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when the block is left early it names the view that
    // was not found. For example, if m_create_tv is absent, the lookups for the check and copy
    // texts and the create layout succeed, id is then set to m_create_tv, and the message reports
    // that resource name.
    int id;
    missingId: {
      id = R.id.m_check_tv;
      TextView mCheckTv = rootView.findViewById(id);
      if (mCheckTv == null) {
        break missingId;
      }

      id = R.id.m_copy_tv;
      TextView mCopyTv = rootView.findViewById(id);
      if (mCopyTv == null) {
        break missingId;
      }

      id = R.id.m_create_ll;
      LinearLayout mCreateLl = rootView.findViewById(id);
      if (mCreateLl == null) {
        break missingId;
      }

      id = R.id.m_create_tv;
      TextView mCreateTv = rootView.findViewById(id);
      if (mCreateTv == null) {
        break missingId;
      }

      id = R.id.m_delete_ll;
      LinearLayout mDeleteLl = rootView.findViewById(id);
      if (mDeleteLl == null) {
        break missingId;
      }

      id = R.id.m_input_et;
      ChineseNumberEditText mInputEt = rootView.findViewById(id);
      if (mInputEt == null) {
        break missingId;
      }

      id = R.id.m_result_tv;
      TextView mResultTv = rootView.findViewById(id);
      if (mResultTv == null) {
        break missingId;
      }

      // The mSizeEt field is filled from the m_size_tv id and typed as TextView, so a view of
      // another class under that id fails the assignment with a ClassCastException.
      id = R.id.m_size_tv;
      TextView mSizeEt = rootView.findViewById(id);
      if (mSizeEt == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast of the root throws
      // ClassCastException if bind is given a root that is not a LinearLayout.
      return new AiCircleBinding((LinearLayout) rootView, mCheckTv, mCopyTv, mCreateLl, mCreateTv,
          mDeleteLl, mInputEt, mResultTv, mSizeEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
