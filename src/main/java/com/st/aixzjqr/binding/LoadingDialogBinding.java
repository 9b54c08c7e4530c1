/*
 * Holds the loading dialog's progress bar and its two text views, found once in the inflated
 * layout. inflate creates the tree and delegates to bind. bind checks the children in order and
 * throws if any one is absent, so a returned instance never has a null field.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

public final class LoadingDialogBinding implements ViewBinding {
    /**
     * bind casts the root to RelativeLayout, so the layout's top element must be that type or a
     * subclass.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressTv;

    @NonNull
    public final TextView infoTv;

    private LoadingDialogBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ProgressBar progressBar, @NonNull TextView progressTv,
            @NonNull TextView infoTv) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.progressTv = progressTv;
        this.infoTv = infoTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets it supply layout params. The
        // explicit addView then attaches only when asked, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_loading2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingDialogBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block to the error path. Reaching the
        // constructor call means all three lookups returned views.
        missingId: {
            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_tv;
            TextView progressTv = (TextView) rootView.findViewById(id);
            if (progressTv == null) {
                break missingId;
            }

            id = R.id.txt_info;
            TextView infoTv = (TextView) rootView.findViewById(id);
            if (infoTv == null) {
                break missingId;
            }

            return new LoadingDialogBinding((RelativeLayout) rootView, progressBar, progressTv,
                    infoTv);
        }
        // getResourceName turns the numeric id into its package-qualified name for the message. It
        // throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
