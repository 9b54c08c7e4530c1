/*
 * A screen that converts typed Chinese text between simplified and traditional script, after first
 * running the text through a sensitive-word check. Each convert button reads the input, rejects
 * empty text and hands it to SensitivityCheckUtils. The check callback turns its status into a
 * message code for the handler, which either converts with opencc4j's ZhConverterUtil and shows
 * the result, or reports the problem. The inputText and convertedText fields carry state between
 * these steps: the click stores inputText, the handler fills convertedText, the copy button reads
 * it and the delete dialog empties it.
 */
package com.st.aixzjqr.ui.activity.home;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.st.voice.R;
import com.st.app.callback.SensitivityCheckCallback;
import com.st.aixzjqr.data.ClipboardHelper;
import com.st.aixzjqr.ui.BaseActivity;
import com.st.aixzjqr.ui.dialog.CommonTipsDialog;
import com.st.aixzjqr.ui.dialog.DialogHelper;
import com.st.aixzjqr.ui.dialog.DialogUtils;
import com.st.aixzjqr.utils.SensitivityCheckUtils;
import com.st.aixzjqr.utils.StringUtil;
import com.st.aixzjqr.utils.Utils;
import com.st.aixzjqr.widget.ChineseNumberEditText;
import com.st.baseutils.utils.ToastUtils;

import java.util.List;

public class ChangeTextActivity extends BaseActivity
{
    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.m_title_tv)
    TextView mTitleTv;
    @BindView(R.id.m_size_tv)
    TextView mSizeTv;
    @BindView(R.id.m_input_et)
    ChineseNumberEditText mInputEt;
    @BindView(R.id.m_change_ll)
    LinearLayout mChangeLl;
    @BindView(R.id.m_change_tv)
    TextView mChangeTv;

    /**
     * Called from the input field's edit listener with the count it reports, so the label follows
     * every edit.
     */
    private void showCharCount(int num)
    {
        mSizeTv.setText("字数 " + num);
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_change_text;
    }

    @Override
    protected void initView()
    {
        Utils.setStatusBar(this, mRootLl);
        mTitleTv.setText("简繁体转换");

        mInputEt.setOnEditListener(num -> showCharCount(num));
    }


    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // With a null token, every queued message is dropped. Messages sent after this point are
        // still caught by the isFinishing guard in the callback.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Set by the most recent convert click and read later by the handler, so a second click before
     * the first result arrives changes what both results convert.
     */
    String inputText;
    String convertedText;
    // 1000: to simplified, 2000: to traditional, 3000: sensitive words found, 4000: check failed
    Handler handler = new Handler(new Handler.Callback()
    {
        @Override
        public boolean handleMessage(@NonNull Message msg)
        {
            // Skips all UI work once the activity is closing. Returning false only lets the
            // Handler's own empty handleMessage run.
            if (isFinishing()) return false;

            if (msg.what == 1000)
            {
                // This converts the stored inputText, not the field's current content, so edits
                // made while the check runs are not reflected.
                convertedText = com.github.houbb.opencc4j.util.ZhConverterUtil.toSimple(inputText);

                mChangeLl.setVisibility(View.VISIBLE);
                mChangeTv.setText(convertedText);
            } else if (msg.what == 2000)
            {
                convertedText = com.github.houbb.opencc4j.util.ZhConverterUtil.toTraditional(inputText);

                mChangeLl.setVisibility(View.VISIBLE);
                mChangeTv.setText(convertedText);
            } else if (msg.what == 3000)
            {
                // Only this branch calls dismissLoading.
                Utils.showTip(ChangeTextActivity.this, "检测到敏感词，请重新输入!", "取消", "知道了", null);
                dismissLoading();
            } else if (msg.what == 4000)
            {
                ToastUtils.show(ChangeTextActivity.this, "检测失败,请重试或者联系客服");
            }

            return false;
        }
    });

    @OnClick({R.id.m_back_iv, R.id.m_simple_tv, R.id.m_complicated_tv, R.id.m_delete_ll, R.id.m_copy_tv})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.m_back_iv:
                finish();
                break;
            case R.id.m_simple_tv:
                // For example, an empty field produces a toast and an early return, so no check is
                // started and no message is sent.
                inputText = mInputEt.getText().toString();
                if (StringUtil.isEmpty(inputText))
                {
                    ToastUtils.show(this, "请输入文案!");
                    return;
                }

                SensitivityCheckUtils.sensitivityCheck(this, inputText, new SensitivityCheckCallback()
                {
                    @Override
                    public void checkText(int wordsStatus, List<String> aliAudioResultLabelList, String traceId)
                    {
                        // Status 0 converts, 1 means sensitive words were found and 2 means the
                        // check failed. Any other value sends no message and leaves the screen
                        // unchanged.
                        if (wordsStatus == 0)
                        {
                            handler.sendEmptyMessage(1000);
                        } else if (wordsStatus == 1)
                        {
                            handler.sendEmptyMessage(3000);
                        } else if (wordsStatus == 2)
                        {
                            handler.sendEmptyMessage(4000);
                        }
                    }
                });
                break;
            case R.id.m_complicated_tv:
                // Same flow as the simplified branch, differing only in message 2000 on a clean
                // result.
                inputText = mInputEt.getText().toString();
                if (StringUtil.isEmpty(inputText))
                {
                    ToastUtils.show(this, "请输入文案!");
                    return;
                }

                SensitivityCheckUtils.sensitivityCheck(this, inputText, new SensitivityCheckCallback()
                {
                    @Override
                    public void checkText(int wordsStatus, List<String> aliAudioResultLabelList, String traceId)
                    {
                        if (wordsStatus == 0)
                        {
                            handler.sendEmptyMessage(2000);
                        } else if (wordsStatus == 1)
                        {
                            handler.sendEmptyMessage(3000);
                        } else if (wordsStatus == 2)
                        {
                            handler.sendEmptyMessage(4000);
                        }
                    }
                });
                break;
            case R.id.m_delete_ll:
                // The confirm dialog appears only when there is text. Otherwise a toast says
                // nothing is left to clear.
                if (!StringUtil.isEmpty(mInputEt.getText().toString()))
                {
                    DialogUtils.showDialogWithButtons(this, "温馨提示", "是否要清除文本？", "清除", "取消", new CommonTipsDialog.TipsCallback()
                    {
                        @Override
                        public void onRightClick()
                        {
                            // Emptying convertedText makes a later copy tap stop at the empty
                            // check instead of copying the hidden old result.
                            convertedText = "";
                            mInputEt.setText("");
                            mChangeLl.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLeftClick()
                        {
                            DialogHelper.attachListener(this);
                        }
                    });
                } else
                {
                    showToast("已经清空了");
                }
                break;
            case R.id.m_copy_tv:
                // After a clear, convertedText is empty, so the copy stops here with a toast.
                if (StringUtil.isEmpty(convertedText))
                {
                    ToastUtils.show(this, "转换文案为空!");
                    return;
                }
                ClipboardHelper.getInstance().copyWithPermission(this, convertedText);
                ToastUtils.show(this, "复制成功!");
                break;
        }
    }
}
