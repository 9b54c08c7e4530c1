/*
 * Holds typed references to the views of the activity_ai_result layout, so callers can use them
 * without looking each one up themselves. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated view straight to bind. bind
 * finds each of the thirteen child views by id in a fixed order and builds an instance only when
 * all of them are present; otherwise it throws. The instance keeps the views it was given and
 * exposes the root through getRoot.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

public final class ActivityAiResultBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to FrameLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView answerTv;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final LinearLayout createLl;

  @NonNull
  public final TextView inputTv;

  @NonNull
  public final LinearLayout picLl;

  @NonNull
  public final ImageView qrIv;

  @NonNull
  public final TextView questionTv;

  @NonNull
  public final EditText resultEt;

  @NonNull
  public final LinearLayout shareLl;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView size2Tv;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityAiResultBinding(@NonNull FrameLayout rootView, @NonNull TextView answerTv,
      @NonNull TextView copyTv, @NonNull LinearLayout createLl, @NonNull TextView inputTv,
      @NonNull LinearLayout picLl, @NonNull ImageView qrIv, @NonNull TextView questionTv,
      @NonNull EditText resultEt, @NonNull LinearLayout shareLl, @NonNull TextView shareTv,
      @NonNull TextView size2Tv, @NonNull TextView sizeTv, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.answerTv = answerTv;
    this.copyTv = copyTv;
    this.createLl = createLl;
    this.inputTv = inputTv;
    this.picLl = picLl;
    this.qrIv = qrIv;
    this.questionTv = questionTv;
    this.resultEt = resultEt;
    this.shareLl = shareLl;
    this.shareTv = shareTv;
    this.size2Tv = size2Tv;
    this.sizeTv = sizeTv;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and is done by hand below if asked.
    View root = inflater.inflate(R.layout.activity_ai_result, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiResultBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path with id
    // still holding the failed id; for example, if m_qr_iv is absent, the five earlier lookups
    // have passed and id equals R.id.m_qr_iv, so none of the later ids is searched.
    missingId: {
      id = R.id.m_answer_tv;
      TextView answerTv = rootView.findViewById(id);
      if (answerTv == null) {
        break missingId;
      }

      id = R.id.m_copy_tv;
      TextView copyTv = rootView.findViewById(id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.m_create_ll;
      LinearLayout createLl = rootView.findViewById(id);
      if (createLl == null) {
        break missingId;
      }

      id = R.id.m_input_tv;
      TextView inputTv = rootView.findViewById(id);
      if (inputTv == null) {
        break missingId;
      }

      id = R.id.m_pic_ll;
      LinearLayout picLl = rootView.findViewById(id);
      if (picLl == null) {
        break missingId;
      }

      id = R.id.m_qr_iv;
      ImageView qrIv = rootView.findViewById(id);
      if (qrIv == null) {
        break missingId;
      }

      id = R.id.m_question_tv;
      TextView questionTv = rootView.findViewById(id);
      if (questionTv == null) {
        break missingId;
      }

      id = R.id.m_result_et;
      EditText resultEt = rootView.findViewById(id);
      if (resultEt == null) {
        break missingId;
      }

      id = R.id.m_share_ll;
      LinearLayout shareLl = rootView.findViewById(id);
      if (shareLl == null) {
        break missingId;
      }

      id = R.id.m_share_tv;
      TextView shareTv = rootView.findViewById(id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.m_size2_tv;
      TextView size2Tv = rootView.findViewById(id);
      if (size2Tv == null) {
        break missingId;
      }

      id = R.id.m_size_tv;
      TextView sizeTv = rootView.findViewById(id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; a root that is not a FrameLayout throws
      // ClassCastException here, even though every child was found.
      return new ActivityAiResultBinding((FrameLayout) rootView, answerTv, copyTv, createLl,
          inputTv, picLl, qrIv, questionTv, resultEt, shareLl, shareTv, size2Tv, sizeTv, scrollView);
    }
    // Turns the numeric id into its full name of the form package:id/entry, so the message names
    // the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
