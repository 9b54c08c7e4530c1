/*
 * Builds the task tab: after binding, setupViews applies the status bar setup, sets the title,
 * hides the back arrow and shows the VIP entry only for non-VIP users. Taps on the bound entries
 * either open an activity or, for the follow entry, show a tip dialog. While its view exists the
 * fragment listens on RxBus for "refresh" events and re-checks VIP status when the key is
 * "userinfo", so the VIP entry follows user info changes.
 */
package com.st.aixzjqr.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.st.voice.R;
import com.st.aixzjqr.data.ChargeManager;
import com.st.aixzjqr.event.PlayContext;
import com.st.aixzjqr.ui.activity.mine.ChargeActivity;
import com.st.aixzjqr.ui.activity.task.EarnCashActivity;
import com.st.aixzjqr.ui.activity.task.MediaActivity;
import com.st.aixzjqr.utils.Utils;

public class TaskFragment extends Fragment {
    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.m_title_tv)
    TextView mTitleTv;
    @BindView(R.id.m_back_iv)
    ImageView mBackIv;
    @BindView(R.id.m_video_tip_tv)
    TextView mVideoTipTv;
    @BindView(R.id.m_vip_ll)
    LinearLayout mVipLl;

    /**
     * Reads VIP status from ChargeManager on every call, so rerunning it picks up changes; it
     * needs mVipLl to be bound.
     */
    private void updateVipVisibility() {
        if (ChargeManager.getInstance(getActivity()).isVipUser()) {
            mVipLl.setVisibility(View.GONE);
        } else {
            mVipLl.setVisibility(View.VISIBLE);
        }
    }

    private void setupViews() {
        Utils.setStatusBar(getActivity(), mRootLl);
        mTitleTv.setText("任务");
        mBackIv.setVisibility(View.GONE);
        updateVipVisibility();
    }

    @OnClick({R.id.m_earn_ll, R.id.m_share_ll, R.id.m_video_ll, R.id.m_follow_ll, R.id.m_vip_ll})
    public void onClick(View view) {
        // One Intent per click; only the branches that set a class start an activity with it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.m_earn_ll:
                intent.setClass(getActivity(), EarnCashActivity.class);
                startActivity(intent);
                break;
            case R.id.m_follow_ll:
                Utils.showTip2(getActivity(), null, "关注微信公众号：晴川笔记", "我知道了", 0, R.color.theme_color, null);
                break;
            case R.id.m_video_ll:
                intent.setClass(getActivity(), MediaActivity.class);
                startActivity(intent);
                break;
            case R.id.m_vip_ll:
                intent.setClass(getActivity(), ChargeActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_task, null);
        ButterKnife.bind(this, rootView);
        // Registration happens once per view creation and is undone in onDestroyView, so a
        // recreated view registers again.
        RxBus.get().register(this);

        setupViews();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Unregistering here stops onRefresh from running against a destroyed view.
        RxBus.get().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("refresh")
            }
    )
    public void onRefresh(PlayContext event) {
        // Other keys on the same tag are ignored.
        if (event.key.equals("userinfo")) {
            updateVipVisibility();
        }
    }
}
