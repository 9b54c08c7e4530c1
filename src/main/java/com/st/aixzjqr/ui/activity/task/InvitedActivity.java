/*
 * Shows a user's invited people on two swipeable tabs, split by level. initView creates two
 * InvitedFragment pages, ties them to the tab strip through a pager adapter, then calls loadBills
 * once. loadBills fetches one list, parses its "history" JSON array with Gson, sorts each entry by
 * its getLvl value into level1List or level2List, and hands those lists to the first and second
 * fragment. The refresh button calls the same loader, throttled, and shows a toast when the
 * refresh succeeds.
 */
package com.st.aixzjqr.ui.activity.task;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.st.voice.R;
import com.st.aixzjqr.network.DataRequest;
import com.st.aixzjqr.requests.bean.Bills;
import com.st.aixzjqr.ui.BaseActivity;
import com.st.aixzjqr.ui.fragment.InvitedFragment;
import com.st.aixzjqr.utils.StringUtil;
import com.st.aixzjqr.utils.Utils;
import com.st.baseutils.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InvitedActivity extends BaseActivity {

    private SlidingTabLayout tabLayout;
    private ViewPager mViewPager;
    LinearLayout rootLayout;
    private FragmentPagerAdapter mPagerAdapter;
    /**
     * Tab titles in page order; their count also sets the pager's page count, so it must match the
     * number of fragments added in initView.
     */
    private final String[] mTitles = {
            "下级用户", "下下级用户"
    };
    /**
     * Reused on every load: cleared and refilled, then passed to fragment 0 (level2List to
     * fragment 1).
     */
    private List<Bills.HistoryBean> level1List = new ArrayList<>();
    private List<Bills.HistoryBean> level2List = new ArrayList<>();
    /**
     * Filled in initView before any load starts, because the load callback reads indexes 0 and 1
     * directly.
     */
    private List<InvitedFragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invited;
    }

    /**
     * type 0 is the silent first load, type 1 is a user refresh that also toasts on success.
     */
    private void loadBills(int type){
        new DataRequest(this)
                .fetchList(new DataRequest.RequestCallback2() {
                    @Override
                    public void onFailed(String error) {
                        ToastUtils.showToast(InvitedActivity.this, error);
                    }

                    @Override
                    public void onSuccess(String result) {
                        // Stays null if "history" is missing, is not JSON, or is an empty string;
                        // all three cases skip the update below.
                        List<Bills.HistoryBean> list = null;
                        try {
                            JSONObject resultObject = new JSONObject(result);
                            String jArray = resultObject.getString("history");
                            if(!StringUtil.isEmpty(jArray)) list = new Gson().fromJson(jArray,  new TypeToken<List<Bills.HistoryBean>>() {}.getType());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // An empty or failed result leaves the old lists and fragments unchanged
                        // rather than clearing them.
                        if(list != null && !list.isEmpty()){
                            int len = list.size();
                            //clear old data
                            level1List.clear();
                            level2List.clear();

                            for (int i=0;i<len;i++){
                                Bills.HistoryBean historyBean = list.get(i);
                                // Entries whose level matches neither label are dropped from both
                                // tabs.
                                if("一级代理".equals(historyBean.getLvl())){
                                    level1List.add(historyBean);
                                    continue;
                                }
                                if("二级代理".equals(historyBean.getLvl())){
                                    level2List.add(historyBean);
                                    continue;
                                }
                            }

                            // Fragment order follows mTitles: the first tab shows "一级代理" entries,
                            // the second "二级代理".
                            fragments.get(0).setHistories(level1List);
                            fragments.get(1).setHistories(level2List);

                            if(type == 1) ToastUtils.showToast(InvitedActivity.this,"刷新成功");
                        }
                    }
                });
    }

    private void onBackClick(View view){
       finish();
    }

    private void onRefreshClick(View view){
        // When Utils.isFastDoubleClick(3000) reports a too-quick repeat, no request is sent and
        // only a warning toast appears.
        if(!Utils.isFastDoubleClick(3000)){
            loadBills(1);
        }else{
            ToastUtils.showToast(this,"请不要快速点击");
        }
    }

    @Override
    protected void initView() {
        tabLayout = findViewById(R.id.m_slide_tab);
        mViewPager = findViewById(R.id.vp);

        rootLayout = findViewById(R.id.m_root_ll);
        Utils.setStatusBar(this, rootLayout);

        findViewById(R.id.m_back_iv).setOnClickListener( view -> onBackClick(view));
        findViewById(R.id.m_refresh_tv).setOnClickListener( view -> onRefreshClick(view));

        // Keeps exactly two fragments if initView runs again on this instance, so indexes 0 and 1
        // stay valid.
        if(!fragments.isEmpty()) fragments.clear();
        fragments.add(new InvitedFragment());
        fragments.add(new InvitedFragment());

        mPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instance, so data pushed in loadBills reaches the page the
                // pager shows.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }
        };
        mViewPager.setAdapter(mPagerAdapter);
        tabLayout.setViewPager(mViewPager,mTitles);

        // Runs after the adapter is set, so both fragments exist when the callback fills them.
        loadBills(0);
    }
}
