/*
 * Binds the activity_extract_word layout, a LinearLayout root whose seven required child views are
 * looked up once and kept in public final fields. Those views are an input field, a compare list
 * and the copy, delete, extract and size controls. inflate builds the tree and delegates to bind,
 * and bind can also be used on a tree that is already inflated. bind returns only when all seven
 * ids resolve.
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
import com.st.baseutils.widget.ListViewForScrollView;

public final class ActivityExtractWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mCompareLl;

  @NonNull
  public final ListViewForScrollView mCompareLv;

  @NonNull
  public final TextView mCopyTv;

  @NonNull
  public final LinearLayout mDeleteLl;

  @NonNull
  public final TextView mExtractTv;

  @NonNull
  public final EditText mInputEt;

  @NonNull
  public final TextView mSizeTv;

  private ActivityExtractWordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mCompareLl, @NonNull ListViewForScrollView mCompareLv,
      @NonNull TextView mCopyTv, @NonNull LinearLayout mDeleteLl, @NonNull TextView mExtractTv,
      @NonNull EditText mInputEt, @NonNull TextView mSizeTv) {
    this.rootView = rootView;
    this.mCompareLl = mCompareLl;
    this.mCompareLv = mCompareLv;
    this.mCopyTv = mCopyTv;
    this.mDeleteLl = mDeleteLl;
    this.mExtractTv = mExtractTv;
    this.mInputEt = mInputEt;
    this.mSizeTv = mSizeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtractWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtractWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps attachment under this method's
    // control. With attachToParent true and a null parent, the addView call throws.
    View root = inflater.inflate(R.layout.activity_extract_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtractWordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters, and when several views are
      // missing only the first in this order is reported. For example, with both m_copy_tv and
      // m_size_tv absent, the message names m_copy_tv.
      id = R.id.m_compare_ll;
      LinearLayout mCompareLl = rootView.findViewById(id);
      if (mCompareLl == null) {
        break missingId;
      }

      id = R.id.m_compare_lv;
      ListViewForScrollView mCompareLv = rootView.findViewById(id);
      if (mCompareLv == null) {
        break missingId;
      }

      id = R.id.m_copy_tv;
      TextView mCopyTv = rootView.findViewById(id);
      if (mCopyTv == null) {
        break missingId;
      }

      id = R.id.m_delete_ll;
      LinearLayout mDeleteLl = rootView.findViewById(id);
      if (mDeleteLl == null) {
        break missingId;
      }

      id = R.id.m_extract_tv;
      TextView mExtractTv = rootView.findViewById(id);
      if (mExtractTv == null) {
        break missingId;
      }

      id = R.id.m_input_et;
      EditText mInputEt = rootView.findViewById(id);
      if (mInputEt == null) {
        break missingId;
      }

      id = R.id.m_size_tv;
      TextView mSizeTv = rootView.findViewById(id);
      if (mSizeTv == null) {
        break missingId;
      }

      return new ActivityExtractWordBinding((LinearLayout) rootView, mCompareLl, mCompareLv,
          mCopyTv, mDeleteLl, mExtractTv, mInputEt, mSizeTv);
    }
    // getResourceName turns the numeric id into its full name of package, type and entry, which
    // gives a readable message. The failure surfaces as a NullPointerException, so callers that
    // want to handle it must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
