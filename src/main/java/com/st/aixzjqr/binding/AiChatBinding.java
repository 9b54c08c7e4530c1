/*
 * Binds the activity_ai_chat layout to a typed object whose public final fields reference its
 * twelve required child views. inflate builds the view tree from the layout and delegates to bind.
 * bind looks up each child by id in a fixed order and stops at the first one that is absent.
 * Otherwise it passes all of them, with the root, to the private constructor. Callers therefore
 * get either a fully populated binding or a NullPointerException naming the missing id, and the
 * fields point into that one live view hierarchy.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;
import com.st.aixzjqr.widget.ChineseNumberEditText;
import com.st.baseutils.widget.ListViewForScrollView;

/**
 * @Description: AI聊天 viewBinding
 */
public final class AiChatBinding implements ViewBinding {
    /**
     * Root of the inflated tree, typed as LinearLayout because bind casts the view it receives to
     * that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListViewForScrollView chatListView;

    @NonNull
    public final ImageView choiceImage;

    @NonNull
    public final LinearLayout choiceLayout;

    @NonNull
    public final TextView deleteText;

    @NonNull
    public final LinearLayout firstQuestionLayout;

    @NonNull
    public final LinearLayout fourthQuestionLayout;

    /**
     * Typed as ChineseNumberEditText, so the view with id m_input_et must be that class or a
     * subclass. A plain EditText there fails the assignment in bind with a ClassCastException.
     */
    @NonNull
    public final ChineseNumberEditText inputEdit;

    @NonNull
    public final LinearLayout secondQuestionLayout;

    @NonNull
    public final LinearLayout selectLayout;

    @NonNull
    public final ImageView sendImage;

    @NonNull
    public final LinearLayout sendLayout;

    @NonNull
    public final LinearLayout thirdQuestionLayout;

    private AiChatBinding(@NonNull LinearLayout rootView, @NonNull ListViewForScrollView chatListView,
                          @NonNull ImageView choiceImage, @NonNull LinearLayout choiceLayout, @NonNull TextView deleteText,
                          @NonNull LinearLayout firstQuestionLayout, @NonNull LinearLayout fourthQuestionLayout,
                          @NonNull ChineseNumberEditText inputEdit, @NonNull LinearLayout secondQuestionLayout,
                          @NonNull LinearLayout selectLayout, @NonNull ImageView sendImage, @NonNull LinearLayout sendLayout,
                          @NonNull LinearLayout thirdQuestionLayout) {
        this.rootView = rootView;
        this.chatListView = chatListView;
        this.choiceImage = choiceImage;
        this.choiceLayout = choiceLayout;
        this.deleteText = deleteText;
        this.firstQuestionLayout = firstQuestionLayout;
        this.fourthQuestionLayout = fourthQuestionLayout;
        this.inputEdit = inputEdit;
        this.secondQuestionLayout = secondQuestionLayout;
        this.selectLayout = selectLayout;
        this.sendImage = sendImage;
        this.sendLayout = sendLayout;
        this.thirdQuestionLayout = thirdQuestionLayout;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). The result is detached, and the root's layout_
     * attributes are dropped because there is no parent to build layout parameters from them.
     */
    @NonNull
    public static AiChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                        boolean attachToParent) {
        // The inflater is always told not to attach, and addView does the attaching separately, so
        // bind still receives the layout's root rather than the parent. With attachToParent true
        // and a null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_ai_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiChatBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // Each failed lookup breaks out before id is overwritten, so after the block id holds
        // exactly the id that was not found. For example, if m_delete_tv is absent, id is left at
        // R.id.m_delete_tv and the eight lookups after it never run.
        missingId:
        {
            id = R.id.m_chat_lv;
            ListViewForScrollView chatListView = rootView.findViewById(id);
            if (chatListView == null) {
                break missingId;
            }

            id = R.id.m_choice_iv;
            ImageView choiceImage = rootView.findViewById(id);
            if (choiceImage == null) {
                break missingId;
            }

            id = R.id.m_choice_ll;
            LinearLayout choiceLayout = rootView.findViewById(id);
            if (choiceLayout == null) {
                break missingId;
            }

            id = R.id.m_delete_tv;
            TextView deleteText = rootView.findViewById(id);
            if (deleteText == null) {
                break missingId;
            }

            id = R.id.m_first_question_ll;
            LinearLayout firstQuestionLayout = rootView.findViewById(id);
            if (firstQuestionLayout == null) {
                break missingId;
            }

            id = R.id.m_fourth_question_ll;
            LinearLayout fourthQuestionLayout = rootView.findViewById(id);
            if (fourthQuestionLayout == null) {
                break missingId;
            }

            id = R.id.m_input_et;
            ChineseNumberEditText inputEdit = rootView.findViewById(id);
            if (inputEdit == null) {
                break missingId;
            }

            id = R.id.m_second_question_ll;
            LinearLayout secondQuestionLayout = rootView.findViewById(id);
            if (secondQuestionLayout == null) {
                break missingId;
            }

            id = R.id.m_selete_ll;
            LinearLayout selectLayout = rootView.findViewById(id);
            if (selectLayout == null) {
                break missingId;
            }

            id = R.id.m_send_iv;
            ImageView sendImage = rootView.findViewById(id);
            if (sendImage == null) {
                break missingId;
            }

            id = R.id.m_send_ll;
            LinearLayout sendLayout = rootView.findViewById(id);
            if (sendLayout == null) {
                break missingId;
            }

            id = R.id.m_third_question_ll;
            LinearLayout thirdQuestionLayout = rootView.findViewById(id);
            if (thirdQuestionLayout == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null. The cast to LinearLayout
            // throws ClassCastException if the layout's top element is another type.
            return new AiChatBinding((LinearLayout) rootView, chatListView, choiceImage, choiceLayout,
                    deleteText, firstQuestionLayout, fourthQuestionLayout, inputEdit, secondQuestionLayout,
                    selectLayout, sendImage, sendLayout, thirdQuestionLayout);
        }
        // getResourceName turns the stored integer into a package:id/name string so the exception
        // message identifies the view by its layout id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
