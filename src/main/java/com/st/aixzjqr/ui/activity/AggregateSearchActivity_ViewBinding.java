/*
 * Connects AggregateSearchActivity to its layout. The constructor finds each view by id under a
 * root view, stores it in the activity's field, and installs the grid item-click and search-button
 * listeners, which call back into the activity. unbind reverses this by clearing the fields and
 * listeners, and it may run only once.
 */
package com.st.aixzjqr.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.st.voice.R;

public class AggregateSearchActivity_ViewBinding implements Unbinder {
    private AggregateSearchActivity target;

    /**
     * Kept so that unbind can detach the listeners that were set on these views.
     */
    private View aiCreationItemView;
    private View searchButton;

    @UiThread
    public AggregateSearchActivity_ViewBinding(AggregateSearchActivity target) {
        // Uses the window's decor view as the root, so every id in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AggregateSearchActivity_ViewBinding(final AggregateSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is absent or the view has a different type; the
        // description string names the field in that error.
        target.mTrendingSearchTv = Utils.findRequiredViewAsType(source, R.id.trending_search_tv, "field 'mTrendingSearchTv'", TextView.class);
        target.mTrendingSearchRv = Utils.findRequiredViewAsType(source, R.id.trending_search_rv, "field 'mTrendingSearchRv'", RecyclerView.class);
        target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", EditText.class);
        target.mSearchResultLl = Utils.findRequiredViewAsType(source, R.id.search_result_ll, "field 'mSearchResultLl'", NestedScrollView.class);
        target.mAiCreationTv = Utils.findRequiredViewAsType(source, R.id.ai_creation_tv, "field 'mAiCreationTv'", TextView.class);
        // The view is found once and then cast, so the same view both fills mAiCreationRv and
        // receives the item-click listener.
        view = Utils.findRequiredView(source, R.id.ai_creation_rv, "field 'mAiCreationRv' and method 'OnItemClick'");
        target.mAiCreationRv = Utils.castView(view, R.id.ai_creation_rv, "field 'mAiCreationRv'", GridView.class);
        aiCreationItemView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.OnItemClick(position);
            }
        });
        target.mPrivateAssistantTv = Utils.findRequiredViewAsType(source, R.id.private_assistant_tv, "field 'mPrivateAssistantTv'", TextView.class);
        target.mPrivateAssistantRv = Utils.findRequiredViewAsType(source, R.id.private_assistant_rv, "field 'mPrivateAssistantRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.search_tv, "method 'onViewClicked'");
        searchButton = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a
        // double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AggregateSearchActivity target = this.target;
        // A second unbind call fails here instead of clearing fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTrendingSearchTv = null;
        target.mTrendingSearchRv = null;
        target.mSearchEt = null;
        target.mSearchResultLl = null;
        target.mAiCreationTv = null;
        target.mAiCreationRv = null;
        target.mPrivateAssistantTv = null;
        target.mPrivateAssistantRv = null;

        ((AdapterView<?>) aiCreationItemView).setOnItemClickListener(null);
        // Dropping these references lets the views be released once the listeners are removed.
        aiCreationItemView = null;
        searchButton.setOnClickListener(null);
        searchButton = null;
    }
}
