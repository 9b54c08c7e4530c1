/*
 * Collects a passage and an optional target length for continuation writing. A click on create is
 * refused unless the input is non-empty, the length is at most 600 and the user is logged in; it
 * then asks Utils.writeRequestHelp for permission and, on success, opens ResultShowActivity with a
 * ParamsInfos built from the input. A Handler acts on results by message code: code 4000 runs a
 * sensitivity check and reposts its outcome as code 1000. Code 1000 either shows a violation tip
 * or displays the text and stores it in resultText for the copy button. The editor's edit listener
 * keeps the character counter current, and onDestroy drops pending messages.
 */
package com.st.aixzjqr.ui.activity.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.st.app.callback.ItemClickListener;
import com.st.app.callback.SensitivityCheckCallback;
import com.st.app.callback.WriteRequestCallback;
import com.st.voice.R;
import com.st.aixzjqr.data.ClipboardHelper;
import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.requests.bean.ParamsInfos;
import com.st.aixzjqr.ui.activity.creation.BaseAILoadActivity;
import com.st.aixzjqr.ui.activity.mine.ChargeActivity;
import com.st.aixzjqr.ui.dialog.CommonTipsDialog;
import com.st.aixzjqr.ui.dialog.DialogHelper;
import com.st.aixzjqr.ui.dialog.DialogUtils;
import com.st.aixzjqr.utils.SensitivityCheckUtils;
import com.st.aixzjqr.utils.StringUtil;
import com.st.aixzjqr.utils.Utils;
import com.st.aixzjqr.widget.ChineseNumberEditText;
import com.st.baseutils.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 文章续写
 */
public class AIContinueActivity extends BaseAILoadActivity {
    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.m_title_tv)
    TextView mTitleTv;
    @BindView(R.id.m_size_tv)
    TextView mSizeTv;
    @BindView(R.id.m_input_et)
    ChineseNumberEditText mInputEt;
    @BindView(R.id.m_create_ll)
    LinearLayout mCreateLl;
    @BindView(R.id.m_result_tv)
    TextView mResultTv;
    @BindView(R.id.m_size_et)
    EditText mSizeEt;

    /**
     * inputContent and sizeText are taken from the editors on each create click and read later by
     * startContinueResult; resultText stays null until a non-empty code 1000 message arrives.
     */
    String inputContent, resultText, sizeText;

    /**
     * Shows the live length against a fixed 1000, e.g. 42 typed characters gives "42/1000"; this
     * is only a display and does not limit input.
     */
    private void updateSizeHint(int size) {
        mSizeTv.setText(size + "/1000");
    }

    /**
     * 跳转结果
     */
    private void startContinueResult() {
        // The prompt depends on sizeText. Empty, or a value of 0 or less, sends only the content
        // with promptId "29". A positive value such as "300" uses promptId "30" and passes "300"
        // as the single condition. onViewClicked has already rejected values above 600.
        ParamsInfos paramsInfos = new ParamsInfos();
        if (StringUtil.isEmpty(sizeText)) {//内容
            paramsInfos.content = inputContent;
            paramsInfos.promptId = "29";
        } else {//内容+字数
            if (Integer.parseInt(sizeText) > 0) {
                paramsInfos.content = inputContent;
                paramsInfos.promptId = "30";
                paramsInfos.conditions = new ArrayList<>();
                paramsInfos.conditions.add(sizeText);
            } else {
                paramsInfos.content = inputContent;
                paramsInfos.promptId = "29";
            }
        }
        // ResultShowActivity receives the mode key "1038" and the parameters under "key_index";
        // loading is dismissed after the launch is requested.
        Intent intent1 = new Intent(this, ResultShowActivity.class);
        intent1.putExtra("key", "1038");
        intent1.putExtra("key_index", paramsInfos);
        startActivity(intent1);
        dismissLoading();
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        Utils.setStatusBar(this, mRootLl);
        mTitleTv.setText("文章续写");
        // The editor reports its length on each edit, which drives the counter.
        mInputEt.setOnEditListener(size -> updateSizeHint(size));
        mInputEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the editor can still scroll, the parent is told not to intercept the
                // gesture until ACTION_UP releases it; returning false leaves normal EditText
                // handling in place.
                if (v.getId() == R.id.m_input_et && Utils.canVerticalScroll(mInputEt)) {
                    // 解决嵌套scrollView 时 内容不能滑动的问题
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_continue;
    }

    /**
     * Built during field initialisation, so it uses the looper of the thread constructing the
     * activity; messages arriving once the activity is finishing are ignored.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            if (isFinishing()) return false;
            if (message.what == 1000) {
                String result = (String) message.obj;
                dismissLoading();
                if (StringUtil.isEmpty(result)) {
                    Utils.showTip(AIContinueActivity.this, "创作内容违规，请重试!", "取消", "知道了", null);
                } else {
                    mCreateLl.setVisibility(View.VISIBLE);
                    resultText = result;
                    mResultTv.setText(result);
                }
            } else if (message.what == 2000) {
                Utils.showTip(AIContinueActivity.this, "检测到敏感词，请重新输入!", "取消", "知道了", null);
                dismissLoading();
            } else if (message.what == 2500) {
                String word = (String) message.obj;
                Utils.showTip(AIContinueActivity.this, word, "取消", "知道了", null);
                dismissLoading();
            } else if (message.what == 3000) {
                String word = (String) message.obj;
                // Long flagged text is shortened to its first and last 6 characters around an
                // ellipsis, e.g. a 20-character string shows 6 + 3 + 6 = 15 characters; text of 15
                // or fewer characters is quoted whole.
                if (word.length() > 15) {
                    Utils.showTip(AIContinueActivity.this, "'" + word.substring(0, 6) + "..." + word.substring(word.length() - 6, word.length()) + "'以上内容含有违规，请修改后重试!", "取消", "知道了", null);
                } else {
                    Utils.showTip(AIContinueActivity.this, "'" + word + "'以上内容含有违规，请修改后重试!", "取消", "知道了", null);
                }
            } else if (message.what == 4000) {//开始审核
                String text = (String) message.obj;

                // The check result becomes a code 1000 message: results 1 and 2 post an empty
                // string, which the 1000 branch shows as a violation tip, and any other result
                // posts the original text for display.
                SensitivityCheckUtils.sensitivityCheck(AIContinueActivity.this, text, new SensitivityCheckCallback() {
                    @Override
                    public void checkText(int result, List<String> ids, String detail) {
                        String strings = result == 1 || result == 2 ? "" : text;
                        Message message = new Message();
                        message.what = 1000;
                        message.obj = strings;
                        handler.sendMessage(message);
                    }
                });
            } else if (message.what == 5000) {
                ToastUtils.show(AIContinueActivity.this, "检测失败,请重试或者联系客服");
            }
            return false;
        }
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every pending message and callback so none reach the destroyed activity,
        // alongside the isFinishing guard.
        handler.removeCallbacksAndMessages(null);
    }

    @OnClick({R.id.m_back_iv, R.id.m_delete_ll, R.id.m_create_tv, R.id.m_copy_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_back_iv:
                finish();
                break;
            case R.id.m_delete_ll:
                // An already empty editor only toasts; otherwise the editor is cleared only when
                // the right-hand button of the confirmation dialog is pressed.
                String string = mInputEt.getText().toString();
                if (StringUtil.isEmpty(string)) {
                    showToast("已经清空了");
                } else {
                    DialogUtils.showDialogWithButtons(this, "温馨提示", "是否要清除文本？", "清除", "取消", new CommonTipsDialog.TipsCallback() {
                        @Override
                        public void onRightClick() {
                            mInputEt.setText("");
                        }

                        @Override
                        public void onLeftClick() {
                            DialogHelper.attachListener(this);
                        }
                    });
                }
                break;
            case R.id.m_create_tv:
                inputContent = mInputEt.getText().toString();
                sizeText = mSizeEt.getText().toString();
                if (StringUtil.isEmpty(inputContent)) {
                    ToastUtils.show(this, "请输入您的文本内容!");
                    return;
                }
                // Empty input, then the 600 cap, then login are checked before the request helper
                // is called, so a refused click does no request work.
                if (!StringUtil.isEmpty(sizeText) && Integer.parseInt(sizeText) > 600) {
                    ToastUtils.show(this, "续写字数最多600字!");
                    return;
                }
                if (!UserInfo.getInstance(this).isLoggedIn()) {
                    Utils.showTip(this, "您尚未登录，请先登录!", "取消", "登录", new ItemClickListener() {
                        @Override
                        public void onItemsClick(int position) {
                            if (position == 1) {
                                Utils.goLogin(AIContinueActivity.this);
                            }
                        }
                    });
                    return;
                }
                // Failure code 3 only toasts, code 5 toasts and opens ChargeActivity, and any
                // other code just dismisses loading; success calls startContinueResult, which
                // reads the fields captured above.
                Utils.writeRequestHelp(this, 1, new WriteRequestCallback() {
                    @Override
                    public void onFail(int failCode) {
                        dismissLoading();
                        if (failCode == 3) {
                            showToastRes(R.string.today_trial_procedure);
                        } else
                        if(failCode == 5){
                            showToastRes(R.string.trial_procedure);
                            startActivity(new Intent(AIContinueActivity.this,ChargeActivity.class));
                        }
                    }

                    @Override
                    public void onSuccess(int pointNum) {
                        startContinueResult();
                    }
                });

                break;
            case R.id.m_copy_tv:
                // resultText is set only by a non-empty code 1000 message, so nothing is copied
                // before a result has been shown.
                if (StringUtil.isEmpty(resultText)) {
                    ToastUtils.show(this, "请输入您的文章需求!");
                    return;
                }
                ClipboardHelper.getInstance().copyWithPermission(this, resultText);
                ToastUtils.show(this, "复制成功!");
                break;
        }
    }
}
