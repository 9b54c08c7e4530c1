/*
 * Hosts five fragment pages in a ViewPager, with a bottom tab row kept in step through selectTab.
 * selectTab is reached from tab clicks, page swipes, the "index" extra of a new intent and the
 * RxBus "home_index" event. initView builds the pages, runs the first-launch, daily and retention
 * checks, and then calls initAppData. It also registers the activity on RxBus; onDestroy
 * unregisters it and clears the shared handler that holds the delayed login check.
 */
package com.st.aixzjqr.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.fenvero.jni.curl.utils.CryptographicUtils;
import com.fenvero.jni.curl.utils.Misc;
import com.st.voice.R;
import com.st.aixzjqr.data.ChargeManager;
import com.st.aixzjqr.data.RetainFirstManager;
import com.st.aixzjqr.data.ServerConfig;
import com.st.aixzjqr.data.VipManager;
import com.st.aixzjqr.event.PlayContext;
import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.network.HttpClientHolder;
import com.st.aixzjqr.ui.BaseActivity;
import com.st.aixzjqr.ui.adapter.FragmentsPagerAdapter;
import com.st.aixzjqr.ui.fragment.CreationFragment2;
import com.st.aixzjqr.ui.fragment.HomeFragment;
import com.st.aixzjqr.ui.fragment.MineFragment;
import com.st.aixzjqr.ui.fragment.PrivateAssistantFragment;
import com.st.aixzjqr.ui.fragment.TaskFragment;
import com.st.aixzjqr.utils.CommonConfig;
import com.st.aixzjqr.utils.CommonSetting;
import com.st.aixzjqr.utils.FileUtil;
import com.st.aixzjqr.utils.PermissionUtils;
import com.st.aixzjqr.utils.SPUtils;
import com.st.aixzjqr.utils.SensitivityCheckUtils;
import com.st.aixzjqr.utils.Utils;
import com.st.baseutils.utils.DateUtils;
import com.st.baseutils.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * Main screen with five pages (home, assistant, mine, creation, task) in a ViewPager, driven by bottom tabs; it
 * also runs startup reporting and app data setup.
 */
public class HomeActivity extends BaseActivity {
    /**
     * The view fields are filled by HomeActivity_ViewBinding, which looks each one up by id. They
     * are null before binding and after unbind, so selectTab only works while they are bound.
     */
    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.m_home_iv)
    ImageView mHomeIv;
    @BindView(R.id.m_home_tv)
    TextView mHomeTv;
    @BindView(R.id.creation_iv)
    ImageView mCreationIv;
    @BindView(R.id.creation_tv)
    TextView mCreationTv;
    @BindView(R.id.m_task_iv)
    ImageView mTaskIv;
    @BindView(R.id.m_task_tv)
    TextView mTaskTv;
    @BindView(R.id.m_mine_iv)
    ImageView mMineIv;
    @BindView(R.id.m_mine_tv)
    TextView mMineTv;
    @BindView(R.id.ll_assistant)
    LinearLayout llAssistant;
    @BindView(R.id.tv_assistant)
    TextView tvAssistant;
    @BindView(R.id.iv_assistant)
    ImageView ivAssistant;

    FragmentsPagerAdapter pagerAdapter;


    /**
     * The same list instance is handed to the adapter, so its order sets which fragment sits at
     * each page position.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * currentIndex is shared by selectTab, onNewIntent and onRefresh. Its start value of 0 opens
     * the home page first.
     */
    int currentIndex = 0;
    /**
     * A value of 0 means no earlier back press, so the first press always takes the toast branch.
     */
    private long lastBackPressTime = 0;
    /**
     * This handler is created when the activity is constructed. It only carries the delayed login
     * check, which onDestroy removes.
     */
    Handler handler = new Handler();

    /**
     * Setup that needs storage access only runs when the MANAGE_EXTERNAL_STORAGE check passes.
     * Within it, the user info is loaded before its userId is read, and charges are refreshed only
     * from the finish callback of the config refresh. VipManager.chargeVip runs whether or not the
     * permission was granted. initAppData is called from initView and again on the "init_sdcard"
     * event, so every step in it may run more than once.
     */
    private void initAppData() {
        if (PermissionUtils.checkPermission(this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            Utils.createDirectory();
            UserInfo.getInstance(this);
            Misc.copyCertFile(this);
            HttpClientHolder.INSTANCE.reset();
            CryptographicUtils cryptographicUtils = new CryptographicUtils();
            cryptographicUtils.setUserId(UserInfo.getInstance(this).userId, this);

            ServerConfig.getInstance(HomeActivity.this).refreshConfig(new ServerConfig.FinishCallback() {
                @Override
                public void finish() {
                    ChargeManager.getInstance(HomeActivity.this).refreshCharges("");
                }
            });
        }

        VipManager.getInstance(this).chargeVip("", null);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // titleBar(mRootLl) makes ImmersionBar offset the root layout for the status bar.
        // Registering on RxBus here means events posted before initView are not delivered.
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).titleBar(mRootLl).init();
        RxBus.get().register(this);

        // Order fixes the page index: 0 home, 1 assistant, 2 mine, 3 creation, 4 task. selectTab
        // and onViewClicked rely on these indexes.
        fragments.add(new HomeFragment());
        fragments.add(new PrivateAssistantFragment());
        fragments.add(new MineFragment());
        fragments.add(new CreationFragment2());
        fragments.add(new TaskFragment());

        pagerAdapter = new FragmentsPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setFragments(fragments);
        mViewPager.setAdapter(pagerAdapter);
        // A limit of 4 keeps the other four pages, so all fragments stay alive when the user
        // switches tabs.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setCurrentItem(currentIndex);
        // Swiping to a page routes through selectTab, so the tab highlight follows swipes as well
        // as clicks.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //加载敏感词库
        SensitivityCheckUtils.initKeyWord();

        //是否第一次启动应用
        if (!FileUtil.isExistFolder(CommonConfig.getConfPath()) && !(boolean) SPUtils.get("active", false)) {
            // The flag is stored before the report. Because the condition also needs the flag to
            // be unset, reportCode0 fires at most once, even while the config folder is still
            // missing.
            SPUtils.put("active", true);
            //上报0
            RetainFirstManager.getInstance().reportCode0();
        }

        //判断是否今日首次启动应用
        String lastTIime = CommonSetting.instance().getIsTodayFirst();
        // Whole seconds since the epoch are formatted as yyyy-MM-dd. The daily and retention
        // checks below compare this string by plain equality, so any other stored value counts as
        // a different day.
        String nowtime = DateUtils.formatUnixTime("" + System.currentTimeMillis() / 1000L, "yyyy-MM-dd");
        // On the first launch of a new day, the stored day is updated and the sign status, coupon
        // flag and vip_coupon value are reset.
        if (!nowtime.equals(lastTIime)) {
            CommonSetting.instance().setIsTodayFirst(nowtime);
            SPUtils.put("SignStatus", false);
            SPUtils.put("ShowCoupou", false);
            SPUtils.put("vip_coupon", "");
        }

        //判断是否首次启动应用
        String isRetainFirst = CommonSetting.instance().getIsRetainFirst();

        // When the stored value is not today, there are two cases. A stored "0" is replaced by
        // today with no report. Any other stored day is passed to reportCode3, and nothing is
        // stored here.
        if (!nowtime.equals(isRetainFirst)) {
            if (!isRetainFirst.equals("0")) {
                //活跃上报
                RetainFirstManager.getInstance().reportCode3(isRetainFirst);
            } else {
                CommonSetting.instance().setIsRetainFirst(nowtime);
            }
        }

        // initAppData runs after the launch checks above, followed by the access token setup.
        initAppData();
        Utils.initAccessToken();
    }

    /**
     * Highlights exactly one of the five tabs and moves to its page without animation. Indexes
     * outside 0 to 4 leave every tab grey.
     */
    private void selectTab(int index) {

        // The index is stored before the views change, so onRefresh and onNewIntent can read it
        // after calling selectTab.
        currentIndex = index;

        mHomeTv.setTextColor(getResources().getColor(index == 0 ? R.color.theme_color : R.color.txt_gray));
        mHomeIv.setImageResource(index == 0 ? R.mipmap.icon_home_checked : R.mipmap.icon_home_unchecked);
        tvAssistant.setTextColor(getResources().getColor(index == 1 ? R.color.theme_color : R.color.txt_gray));
        ivAssistant.setImageResource(index == 1 ? R.mipmap.icon_material_checked : R.mipmap.icon_material_unchecked);
        mMineTv.setTextColor(getResources().getColor(index == 2 ? R.color.theme_color : R.color.txt_gray));
        mMineIv.setImageResource(index == 2 ? R.mipmap.icon_mine_checked : R.mipmap.icon_mine_unchecked);
        mCreationTv.setTextColor(getResources().getColor(index == 3 ? R.color.theme_color : R.color.txt_gray));
        // The creation and task tabs change only their text colour; their icons are not touched
        // here.
        mTaskTv.setTextColor(getResources().getColor(index == 4 ? R.color.theme_color : R.color.txt_gray));

        mViewPager.setCurrentItem(currentIndex, false);
    }


    /**
     * 双击退出函数
     */
    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // A back press that is the first, or comes more than 2000 ms after the last one, shows a
        // toast and restarts the window. Example: presses at 10000 and 11500 ms are 1500 ms apart,
        // so the second one finishes the activity. A press at 12500 ms after one at 10000 ms is
        // 2500 ms later, so it only shows the toast again.
        if (lastBackPressTime == 0 || currentTime - lastBackPressTime > 2000) {
            // 提示用户再按一次退出
            lastBackPressTime = currentTime;
            ToastUtils.show(HomeActivity.this, "再按一次退出程序");
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here balances the register call in initView.
        RxBus.get().unregister(this);

        // Passing null removes every pending runnable, so the 3000 ms login check cannot fire
        // after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A missing "index" extra falls back to 0, the home page.
        currentIndex = intent.getIntExtra("index", 0);
        selectTab(currentIndex);

        mViewPager.setCurrentItem(currentIndex, false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // MobclickAgent.onPause and onResume are called in pairs so that the analytics session
        // tracks this screen's visibility.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Subscribe(tags = {@Tag(value = "refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(PlayContext event) {
        String type = event.key;
        // Throws if event.key is null, because equals is called on type rather than on the
        // constant.
        if (type.equals("init_sdcard")) {
            initAppData();
            return;
        }
        if (type.equals("login")) {
            // After a "login" event, the saved state is read 3000 ms later. Only a saved login
            // triggers reportCode1 and onLoginReady.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    boolean isLogin = UserInfo.getInstance(HomeActivity.this).isSaved;
                    if (isLogin) {
                        //有效登录
                        RetainFirstManager.getInstance().reportCode1();
                        onLoginReady();
                    }

                }
            }, 3000);
            return;
        }

        // The constant is on the left, so this comparison does not throw on a null key.
        // event.index is used as the page index without a range check.
        if("home_index".equals(type)){
            currentIndex = event.index;
            selectTab(currentIndex);
        }
    }

    private void onLoginReady() {
    }

    @OnClick({R.id.m_home_ll, R.id.creation_ll, R.id.m_task_ll, R.id.m_mine_ll, R.id.ll_assistant})
    public void onViewClicked(View view) {
        // Each tab container maps to the fragment index set in initView. An id not listed here
        // does nothing.
        switch (view.getId()) {
            case R.id.m_home_ll://首页
                selectTab(0);


                break;

            case R.id.ll_assistant://我的助手
                selectTab(1);

                break;
            case R.id.m_mine_ll:
                selectTab(2);


                break;
            case R.id.creation_ll://创作
                selectTab(3);
                break;
            case R.id.m_task_ll://任务
                selectTab(4);
                break;


        }
    }
}
