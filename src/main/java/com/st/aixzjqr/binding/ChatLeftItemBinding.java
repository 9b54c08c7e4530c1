/*
 * Binds the item_chat_letf layout, a chat row with a head image, content text, delete text and a
 * synthesis statement text, to typed fields. inflate expands the layout and passes the root to
 * bind, which checks four child IDs in turn and throws naming the first absent one; the root
 * LinearLayout is stored twice, as rootLayout and as container.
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

public final class ChatLeftItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView aiSynthesisStatement;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final TextView delTv;

    @NonNull
    public final ImageView headIv;

    /**
     * Same object as rootLayout; bind assigns both from the root view, so changes through either
     * reference affect one view.
     */
    @NonNull
    public final LinearLayout container;

    private ChatLeftItemBinding(@NonNull LinearLayout rootLayout, @NonNull TextView aiSynthesisStatement, @NonNull TextView contentTv, @NonNull TextView delTv, @NonNull ImageView headIv, @NonNull LinearLayout container) {
        this.rootLayout = rootLayout;
        this.aiSynthesisStatement = aiSynthesisStatement;
        this.contentTv = contentTv;
        this.delTv = delTv;
        this.headIv = headIv;
        this.container = container;
    }

    @NonNull
    public static ChatLeftItemBinding bind(@NonNull View view) {
        // Each lookup sets id first, so a null result leaves id on that view; for example, a
        // missing del_tv means the exception names del_tv, even though content_tv was found.
        int id = R.id.ai_synthesis_statement;
        TextView aiSynthesisStatement = view.findViewById(R.id.ai_synthesis_statement);
        if (aiSynthesisStatement != null) {
            id = R.id.content_tv;
            TextView contentTv = view.findViewById(R.id.content_tv);
            if (contentTv != null) {
                id = R.id.del_tv;
                TextView delTv = view.findViewById(R.id.del_tv);
                if (delTv != null) {
                    id = R.id.head_iv;
                    ImageView headIv = view.findViewById(R.id.head_iv);
                    if (headIv != null) {
                        // Throws ClassCastException if the item root is not a LinearLayout.
                        LinearLayout container = (LinearLayout) view;
                        return new ChatLeftItemBinding((LinearLayout) view, aiSynthesisStatement, contentTv, delTv, headIv, container);
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ChatLeftItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ChatLeftItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        // attachToRoot is false so the parent only supplies layout params; bl true adds the row to
        // viewGroup, which then must not be null.
        View root = layoutInflater.inflate(R.layout.item_chat_letf, viewGroup, false);
        if (bl) {
            viewGroup.addView(root);
        }

        return ChatLeftItemBinding.bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }
}
