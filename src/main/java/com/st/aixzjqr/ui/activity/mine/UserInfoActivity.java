/*
 * Shows and edits the signed-in user's profile. initView copies name, telephone and weixin from
 * UserInfo into the views, and onViewClicked handles the four clickable views. Saving runs in two
 * steps: onViewClicked checks the input and stores it in phoneNumber and userName, then
 * saveUserInfo writes those values to UserInfo and uploads them. Logging out resets the UserInfo
 * fields and the VIP settings. A successful save and a logout both post the same "refresh" bus
 * event.
 */
package com.st.aixzjqr.ui.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.RxBus;
import com.fenvero.jni.curl.utils.CryptographicUtils;
import com.st.voice.R;
import com.st.aixzjqr.event.PlayContext;
import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.network.UserInfoUploader;
import com.st.aixzjqr.ui.BaseActivity;
import com.st.aixzjqr.utils.CommonSetting;
import com.st.aixzjqr.utils.SPUtils;
import com.st.aixzjqr.utils.StringUtil;
import com.st.aixzjqr.utils.Utils;
import com.st.baseutils.utils.ToastUtils;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

public class UserInfoActivity extends BaseActivity {
    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.m_title_tv)
    TextView mTitleTv;
    @BindView(R.id.m_right_tv)
    TextView mRightTv;
    @BindView(R.id.m_username_et)
    EditText mUserNameEt;
    /**
     * Declared as a TextView despite its name. It shows either the stored telephone or the
     * bind-phone placeholder, and the save branch reads that text back.
     */
    @BindView(R.id.m_phone_et)
    TextView mPhoneEt;
    @BindView(R.id.m_wx_tv)
    TextView mWxTv;
    /**
     * Set by the save branch of onViewClicked and read by saveUserInfo, so saveUserInfo must run
     * only after that branch has set them.
     */
    String phoneNumber;
    String userName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_userinfo;
    }

    @Override
    protected void initView() {
        Utils.setStatusBar(this, mRootLl);
        mTitleTv.setText("用户资料");
        mRightTv.setText("退出");
        mRightTv.setTextColor(ContextCompat.getColor(this, (R.color.title_color)));
        mUserNameEt.setText(UserInfo.getInstance(this).name == null ? "" : UserInfo.getInstance(this).name);

        // With no stored telephone, the field shows a placeholder and is made non-focusable but
        // clickable, so a tap opens the binding screen instead of taking typed input.
        if (StringUtil.isEmpty(UserInfo.getInstance(this).telephone)) {
            mPhoneEt.setText("绑定手机号");
            mPhoneEt.setFocusable(false);
            mPhoneEt.setClickable(true);
        } else {
            mPhoneEt.setText(UserInfo.getInstance(this).telephone);
        }

        mWxTv.setText(UserInfo.getInstance(this).weixin != null ? UserInfo.getInstance(this).weixin : "");
    }

    @OnClick({R.id.m_back_iv, R.id.m_phone_et, R.id.m_save_tv, R.id.m_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_back_iv:
                finish();
                break;
            case R.id.m_phone_et:
                // The saved auth type, or "weixin" when none is saved, is passed to
                // BindMobileActivity as the "type" extra. This screen then finishes, so it does
                // not stay on the back stack.
                String type = (String) SPUtils.get("authtype", "weixin");
                Intent intent = new Intent();
                intent.setClass(this, BindMobileActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
                finish();
                break;
            case R.id.m_save_tv:
                phoneNumber = mPhoneEt.getText().toString();
                userName = mUserNameEt.getText().toString();
                // The placeholder counts as no number. For an unbound account, phoneNumber becomes
                // empty, the phone prompt is shown and nothing is saved, so saving needs a bound
                // phone.
                if (phoneNumber.equals("绑定手机号")) {
                    phoneNumber = "";
                }
                if (StringUtil.isEmpty(phoneNumber)) {
                    ToastUtils.show(this, "请输入手机号");
                    break;
                }
                if (StringUtil.isEmpty(userName)) {
                    ToastUtils.show(this, "请输入用户名");
                    break;
                }

                saveUserInfo();
                break;
            case R.id.m_right_tv:
                logout();
                break;
        }
    }

    private void logout() {
        // Removes the WEIXIN authorization through UMShareAPI with a null listener, so the result
        // is never checked.
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, null);
        // Each field is reset in memory and written out only by the saveToFile call after the last
        // assignment. sex becomes 2, netCoins 0, and musicIds a new empty list.
        UserInfo.getInstance(this).name = "";
        UserInfo.getInstance(this).email = "";
        UserInfo.getInstance(this).sex = 2;
        UserInfo.getInstance(this).qq = "";
        UserInfo.getInstance(this).telephone = "";
        UserInfo.getInstance(this).weixin = "";
        UserInfo.getInstance(this).photo = "";
        UserInfo.getInstance(this).netCoins = 0;
        UserInfo.getInstance(this).authName = "";
        UserInfo.getInstance(this).authPassword = "";
        UserInfo.getInstance(this).province = "";
        UserInfo.getInstance(this).city = "";
        UserInfo.getInstance(this).area = "";
        UserInfo.getInstance(this).serverUpdateIndex = "";
        UserInfo.getInstance(this).authPassword = "";
        UserInfo.getInstance(this).userId = "";
        UserInfo.getInstance(this).sessionId = "";
        UserInfo.getInstance(this).deviceId = "";
        UserInfo.getInstance(this).musicIds = new ArrayList<>();
        UserInfo.getInstance(this).serverUpdateIndex = "";
        UserInfo.getInstance(this).saveToFile();
        CommonSetting.instance().setVipEndTime("");//退出登录就清楚会员信息
        CommonSetting.instance().setVipStatus("-1");
        // Posted after the reset, so subscribers reading UserInfo see the cleared values.
        RxBus.get().post("refresh", new PlayContext("userinfo"));
        CryptographicUtils cryptographicUtils = new CryptographicUtils();
        cryptographicUtils.setUserId("", this);
        finish();
    }

    private void saveUserInfo() {
        // Local UserInfo is updated and saved before the upload starts. If the upload fails, the
        // edited values stay stored locally and the screen stays open, showing only a failure
        // toast. weixin is copied back from the label, which this screen never edits.
        UserInfo.getInstance(this).name = userName;
        UserInfo.getInstance(this).telephone = phoneNumber;
        UserInfo.getInstance(this).weixin = mWxTv.getText().toString();
        UserInfo.getInstance(this).saveToFile();
        // 更新用户信息
        UserInfoUploader uploader = new UserInfoUploader(this);
        uploader.uploadUserInfo(new UserInfoUploader.UploadCallback() {
            @Override
            public void onSuccess(String successMsg) {
                RxBus.get().post("refresh", new PlayContext("userinfo"));
                showToast("保存成功");
                finish();
            }

            @Override
            public void onFailed(String errMsg) {
                showToast("保存失败");
            }
        });
    }
}
