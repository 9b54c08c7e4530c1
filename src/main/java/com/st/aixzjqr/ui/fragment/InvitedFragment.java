/*
 * Shows a list of invite history entries, or a hint in the empty layout when there is nothing to
 * show. Data arrives two ways: a caller passes a list to setHistories, or a Message sent to the
 * handler carries a Bills object whose history fills the list or brings up the hint. Each path
 * shows one of the RecyclerView and the empty layout and hides the other. All of them use views
 * found in onCreateView, so they can only run after the view exists.
 */
package com.st.aixzjqr.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.st.voice.R;
import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.network.BillsFetcher;
import com.st.aixzjqr.requests.bean.Bills;
import com.st.aixzjqr.ui.adapter.InvitedAdapter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class InvitedFragment extends Fragment {
    private static final int MSG_SHOW_LIST = 0x01;
    private static final int MSG_SHOW_EMPTY = 0x02;
    private static final int MSG_RETRY = 0x03;

    BillsFetcher inviteHolder;
    View rootView;
    InvitedAdapter adapter;
    /**
     * Backing list given to the adapter when it is first created; setHistories refills this same
     * list in place, so the adapter sees new data without being set again.
     */
    private List<Bills.HistoryBean> histories = new ArrayList<>();

    RecyclerView recyclerView;
    ConstraintLayout emptyLayout;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SHOW_LIST:
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    // The sender must put a Bills instance in obj; the local list below is the
                    // message's history, not the fragment's field, and it replaces the adapter's
                    // beans directly.
                    Bills bills = (Bills) msg.obj;
                    List<Bills.HistoryBean> histories = bills.getHistory();
                    if (histories != null && !histories.isEmpty()) {
                        adapter.setBeans(histories);
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        showEmptyHint();
                    }
                    break;
                case MSG_SHOW_EMPTY:
                    showEmptyHint();
                    break;
            }
        }
    };

    private void showEmptyHint() {
        emptyLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        // The hint view is looked up on each call, not cached, so it depends on rootView from
        // onCreateView.
        TextView hintTv = rootView.findViewById(R.id.hint);
        hintTv.setText("您还没有邀请~");
    }

    private void refreshEmptyState() {
        // Only a logged-out user gets the hint at creation; for a logged-in user both views keep
        // their layout visibility until data arrives.
        if (!UserInfo.getInstance(getActivity()).isLoggedIn()) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            TextView hintTv = rootView.findViewById(R.id.hint);
            hintTv.setText("您还没有邀请~");
        }
    }

    /**
     * Must be called after onCreateView; a null or empty list shows the hint and leaves earlier
     * entries in the backing list untouched.
     */
    public void setHistories(List<Bills.HistoryBean> histories) {
        if (histories == null || histories.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            TextView hintTv = rootView.findViewById(R.id.hint);
            hintTv.setText("您还没有邀请~");
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);

            this.histories.clear();
            this.histories.addAll(histories);

            // The adapter and layout manager are set up on the first non-empty list only; a later
            // call with 3 entries clears the backing list, adds the 3 and just notifies.
            if (adapter == null) {
                adapter = new InvitedAdapter(requireActivity());
                adapter.setBeans(this.histories);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setAdapter(adapter);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_invited, null);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        emptyLayout = rootView.findViewById(R.id.empty_layout);

        refreshEmptyState();
        return rootView;
    }
}
