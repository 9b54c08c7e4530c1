/*
 * Gathers the views of the fragment_home layout, whose root is a CoordinatorLayout, into typed
 * non-null references: a FrameLayout, four LinearLayouts and a TextView. The inflate overloads
 * build the tree and hand its root to bind. bind looks up the six views by ID in a fixed order and
 * throws on the first one it cannot find, so a returned instance has every field set.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

/**
 * A view binding class for the layout 'fragment_home.xml'.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Exposed through getRoot as a CoordinatorLayout, narrowing the ViewBinding return type.
     */
    @NonNull
    private final CoordinatorLayout root;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout intelligentWritingLayout;

    /**
     * Found by the ID m_root_ll among the views under the root. It is not the CoordinatorLayout
     * that getRoot returns.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout originalLayout;

    @NonNull
    public final TextView searchText;

    @NonNull
    public final LinearLayout textContinuationLayout;

    /**
     * Private; bind calls it only after all six lookups have succeeded.
     */
    private FragmentHomeBinding(@NonNull CoordinatorLayout root, @NonNull FrameLayout frameLayout,
            @NonNull LinearLayout intelligentWritingLayout, @NonNull LinearLayout contentLayout,
            @NonNull LinearLayout originalLayout, @NonNull TextView searchText,
            @NonNull LinearLayout textContinuationLayout) {
        this.root = root;
        this.frameLayout = frameLayout;
        this.intelligentWritingLayout = intelligentWritingLayout;
        this.contentLayout = contentLayout;
        this.originalLayout = originalLayout;
        this.searchText = searchText;
        this.textContinuationLayout = textContinuationLayout;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the result is unattached and the root's layout_ attributes have no container
     * to resolve against.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; parent only supplies the layout parameter
        // type for the root.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // When true, parent must be non-null, because addView is invoked on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Carries the ID of the current lookup, so a break leaves it naming the view that was not
        // found.
        int id;
        // A null from any lookup breaks to the error path below. The return inside this block runs
        // only when all six views exist.
        missingId: {
            id = R.id.frame_layout;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.intelligent_writing_ll;
            LinearLayout intelligentWritingLayout = rootView.findViewById(id);
            if (intelligentWritingLayout == null) {
                break missingId;
            }

            id = R.id.m_root_ll;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.original_ll;
            LinearLayout originalLayout = rootView.findViewById(id);
            if (originalLayout == null) {
                break missingId;
            }

            id = R.id.search_tv;
            TextView searchText = rootView.findViewById(id);
            if (searchText == null) {
                break missingId;
            }

            id = R.id.text_continuation_ll;
            LinearLayout textContinuationLayout = rootView.findViewById(id);
            if (textContinuationLayout == null) {
                break missingId;
            }

            // The CoordinatorLayout cast happens after every lookup passes, so a root of another
            // class raises ClassCastException instead of the missing-view error.
            return new FragmentHomeBinding((CoordinatorLayout) rootView, frameLayout,
                    intelligentWritingLayout, contentLayout, originalLayout, searchText,
                    textContinuationLayout);
        }
        // getResourceName maps id to its full resource name, which is appended to the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
