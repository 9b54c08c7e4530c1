/*
 * Gathers the views of the adapter_chat layout, whose root is a RelativeLayout, into typed
 * non-null references. These cover a question area and an answer area, with copy and delete text
 * views for each, plus several image views and a divider view. The inflate overloads create the
 * tree and pass it to bind. bind finds thirteen descendants by ID in a fixed order and throws on
 * the first one absent. The root is stored twice: in the private field behind getRoot and in the
 * public rootView field, both pointing to the same object.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

/**
 * A view binding class for the layout 'adapter_chat.xml'.
 */
public final class AdapterChatBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as the public rootView field.
     */
    @NonNull
    private final RelativeLayout root;

    /**
     * Declared as plain View, so a view of any class carrying this ID satisfies the lookup.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout answerLayout;

    @NonNull
    public final LinearLayout answerTipLayout;

    @NonNull
    public final TextView answerText;

    @NonNull
    public final ImageView choiceImage;

    @NonNull
    public final TextView copyAnswerText;

    @NonNull
    public final TextView copyQuestionText;

    @NonNull
    public final TextView deleteAnswerText;

    @NonNull
    public final TextView deleteQuestionText;

    @NonNull
    public final LinearLayout questionLayout;

    @NonNull
    public final LinearLayout questionTipLayout;

    @NonNull
    public final TextView questionText;

    /**
     * Not found by ID: bind fills it with the root view itself, cast to RelativeLayout. Reading it
     * is equivalent to calling getRoot.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView spaceImage;

    /**
     * Private, so instances exist only through bind, after every required view has been found.
     */
    private AdapterChatBinding(@NonNull RelativeLayout root, @NonNull View line,
            @NonNull LinearLayout answerLayout, @NonNull LinearLayout answerTipLayout,
            @NonNull TextView answerText, @NonNull ImageView choiceImage,
            @NonNull TextView copyAnswerText, @NonNull TextView copyQuestionText,
            @NonNull TextView deleteAnswerText, @NonNull TextView deleteQuestionText,
            @NonNull LinearLayout questionLayout, @NonNull LinearLayout questionTipLayout,
            @NonNull TextView questionText, @NonNull RelativeLayout rootView,
            @NonNull ImageView spaceImage) {
        this.root = root;
        this.line = line;
        this.answerLayout = answerLayout;
        this.answerTipLayout = answerTipLayout;
        this.answerText = answerText;
        this.choiceImage = choiceImage;
        this.copyAnswerText = copyAnswerText;
        this.copyQuestionText = copyQuestionText;
        this.deleteAnswerText = deleteAnswerText;
        this.deleteQuestionText = deleteQuestionText;
        this.questionLayout = questionLayout;
        this.questionTipLayout = questionTipLayout;
        this.questionText = questionText;
        this.rootView = rootView;
        this.spaceImage = spaceImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so nothing is attached and the root's layout_ attributes are not
     * resolved against a container.
     */
    @NonNull
    public static AdapterChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching the view; parent is still passed so the root
        // gets layout parameters suited to that container.
        View root = inflater.inflate(R.layout.adapter_chat, parent, false);
        // A true flag with a null parent fails here, since addView is called directly on parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterChatBinding bind(@NonNull View rootView) {
        // Reassigned before each findViewById so that, on a break, it still names the ID whose
        // view was not found.
        int id;
        // Each null result breaks out of this labeled block to the error path. The first absent ID
        // in lookup order is the one reported, and later lookups are skipped.
        missingId: {
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.m_answer_ll;
            LinearLayout answerLayout = rootView.findViewById(id);
            if (answerLayout == null) {
                break missingId;
            }

            id = R.id.m_answer_tip_ll;
            LinearLayout answerTipLayout = rootView.findViewById(id);
            if (answerTipLayout == null) {
                break missingId;
            }

            id = R.id.m_answer_tv;
            TextView answerText = rootView.findViewById(id);
            if (answerText == null) {
                break missingId;
            }

            id = R.id.m_choice_iv;
            ImageView choiceImage = rootView.findViewById(id);
            if (choiceImage == null) {
                break missingId;
            }

            id = R.id.m_copy_answer_tv;
            TextView copyAnswerText = rootView.findViewById(id);
            if (copyAnswerText == null) {
                break missingId;
            }

            id = R.id.m_copy_question_tv;
            TextView copyQuestionText = rootView.findViewById(id);
            if (copyQuestionText == null) {
                break missingId;
            }

            id = R.id.m_delete_answer_tv;
            TextView deleteAnswerText = rootView.findViewById(id);
            if (deleteAnswerText == null) {
                break missingId;
            }

            id = R.id.m_delete_question_tv;
            TextView deleteQuestionText = rootView.findViewById(id);
            if (deleteQuestionText == null) {
                break missingId;
            }

            id = R.id.m_question_ll;
            LinearLayout questionLayout = rootView.findViewById(id);
            if (questionLayout == null) {
                break missingId;
            }

            id = R.id.m_question_tip_ll;
            LinearLayout questionTipLayout = rootView.findViewById(id);
            if (questionTipLayout == null) {
                break missingId;
            }

            id = R.id.m_question_tv;
            TextView questionText = rootView.findViewById(id);
            if (questionText == null) {
                break missingId;
            }

            // This cast sits between lookups. A root that is not a RelativeLayout therefore throws
            // ClassCastException here, before m_space_iv is checked. rootView1 and the cast in the
            // constructor call below are the same object.
            RelativeLayout rootView1 = (RelativeLayout) rootView;

            id = R.id.m_space_iv;
            ImageView spaceImage = rootView.findViewById(id);
            if (spaceImage == null) {
                break missingId;
            }

            // Reached only when all thirteen descendant lookups returned non-null views.
            return new AdapterChatBinding((RelativeLayout) rootView, line, answerLayout,
                    answerTipLayout, answerText, choiceImage, copyAnswerText, copyQuestionText,
                    deleteAnswerText, deleteQuestionText, questionLayout, questionTipLayout,
                    questionText, rootView1, spaceImage);
        }
        // Runs only after a break. getResourceName turns the numeric id into its full resource
        // name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
