/*
 * Shows a contact screen whose service button opens a WeChat customer-service chat through the
 * WeChat OpenSDK. When the installed WeChat reports too low an API level, a toast asks the user to
 * install or update it instead. The back icon closes the screen.
 */
package com.st.aixzjqr.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.st.voice.R;
import com.st.aixzjqr.ui.BaseActivity;
import com.st.aixzjqr.utils.Utils;
import com.st.baseutils.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ContactActivity extends BaseActivity {


    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.m_title_tv)
    TextView mTitleTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    protected void initView() {
        Utils.setStatusBar(this, mRootLl);
        mTitleTv.setText("联系我们");
        // This listener is attached directly, not through the binding class, so unbind does not
        // remove it.
        findViewById(R.id.m_service_tv).setOnClickListener(v -> openWechatService());
    }

    /**
     * 打开微信客服会话
     */
    private void openWechatService() {
        // The supported API level reported by the installed WeChat must reach the fixed minimum
        // before the request is built.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Open customer service chat needs a sufficiently recent WeChat version
        if (api.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = "YOUR_CORP_ID"; // 企业ID
            req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"; // 客服URL
            // sendReq hands the chat request, with the corp id and service URL, to WeChat.
            api.sendReq(req);
        } else {
            ToastUtils.showShort(this, "请安装或更新到最新版微信!");
        }
    }

    @OnClick(R.id.m_back_iv)
    public void onViewClicked(View view) {
        // Only the back icon is routed here; the service button has its own listener.
        switch (view.getId()) {
            case R.id.m_back_iv:
                finish();
                break;
        }
    }
}
