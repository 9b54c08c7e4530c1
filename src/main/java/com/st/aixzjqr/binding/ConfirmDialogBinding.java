/*
 * Wraps the dialog_confirm layout, a LinearLayout root with seven looked-up views: two
 * RelativeLayouts, four TextViews and one plain View. Either inflate overload or a direct bind
 * call yields a fully populated instance or else throws a NullPointerException naming the first ID
 * not found. No partly filled instance is ever returned. The fields are final and public, so
 * callers work with the views straight from the binding.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

public final class ConfirmDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final RelativeLayout messageLayout;

    @NonNull
    public final TextView negativeButton;

    @NonNull
    public final TextView positiveButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RelativeLayout titleLayout;

    private ConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull TextView messageText, @NonNull RelativeLayout messageLayout,
            @NonNull TextView negativeButton, @NonNull TextView positiveButton,
            @NonNull TextView titleText, @NonNull RelativeLayout titleLayout) {
        this.rootView = rootView;
        this.divider = divider;
        this.messageText = messageText;
        this.messageLayout = messageLayout;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.titleText = titleText;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached view tree; the root gets no layout parameters from a container until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only supplies layout parameters here; it is added to only when
        // attachToParent is true, and a null parent with true fails on addView.
        View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfirmDialogBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // Field names differ from the IDs: line is stored as divider, message as messageText,
            // msgLayout as messageLayout, and negative and positive as the two TextView fields.
            id = R.id.line;
            // Typed as plain View, so any widget type under this ID is accepted. The later lookups
            // assign to narrower types and throw ClassCastException if the layout holds something
            // else.
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.message;
            TextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.msgLayout;
            RelativeLayout messageLayout = rootView.findViewById(id);
            if (messageLayout == null) {
                break missingId;
            }

            id = R.id.negative;
            TextView negativeButton = rootView.findViewById(id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.positive;
            TextView positiveButton = rootView.findViewById(id);
            if (positiveButton == null) {
                break missingId;
            }

            // Reaching this lookup means the five IDs before it were all found; a missing title
            // makes the message name title.
            id = R.id.title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            RelativeLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            // Needs the root passed to bind to be a LinearLayout; another container type fails on
            // this cast.
            return new ConfirmDialogBinding((LinearLayout) rootView, divider, messageText,
                    messageLayout, negativeButton, positiveButton, titleText, titleLayout);
        }
        // Only reached by a break, so id holds the last ID tried, which is the one whose lookup
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
