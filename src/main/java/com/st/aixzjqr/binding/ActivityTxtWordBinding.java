/*
 * Gives typed access to the activity_txt_word layout: an input field, a next label and a ListView
 * under a LinearLayout root. inflate creates the tree and passes it to bind. bind checks the three
 * ids in order and either builds the binding or throws, naming the first absent id.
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

public final class ActivityTxtWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mInputEt;

  @NonNull
  public final TextView mNextTv;

  @NonNull
  public final ListView mTxtLv;

  private ActivityTxtWordBinding(@NonNull LinearLayout rootView, @NonNull EditText mInputEt,
      @NonNull TextView mNextTv, @NonNull ListView mTxtLv) {
    this.rootView = rootView;
    this.mInputEt = mInputEt;
    this.mNextTv = mNextTv;
    this.mTxtLv = mTxtLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view on each call, the one that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityTxtWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent, so no parent layout params
    // are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTxtWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_txt_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTxtWordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.m_input_et;
      EditText mInputEt = rootView.findViewById(id);
      if (mInputEt == null) {
        break missingId;
      }

      id = R.id.m_next_tv;
      TextView mNextTv = rootView.findViewById(id);
      if (mNextTv == null) {
        break missingId;
      }

      id = R.id.m_txt_lv;
      ListView mTxtLv = rootView.findViewById(id);
      if (mTxtLv == null) {
        break missingId;
      }

      // Reaching this line means all three lookups succeeded; the root is cast to LinearLayout,
      // the type getRoot returns.
      return new ActivityTxtWordBinding((LinearLayout) rootView, mInputEt, mNextTv, mTxtLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
