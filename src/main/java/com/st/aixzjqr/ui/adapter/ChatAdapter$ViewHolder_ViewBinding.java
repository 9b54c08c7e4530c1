/*
 * Fills the view fields of a chat row holder by finding each required view in the inflated row and
 * casting it to the field's widget type, then nulls them all again on unbind. The constructor does
 * all the lookups at once. Unbind can succeed only once per binding object, because the first call
 * drops the held target and a later call finds it null and throws.
 */
package com.st.aixzjqr.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.st.voice.R;

public class ChatAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get written. It becomes null on the first unbind, which marks this binding
   * as spent.
   */
  private ChatAdapter.ViewHolder target;

  @UiThread
  public ChatAdapter$ViewHolder_ViewBinding(ChatAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each of the thirteen lookups throws an exception naming its field if the row lacks that id
    // or the view is of another class. The row layout must therefore contain every id with a
    // matching widget type.
    target.mQuestionLl = Utils.findRequiredViewAsType(source, R.id.m_question_ll, "field 'mQuestionLl'", LinearLayout.class);
    target.mQuestionTv = Utils.findRequiredViewAsType(source, R.id.m_question_tv, "field 'mQuestionTv'", TextView.class);
    target.mQuestionTipLl = Utils.findRequiredViewAsType(source, R.id.m_question_tip_ll, "field 'mQuestionTipLl'", LinearLayout.class);
    target.mCopyQuestionTv = Utils.findRequiredViewAsType(source, R.id.m_copy_question_tv, "field 'mCopyQuestionTv'", TextView.class);
    target.mDeleteQuestionTv = Utils.findRequiredViewAsType(source, R.id.m_delete_question_tv, "field 'mDeleteQuestionTv'", TextView.class);
    target.mAnswerLl = Utils.findRequiredViewAsType(source, R.id.m_answer_ll, "field 'mAnswerLl'", LinearLayout.class);
    target.mAnswerTv = Utils.findRequiredViewAsType(source, R.id.m_answer_tv, "field 'mAnswerTv'", TextView.class);
    target.mAnswerTipLl = Utils.findRequiredViewAsType(source, R.id.m_answer_tip_ll, "field 'mAnswerTipLl'", LinearLayout.class);
    target.mCopyAnswerTv = Utils.findRequiredViewAsType(source, R.id.m_copy_answer_tv, "field 'mCopyAnswerTv'", TextView.class);
    target.mDeleteAnswerTv = Utils.findRequiredViewAsType(source, R.id.m_delete_answer_tv, "field 'mDeleteAnswerTv'", TextView.class);
    target.mChoiceIv = Utils.findRequiredViewAsType(source, R.id.m_choice_iv, "field 'mChoiceIv'", ImageView.class);
    target.mSpaceIv = Utils.findRequiredViewAsType(source, R.id.m_space_iv, "field 'mSpaceIv'", ImageView.class);
    target.mRootRl = Utils.findRequiredViewAsType(source, R.id.m_root_rl, "field 'mRootRl'", RelativeLayout.class);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    ChatAdapter.ViewHolder target = this.target;
    // Guards against a second unbind, so a holder is never cleared twice through the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is dropped before the views are nulled, so the binding counts as spent even while
    // the clearing runs. The local copy keeps the holder reachable for the lines below.
    this.target = null;

    target.mQuestionLl = null;
    target.mQuestionTv = null;
    target.mQuestionTipLl = null;
    target.mCopyQuestionTv = null;
    target.mDeleteQuestionTv = null;
    target.mAnswerLl = null;
    target.mAnswerTv = null;
    target.mAnswerTipLl = null;
    target.mCopyAnswerTv = null;
    target.mDeleteAnswerTv = null;
    target.mChoiceIv = null;
    target.mSpaceIv = null;
    target.mRootRl = null;
  }
}
