/*
 * Binds the fragment_extract_copy_txt layout, a LinearLayout root with eight required children,
 * among them an EditText and a GradientView. The inflate overloads build the tree and pass its
 * root to bind. bind finds each child by id in a fixed order and stops at the first absent one,
 * throwing with its resource name. When all are found, the private constructor stores them as
 * final fields that stay valid for the life of the holder.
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

public final class FragmentExtractCopyTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addLl;

  @NonNull
  public final ImageView choiceIv;

  @NonNull
  public final LinearLayout choiceLl;

  @NonNull
  public final LinearLayout clearTxtLl;

  @NonNull
  public final TextView nameTv;

  /**
   * resultEt is an EditText, so the view at m_result_et must be editable text or bind throws
   * ClassCastException on assignment.
   */
  @NonNull
  public final EditText resultEt;

  /**
   * sureTv is a GradientView, not a TextView, so the layout must place that class at m_sure_tv and
   * callers get GradientView's API.
   */
  @NonNull
  public final GradientView sureTv;

  @NonNull
  public final TextView timeTv;

  private FragmentExtractCopyTxtBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addLl, @NonNull ImageView choiceIv,
      @NonNull LinearLayout choiceLl, @NonNull LinearLayout clearTxtLl, @NonNull TextView nameTv,
      @NonNull EditText resultEt, @NonNull GradientView sureTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.addLl = addLl;
    this.choiceIv = choiceIv;
    this.choiceLl = choiceLl;
    this.clearTxtLl = clearTxtLl;
    this.nameTv = nameTv;
    this.resultEt = resultEt;
    this.sureTv = sureTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtractCopyTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtractCopyTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns this layout's own root for bind; parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_extract_copy_txt, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtractCopyTxtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw with id still set to that lookup's id; for example, a
    // layout lacking m_name_tv fails there, after the first four ids were found, and the last
    // three ids are never searched.
    missingId: {
      id = R.id.m_add_ll;
      LinearLayout addLl = rootView.findViewById(id);
      if (addLl == null) {
        break missingId;
      }

      id = R.id.m_choice_iv;
      ImageView choiceIv = rootView.findViewById(id);
      if (choiceIv == null) {
        break missingId;
      }

      id = R.id.m_choice_ll;
      LinearLayout choiceLl = rootView.findViewById(id);
      if (choiceLl == null) {
        break missingId;
      }

      id = R.id.m_clear_txt_ll;
      LinearLayout clearTxtLl = rootView.findViewById(id);
      if (clearTxtLl == null) {
        break missingId;
      }

      id = R.id.m_name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.m_result_et;
      EditText resultEt = rootView.findViewById(id);
      if (resultEt == null) {
        break missingId;
      }

      id = R.id.m_sure_tv;
      GradientView sureTv = rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

      id = R.id.m_time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only when all eight views exist; the root must be a LinearLayout for this cast to
      // succeed.
      return new FragmentExtractCopyTxtBinding((LinearLayout) rootView, addLl, choiceIv, choiceLl,
          clearTxtLl, nameTv, resultEt, sureTv, timeTv);
    }
    // The resource name includes package and type, as package:id/entry, so the failing id is
    // reported in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
