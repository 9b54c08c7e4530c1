/*
 * Wraps the view tree of the activity_eva layout, which is a LinearLayout root holding a rating
 * bar, a gradient view, a text input and a limit label, so callers reach those views through final
 * fields instead of repeated lookups. Callers get an instance from inflate, which builds the tree
 * and hands it to bind, or they call bind directly on a tree that already exists. bind checks that
 * every required id resolves before the private constructor stores the references.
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

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.st.voice.R;
import com.fenvero.common.widget.GradientView;

public final class ActivityEvaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleRatingBar mEvaStar;

  @NonNull
  public final GradientView mEvaTv;

  @NonNull
  public final EditText mInputEt;

  @NonNull
  public final TextView mLimitTv;

  private ActivityEvaBinding(@NonNull LinearLayout rootView, @NonNull SimpleRatingBar mEvaStar,
      @NonNull GradientView mEvaTv, @NonNull EditText mInputEt, @NonNull TextView mLimitTv) {
    this.rootView = rootView;
    this.mEvaStar = mEvaStar;
    this.mEvaTv = mEvaTv;
    this.mInputEt = mInputEt;
    this.mLimitTv = mLimitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params, and the next
    // step does the attaching. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_eva, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.m_eva_star;
      SimpleRatingBar mEvaStar = rootView.findViewById(id);
      if (mEvaStar == null) {
        break missingId;
      }

      id = R.id.m_eva_tv;
      GradientView mEvaTv = rootView.findViewById(id);
      if (mEvaTv == null) {
        break missingId;
      }

      id = R.id.m_input_et;
      EditText mInputEt = rootView.findViewById(id);
      if (mInputEt == null) {
        break missingId;
      }

      id = R.id.m_limit_tv;
      TextView mLimitTv = rootView.findViewById(id);
      if (mLimitTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityEvaBinding((LinearLayout) rootView, mEvaStar, mEvaTv, mInputEt, mLimitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
