/*
 * Binds dialog_mobile, whose RelativeLayout root holds an ImageView, a TextView and an EditText.
 * inflate creates the view tree and delegates to bind. bind checks m_close_iv, m_sure_tv and
 * m_telephone_et in turn, and either returns a holder with all three set or throws, naming the
 * first one missing.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

public final class DialogMobileBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final TextView sureTv;

    @NonNull
    public final EditText telephoneEt;

    /**
     * Private, so every instance passes through the null checks in bind.
     */
    private DialogMobileBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView,
                                @NonNull TextView textView, @NonNull EditText editText) {
        this.rootView = relativeLayout;
        this.closeIv = imageView;
        this.sureTv = textView;
        this.telephoneEt = editText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogMobileBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogMobileBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                                              boolean z) {
        // The parent only supplies layout params here. Attachment happens solely through the z
        // branch, which requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.dialog_mobile, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogMobileBinding bind(@NonNull View view) {
        // Holds the ID of the failed lookup for the single throw below.
        int missingId;
        ImageView imageView = (ImageView) view.findViewById(R.id.m_close_iv);
        if (imageView != null) {
            TextView textView = (TextView) view.findViewById(R.id.m_sure_tv);
            if (textView != null) {
                EditText editText = (EditText) view.findViewById(R.id.m_telephone_et);
                if (editText != null) {
                    // The root is cast to RelativeLayout, so binding a view of another root type
                    // throws ClassCastException instead of the missing-view error.
                    return new DialogMobileBinding((RelativeLayout) view, imageView, textView, editText);
                }
                // When m_close_iv and m_telephone_et are both absent, the outer branch fails first
                // and only m_close_iv is reported.
                missingId = R.id.m_telephone_et;
            } else {
                missingId = R.id.m_sure_tv;
            }
        } else {
            missingId = R.id.m_close_iv;
        }
        // getResourceName expands the int ID to its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
