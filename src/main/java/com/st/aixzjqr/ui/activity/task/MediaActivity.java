/*
 * Offers one tab per media platform and a text box where a user pastes a post or video link to
 * submit. initView builds one PlatformFragment per title, indexed in title order, and attaches
 * them to the pager and tab strip. On commit, onClick checks login, reads the link from the input
 * and the phone from UserInfo, and gets a phone through MobileDialog when the account has none.
 * submitMedia then sends link and phone as JSON through RequestHelper2 with code "1112". The
 * fields url and contact carry these values from onClick to submitMedia, so they must be set
 * before it runs.
 */
package com.st.aixzjqr.ui.activity.task;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.st.voice.R;
import com.st.app.callback.CallbackHelper;
import com.st.app.callback.ItemClickListener;
import com.st.app.callback.ResultCallback;
import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.network.RequestHelper2;
import com.st.aixzjqr.ui.BaseActivity;
import com.st.aixzjqr.ui.adapter.FragmentsPagerAdapter;
import com.st.aixzjqr.ui.dialog.MobileDialog;
import com.st.aixzjqr.ui.fragment.PlatformFragment;
import com.st.aixzjqr.utils.StringUtil;
import com.st.aixzjqr.utils.Utils;
import com.st.baseutils.utils.PhoneUtils;
import com.st.baseutils.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MediaActivity extends BaseActivity {

    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.m_title_tv)
    TextView mTitleTv;
    @BindView(R.id.m_slide_tab)
    SlidingTabLayout mSlideTab;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    FragmentsPagerAdapter pagerAdapter;
    @BindView(R.id.m_input_et)
    EditText mInputEt;

    /**
     * Set in onClick just before each submit; submitMedia reads them rather than taking
     * parameters.
     */
    String contact, url;

    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Five titles; index i here matches PlatformFragment.newInstance(i).
     */
    String[] tabTitles = new String[]{"抖音","小红书","哔哩哔哩","微博","头条"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_media;
    }

    /*
     * 提交自媒体链接
     * */
    private void submitMedia(){
        Map<String,String> param = new HashMap<>();
        // "advice" is sent as an empty string; only type, contact and url carry data for this
        // submission.
        param.put("type","自媒体链接提交");
        param.put("advice","");
        param.put("contact",contact);
        param.put("url",url);
        RequestHelper2.requestStatusDefault(this, "1112", new Gson().toJson(param), new ResultCallback(){
            @Override
            public void onFailed(String error) {
                ToastUtils.showToast(MediaActivity.this,"提交失败!");
                dismissLoading();
            }

            @Override
            public void onSuccess(String result) {
                // The loading indicator started in onClick is dismissed on both success and
                // failure.
                dismissLoading();
                Utils.showTip2(MediaActivity.this, "温馨提示", "提交成功,客服审核后即可兑换会员!", "知道了",0,R.color.theme_color,null);
            }

            @Override
            public void onError(String code, String msg) {
                // Here this is the anonymous ResultCallback, not the activity, so that object is
                // passed on along with code and message.
                CallbackHelper.handleCallback(this,code, msg);
            }
        });
    }

    @Override
    protected void initView() {
        Utils.setStatusBar(this, mRootLl);
        mTitleTv.setText("赚会员");
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(PlatformFragment.newInstance(i));
        }
        pagerAdapter = new FragmentsPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setFragments(fragments);
        mViewPager.setAdapter(pagerAdapter);
        // With five pages, a limit of 4 keeps every platform page alive while swiping instead of
        // recreating them.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setCurrentItem(0);
        mSlideTab.setViewPager(mViewPager,tabTitles);
    }

    @OnClick({R.id.m_back_iv, R.id.m_commit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_back_iv:
                finish();
                break;
            case R.id.m_commit_tv:
                if(!UserInfo.getInstance(this).isLoggedIn()){
                    // Position 1 of the tip opens the login screen; other positions do nothing
                    // here.
                    Utils.showTip(this, "您尚未登录，请先登录!", "取消", "登录", new ItemClickListener() {
                        @Override
                        public void onItemsClick(int pos) {
                            if(pos == 1) Utils.goLogin(MediaActivity.this);
                        }
                    });
                    return;
                }
                // The link is read before the phone checks, so it is already stored in url when
                // the dialog callback submits later.
                url = mInputEt.getText().toString();
                contact = UserInfo.getInstance(this).telephone;
                if(StringUtil.isEmpty(url)){
                    ToastUtils.showToast(this,"请粘贴图文或视频链接!");
                    return;
                }
                // Three outcomes: no phone asks for one, a malformed phone stops with a toast, a
                // valid phone submits at once.
                if(StringUtil.isEmpty(contact)){
                    // no phone number on the account: ask for one before submitting
                    MobileDialog dialog = new MobileDialog(this);
                    dialog.setCallback(new MobileDialog.Callback() {
                        @Override
                        public void onConfirm(String phone) {
                            // The dialog's phone replaces the empty contact and is submitted
                            // without the PhoneUtils.isValidPhone check used below.
                            contact = phone;
                            showLoading("提交中...");
                            submitMedia();
                        }
                    });
                    dialog.show();
                }else if(!PhoneUtils.isValidPhone(contact)){
                    ToastUtils.showToast(this,"手机号格式不正确!");
                    return;
                }else{
                    showLoading("提交中...");
                    submitMedia();
                }
                break;
        }
    }
}
