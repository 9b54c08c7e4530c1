/*
 * Binds the fragment_chat layout to typed fields for nine child views: two TextViews, an EditText,
 * two ImageViews, a LinearLayout, a NestedScrollView, a SlideRecyclerView and a RecyclerView. Both
 * inflate overloads end in bind, which walks the IDs in declaration order and either builds the
 * binding or throws for the first ID it cannot find. Callers get the root from getRoot and the
 * children from the public final fields.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;
import com.st.aixzjqr.utils.widget.SlideRecyclerView;

public final class FragmentChatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView freeTimesTv;

    @NonNull
    public final EditText inputEt;

    @NonNull
    public final ImageView sendIv;

    @NonNull
    public final LinearLayout sendLl;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ImageView photoFetchIv;

    /**
     * Typed as SlideRecyclerView, so the view under recycler_view must be that class or a
     * subclass, unlike sendBottomRecycler, which only needs to be a RecyclerView.
     */
    @NonNull
    public final SlideRecyclerView recyclerView;

    @NonNull
    public final RecyclerView sendBottomRecycler;

    @NonNull
    public final TextView stopAnswerTv;

    /**
     * Private, so only bind can create an instance, and only after confirming that all nine views
     * exist.
     */
    private FragmentChatBinding(@NonNull LinearLayout rootView,
            @NonNull TextView freeTimesTv,
            @NonNull EditText inputEt,
            @NonNull ImageView sendIv,
            @NonNull LinearLayout sendLl,
            @NonNull NestedScrollView nestedScrollView,
            @NonNull ImageView photoFetchIv,
            @NonNull SlideRecyclerView recyclerView,
            @NonNull RecyclerView sendBottomRecycler,
            @NonNull TextView stopAnswerTv) {
        this.rootView = rootView;
        this.freeTimesTv = freeTimesTv;
        this.inputEt = inputEt;
        this.sendIv = sendIv;
        this.sendLl = sendLl;
        this.nestedScrollView = nestedScrollView;
        this.photoFetchIv = photoFetchIv;
        this.recyclerView = recyclerView;
        this.sendBottomRecycler = sendBottomRecycler;
        this.stopAnswerTv = stopAnswerTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params for the inflated root, but the inflater does not attach
        // it; with attachToParent true, a null parent cannot be used.
        View root = inflater.inflate(R.layout.fragment_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each missing lookup jump straight to the error path with id
        // already set to the ID that failed.
        missingId: {
            id = R.id.free_times_tv;
            TextView freeTimesTv = rootView.findViewById(id);
            if (freeTimesTv == null) {
                break missingId;
            }
            // LayoutInputBinding looks up this same ID name, but here the view only needs to be an
            // EditText.
            id = R.id.m_input_et;
            EditText inputEt = rootView.findViewById(id);
            if (inputEt == null) {
                break missingId;
            }
            id = R.id.m_send_iv;
            ImageView sendIv = rootView.findViewById(id);
            if (sendIv == null) {
                break missingId;
            }
            id = R.id.m_send_ll;
            LinearLayout sendLl = rootView.findViewById(id);
            if (sendLl == null) {
                break missingId;
            }
            // The field names differ from the IDs here: nested_scrollview maps to
            // nestedScrollView, and tv_stop_answer below maps to stopAnswerTv.
            id = R.id.nested_scrollview;
            NestedScrollView nestedScrollView = rootView.findViewById(id);
            if (nestedScrollView == null) {
                break missingId;
            }
            id = R.id.photo_fetch_iv;
            ImageView photoFetchIv = rootView.findViewById(id);
            if (photoFetchIv == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            SlideRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.send_bottom_recycler;
            RecyclerView sendBottomRecycler = rootView.findViewById(id);
            if (sendBottomRecycler == null) {
                break missingId;
            }
            id = R.id.tv_stop_answer;
            TextView stopAnswerTv = rootView.findViewById(id);
            if (stopAnswerTv == null) {
                break missingId;
            }
            // The root must be a LinearLayout; any other root type would make this cast fail.
            return new FragmentChatBinding((LinearLayout) rootView, freeTimesTv, inputEt, sendIv,
                    sendLl, nestedScrollView, photoFetchIv, recyclerView, sendBottomRecycler,
                    stopAnswerTv);
        }
        // For example, if tv_stop_answer is the only absent view, all eight earlier lookups pass
        // and the message reports tv_stop_answer's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
