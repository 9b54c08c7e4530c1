/*
 * Binds dialog_vip_xieyi, a RelativeLayout-rooted layout with an ImageView, a GradientView and a
 * TextView. inflate creates the view tree and hands it to bind. bind looks up the three children
 * in order and returns a filled holder, or throws naming the first missing ID. The field sureTv
 * holds a GradientView, not a TextView, and its lookup cast requires the m_sure_tv view to be one.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;
import com.fenvero.common.widget.GradientView;

public final class DialogVipXieyiBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView cancelIv;

    @NonNull
    public final GradientView sureTv;

    @NonNull
    public final TextView xieyiTv;

    /**
     * Private, so every instance passes through the checks in bind.
     */
    private DialogVipXieyiBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView,
                                  @NonNull GradientView gradientView, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.cancelIv = imageView;
        this.sureTv = gradientView;
        this.xieyiTv = textView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogVipXieyiBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogVipXieyiBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                                                boolean z) {
        // Inflates against viewGroup for layout params only. z true attaches explicitly and needs
        // a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_vip_xieyi, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogVipXieyiBinding bind(@NonNull View view) {
        int missingId;
        // The ID looked up for cancelIv is m_cancle_iv. Field and ID names differ, so renaming
        // either one does not change the other.
        ImageView imageView = (ImageView) view.findViewById(R.id.m_cancle_iv);
        if (imageView != null) {
            GradientView gradientView = (GradientView) view.findViewById(R.id.m_sure_tv);
            if (gradientView != null) {
                TextView textView = (TextView) view.findViewById(R.id.m_xieyi_tv);
                if (textView != null) {
                    // The root is cast to RelativeLayout; another root type throws
                    // ClassCastException.
                    return new DialogVipXieyiBinding((RelativeLayout) view, imageView, gradientView, textView);
                }
                missingId = R.id.m_xieyi_tv;
            } else {
                // With m_sure_tv and m_xieyi_tv both missing, only m_sure_tv is reported, because
                // the chain stops at the first null.
                missingId = R.id.m_sure_tv;
            }
        } else {
            missingId = R.id.m_cancle_iv;
        }
        // getResourceName supplies the full resource name of the failed ID for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
