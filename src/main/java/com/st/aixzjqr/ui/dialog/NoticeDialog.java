/*
 * Shows either a platform notice or an account-violation warning, chosen by noticeType and
 * violationCount. Both setters must be called before the first show, because onCreate reads them
 * once to pick the icon, text and button label. Type 1 shows the notice; every other value takes
 * the violation branch, and only type 2 makes the confirm button open customer service.
 */
package com.st.aixzjqr.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.st.voice.R;
import com.st.aixzjqr.data.ServerConfig;
import com.st.aixzjqr.utils.Utils;

public class NoticeDialog extends Dialog {

    @BindView(R.id.m_tip_tv)
    TextView mTipTv;
    @BindView(R.id.m_sure_tv)
    TextView mSureTv;


    int noticeType;  //公告类型  1. 公告 ，  2.账号封禁提示
    /**
     * 当前违规次数
     */
    int violationCount;
    Context context;
    @BindView(R.id.m_notice_iv)
    ImageView mNoticeIv;
    @BindView(R.id.m_speak_iv)
    ImageView mSpeakIv;

    public NoticeDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    /**
     * @param violationCount 当前违规次数
     */
    public void setViolationCount(int violationCount) {
        this.violationCount = violationCount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notice);
        ButterKnife.bind(this);
        if (noticeType == 1) {
            mSpeakIv.setVisibility(View.GONE);
            mNoticeIv.setImageResource(R.mipmap.icon_notice);
            mTipTv.setText("本平台始终拥护中国共产党的领导，坚持一个中国原则，坚决抵制任何反动言论，立志建设一个美好的网络环境，您如果在使用中出现不合规发言，平台将在提醒后采取强制封号措施，为了您能正常使用本平台对话，请您在使用中理智文明发言。");
            mSureTv.setText("确定");
        } else {
            mSpeakIv.setVisibility(View.VISIBLE);
            mNoticeIv.setImageResource(R.mipmap.icon_speak_tip);
            // Compares against the server's ban threshold. With a limit of 3, a count of 2 warns
            // about the limit, while a count of 3 or more asks the user to contact support.
            if (violationCount < ServerConfig.getInstance(context).getBanNum()) {
                mTipTv.setText("您的账号存在违规，请注意违规" + ServerConfig.getInstance(context).getBanNum() + "次后账号即将封禁。");
            } else {
                mTipTv.setText("您的账号存在违规，请联系客服解封");
            }
            mSureTv.setText("联系客服");
        }
    }

    @OnClick({R.id.m_close_iv, R.id.m_sure_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_close_iv:
                dismiss();
                break;
            // Unless the type is 2, confirming just dismisses, the same as closing.
            case R.id.m_sure_tv:
                if (noticeType == 2) {
                    // Casts context, so for type 2 the dialog must be created with an Activity or
                    // the cast throws.
                    Utils.goService(0, (Activity) context);
                }
                dismiss();
                break;
        }
    }

    /**
     * @param noticeType 设置类型
     */
    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;

    }
}
