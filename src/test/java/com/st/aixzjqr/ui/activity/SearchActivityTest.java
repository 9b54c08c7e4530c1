/*
 * Drives SearchActivity and AggregateSearchActivity under Robolectric by typing into the search
 * box, running the main looper, and checking three things: which grids and lists are shown, how
 * many items they hold, and which screen a tap starts. Each test builds a fresh activity. Every
 * text change that should search is followed by idle(), so that work posted to the main looper has
 * run before the adapters are read. Started screens are read from the shadow activity's queue of
 * started Intents, and each read consumes one Intent.
 */
package com.st.aixzjqr.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.st.aixzjqr.requests.bean.TextBean;
import com.st.voice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The category search and the aggregate search over categories and assistants. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Advances the main looper's clock by 50 ms, running tasks posted or delayed within that
     * window. A search delayed longer than that would not yet be visible to the assertions that
     * follow.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    @Test
    public void searchFiltersTheCategoriesAndOpensTheOneTapped() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        GridView grid = search.findViewById(R.id.m_sort_gv);
        EditText box = search.findViewById(R.id.search_et);
        // The unfiltered count is kept so that clearing the box can later be checked to restore
        // exactly that many categories. At least two are needed, so that a one-item result shows
        // filtering took place.
        int all = grid.getAdapter().getCount();
        assertTrue(all > 1);

        // A chunk with a character other than letters, digits, "_" and "-" is refused whole.
        box.setText("周 报");
        // The box is read at once, without idling, so the refusal happens inside setText itself.
        assertEquals("", box.getText().toString());
        box.setText("周报");
        idle();
        // Exactly one category matches this query, so position 0 of the filtered adapter is that
        // category.
        assertEquals(1, grid.getAdapter().getCount());

        // The click uses the first child and position 0 of the filtered list. The started Intent
        // must target CreaterActivity, with the matched category's name as its title extra.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals("com.st.aixzjqr.ui.activity.home.CreaterActivity", intent.getComponent().getClassName());
        assertEquals("周报", intent.getStringExtra("title"));

        // an empty box shows every category again, and a later search still finds the others
        box.setText("");
        idle();
        // Clearing the box restores the full count saved before any search, so filtering never
        // removes items from the underlying list.
        assertEquals(all, grid.getAdapter().getCount());
        box.setText("作文");
        idle();
        assertEquals(1, grid.getAdapter().getCount());
    }

    @Test
    public void aggregateSearchFindsCategoriesAndAssistantsAndOpensThem() {
        // setup() takes the activity through create, start and resume, so the trending list and
        // result panel are in their initial state before typing.
        AggregateSearchActivity search = Robolectric.buildActivity(AggregateSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.search_et)).setText("作文");
        idle();
        // A query with hits hides the trending list and shows the result panel in its place.
        assertEquals(View.GONE, search.findViewById(R.id.trending_search_rv).getVisibility());
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_result_ll).getVisibility());

        GridView categories = search.findViewById(R.id.ai_creation_rv);
        assertEquals(View.VISIBLE, categories.getVisibility());
        assertEquals(1, categories.getAdapter().getCount());
        // The same query yields one category and one assistant. The category opens the writing
        // form, and the assistant below opens ChatActivity.
        categories.performItemClick(categories.getChildAt(0), 0, 0);
        Intent creater = shadowOf(search).getNextStartedActivity();
        assertEquals("com.st.aixzjqr.ui.activity.home.CreaterActivity", creater.getComponent().getClassName());
        assertEquals("作文", creater.getStringExtra("title"));

        RecyclerView assistants = search.findViewById(R.id.private_assistant_rv);
        assertEquals(View.VISIBLE, assistants.getVisibility());
        assertEquals(1, assistants.getAdapter().getItemCount());
        // findViewHolderForAdapterPosition returns a holder only for a laid-out row, so this
        // relies on the earlier idle having laid the list out.
        assistants.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent chat = shadowOf(search).getNextStartedActivity();
        assertEquals("com.st.aixzjqr.ui.activity.creation.ChatActivity", chat.getComponent().getClassName());
        // The assistant's name is passed twice: as the TITLE extra and inside the TextBean sent as
        // TEXT.
        assertEquals("作文辅导", chat.getStringExtra("TITLE"));
        assertEquals("作文辅导", ((TextBean) chat.getParcelableExtra("TEXT")).title);
    }

    @Test
    public void aTrendingEntryFillsTheBoxAndSearches() {
        AggregateSearchActivity search = Robolectric.buildActivity(AggregateSearchActivity.class).setup().get();
        RecyclerView trending = search.findViewById(R.id.trending_search_rv);
        String[] entries = search.getResources().getStringArray(R.array.trending_search);
        // The trending list has one row per entry of the trending_search string array.
        assertEquals(entries.length, trending.getAdapter().getItemCount());
        idle();
        // Position 1 rather than 0 checks that the tapped row's own entry, not simply the first
        // one, is copied into the box.
        trending.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals(entries[1], ((EditText) search.findViewById(R.id.search_et)).getText().toString());
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_result_ll).getVisibility());
        assertEquals(View.GONE, trending.getVisibility());
    }

    @Test
    public void anEmptyResultSaysSoAndShowsTrendingAgain() {
        AggregateSearchActivity search = Robolectric.buildActivity(AggregateSearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.search_et)).setText("xyz");
        idle();
        // A query with no hits in either section shows a toast, and the trending list stays in
        // place of the result panel.
        assertEquals("结果为空", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, search.findViewById(R.id.trending_search_rv).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.search_result_ll).getVisibility());

        // Resetting the recorded toasts makes the next assertion prove that the search button
        // raised the toast itself, not the typing before it.
        ShadowToast.reset();
        search.findViewById(R.id.search_tv).performClick();
        assertEquals("结果为空", ShadowToast.getTextOfLatestToast());
    }
}
