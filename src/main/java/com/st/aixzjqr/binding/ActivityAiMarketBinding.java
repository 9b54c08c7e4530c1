/*
 * Holds typed references to the nine views with IDs in the activity_ai_market layout, so callers
 * can reach them without repeated lookups. Both inflate overloads inflate that layout and pass its
 * root to bind. bind looks up every required ID under the root and either builds the binding
 * through the private constructor or throws, naming the first ID it could not find. The references
 * are final once built, and getRoot returns the outer LinearLayout that contains them all.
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

public final class ActivityAiMarketBinding implements ViewBinding {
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

  /**
   * Typed as the project's ChineseNumberEditText, so the view with ID m_input_et must be that
   * class or a subclass; any other class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ChineseNumberEditText mInputEt;

  @NonNull
  public final TextView mResultTv;

  @NonNull
  public final EditText mSizeEt;

  @NonNull
  public final TextView mSizeTv;

  private ActivityAiMarketBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mCheckTv, @NonNull TextView mCopyTv,
      @NonNull LinearLayout mCreateLl, @NonNull TextView mCreateTv,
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

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are not turned
    // into layout params until a parent is given later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent is used only to build layout params.
    // Attaching is done by hand below so that the binding's root is the layout itself. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ai_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiMarketBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after any break, it still holds the ID
    // whose lookup failed, and the error below can report it.
    int id;
    missingId: {
      // Lookups run in field order. The first one that returns null breaks out, so only that ID is
      // reported even when several views are missing.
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

      id = R.id.m_size_et;
      EditText mSizeEt = rootView.findViewById(id);
      if (mSizeEt == null) {
        break missingId;
      }

      id = R.id.m_size_tv;
      TextView mSizeTv = rootView.findViewById(id);
      if (mSizeTv == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The cast requires the layout's root to be a
      // LinearLayout; any other root type throws ClassCastException here.
      return new ActivityAiMarketBinding((LinearLayout) rootView, mCheckTv, mCopyTv, mCreateLl,
          mCreateTv, mDeleteLl, mInputEt, mResultTv, mSizeEt, mSizeTv);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message ends
    // in id/m_size_tv if that was the lookup that failed, not in a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
