/*
 * Binds the compare screen's layout to typed fields. inflate builds the view tree from the
 * activity_compare layout and hands its root to bind. bind looks up eleven child views by id and
 * stores them in final fields next to the root. The root must be a LinearLayout, and every listed
 * child must exist, or binding fails. The first id that cannot be found stops binding with a
 * NullPointerException that names that id.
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

public final class ActivityCompareBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the view given to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout compareLayout;

  @NonNull
  public final TextView compareText;

  @NonNull
  public final LinearLayout delete1Layout;

  @NonNull
  public final LinearLayout delete2Layout;

  @NonNull
  public final EditText input1;

  @NonNull
  public final EditText input2;

  @NonNull
  public final TextView retryText;

  @NonNull
  public final TextView similarityText;

  @NonNull
  public final TextView size1Text;

  @NonNull
  public final TextView size2Text;

  @NonNull
  public final TextView txtText;

  /**
   * Private, so instances come only from bind, which passes a view for every argument only after
   * all lookups succeed.
   */
  private ActivityCompareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout compareLayout, @NonNull TextView compareText,
      @NonNull LinearLayout delete1Layout, @NonNull LinearLayout delete2Layout,
      @NonNull EditText input1, @NonNull EditText input2, @NonNull TextView retryText,
      @NonNull TextView similarityText, @NonNull TextView size1Text, @NonNull TextView size2Text,
      @NonNull TextView txtText) {
    this.rootView = rootView;
    this.compareLayout = compareLayout;
    this.compareText = compareText;
    this.delete1Layout = delete1Layout;
    this.delete2Layout = delete2Layout;
    this.input1 = input1;
    this.input2 = input2;
    this.retryText = retryText;
    this.similarityText = similarityText;
    this.size1Text = size1Text;
    this.size2Text = size2Text;
    this.txtText = txtText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches separately below, so a given parent only supplies layout
    // params during inflation.
    View root = inflater.inflate(R.layout.activity_compare, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and lands on the error path, with id
    // still holding the lookup that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first in this
      // sequence is reported. For example, with m_retry_tv and m_txt_tv both missing, the message
      // names m_retry_tv.
      id = R.id.m_compare_ll;
      LinearLayout compareLayout = rootView.findViewById(id);
      if (compareLayout == null) {
        break missingId;
      }

      id = R.id.m_compare_tv;
      TextView compareText = rootView.findViewById(id);
      if (compareText == null) {
        break missingId;
      }

      id = R.id.m_delete1_ll;
      LinearLayout delete1Layout = rootView.findViewById(id);
      if (delete1Layout == null) {
        break missingId;
      }

      id = R.id.m_delete2_ll;
      LinearLayout delete2Layout = rootView.findViewById(id);
      if (delete2Layout == null) {
        break missingId;
      }

      id = R.id.m_input1_et;
      EditText input1 = rootView.findViewById(id);
      if (input1 == null) {
        break missingId;
      }

      id = R.id.m_input2_et;
      EditText input2 = rootView.findViewById(id);
      if (input2 == null) {
        break missingId;
      }

      id = R.id.m_retry_tv;
      TextView retryText = rootView.findViewById(id);
      if (retryText == null) {
        break missingId;
      }

      id = R.id.m_similarity_tv;
      TextView similarityText = rootView.findViewById(id);
      if (similarityText == null) {
        break missingId;
      }

      id = R.id.m_size1_tv;
      TextView size1Text = rootView.findViewById(id);
      if (size1Text == null) {
        break missingId;
      }

      id = R.id.m_size2_tv;
      TextView size2Text = rootView.findViewById(id);
      if (size2Text == null) {
        break missingId;
      }

      id = R.id.m_txt_tv;
      TextView txtText = rootView.findViewById(id);
      if (txtText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and it is reached
      // only after every child was found.
      return new ActivityCompareBinding((LinearLayout) rootView, compareLayout, compareText,
          delete1Layout, delete2Layout, input1, input2, retryText, similarityText, size1Text,
          size2Text, txtText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
