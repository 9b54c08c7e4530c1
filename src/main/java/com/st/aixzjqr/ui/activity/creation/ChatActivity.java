/*
 * Hosts a ChatFragment under the tag "ChatFragment" in content_fl, passing it the title and
 * TextBean read from the launching Intent. initView sets up the bar, the reset button and the
 * fragment. The reset button asks for confirmation before calling resetChat. The back icon and the
 * system back key both go through resetAndFinish, which stops any running answer before closing. A
 * result with request code 66 sends the first chosen media path on to CropActivity.
 */
package com.st.aixzjqr.ui.activity.creation;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.dmcbig.mediapicker.entity.Media;
import com.dmcbig.mediapicker.utils.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.st.voice.R;
import com.st.aixzjqr.requests.bean.TextBean;
import com.st.aixzjqr.ui.BaseActivity;
import com.st.aixzjqr.ui.activity.CropActivity;
import com.st.aixzjqr.ui.dialog.CommonTipsDialog;
import com.st.aixzjqr.ui.dialog.DialogHelper;
import com.st.aixzjqr.ui.dialog.DialogUtils;
import com.st.aixzjqr.ui.fragment.ChatFragment;
import com.st.aixzjqr.utils.Utils;

import java.util.ArrayList;

public class ChatActivity extends BaseActivity {

    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.m_right_tv)
    TextView mRightTv;

    ArrayList<Media> selectedMedia;
    String imagePath;

    private ChatFragment chatFragment;

    /**
     * Only the dialog's right button resets, and only after initView has assigned chatFragment.
     */
    private void showResetConfirm(View view) {
        DialogUtils.showDialogWithButtons(this,
                "温馨提示",
                "是否要进行重置？",
                "重置",
                "取消",
                new CommonTipsDialog.TipsCallback() {
                    @Override
                    public void onRightClick() {
                        if (chatFragment != null) {
                            chatFragment.resetChat();
                        }
                    }

                    @Override
                    public void onLeftClick() {
                        DialogHelper.attachListener(this);
                    }
                });
    }

    /**
     * Looks the fragment up by tag instead of using the field, so it gets whichever instance the
     * fragment manager holds now. stopAnswer runs before finish so that an answer in progress is
     * halted.
     */
    private void resetAndFinish() {
        ChatFragment chatFragment = (ChatFragment) getSupportFragmentManager().findFragmentByTag("ChatFragment");
        if (chatFragment != null) {
            chatFragment.stopAnswer();
        }
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .titleBar(mRootLl)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .init();

        mRightTv.setText("重置");
        Utils.setLeftDrawable(ChatActivity.this, mRightTv, R.mipmap.ic_reset, ScreenUtils.dp2px(ChatActivity.this, 17), ScreenUtils.dp2px(ChatActivity.this, 17));

        Intent intent = getIntent();
        String title = intent.getStringExtra("TITLE");
        TextBean textBean = intent.getParcelableExtra("TEXT");

        initBackButton();

        setTitleText(title);

        FragmentManager fm = getSupportFragmentManager();
        // Reusing the tagged fragment keeps the instance restored after recreation instead of
        // making a second one. Replacing with the same tag then leaves exactly one fragment in
        // content_fl.
        chatFragment = (ChatFragment) fm.findFragmentByTag("ChatFragment");
        if (chatFragment == null) {
            chatFragment = ChatFragment.newInstance(title, textBean);
        }
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.content_fl, chatFragment, "ChatFragment");
        transaction.commit();

        mRightTv.setOnClickListener(this::showResetConfirm);
    }

    /**
     * The body is empty, so the call from initView does nothing here; back handling comes from
     * onViewClicked and onBackPressed.
     */
    @Override
    protected void initBackButton() {
    }

    @OnClick({R.id.m_back_iv})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.m_back_iv) {
            resetAndFinish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 媒体选择结果
        if (requestCode == 66) {
            if (data != null) {
                selectedMedia = data.getParcelableArrayListExtra("select_result");
                // An empty result list opens nothing; otherwise only the first item's path is
                // passed to CropActivity as "imagePath".
                if (selectedMedia.size() > 0) {
                    imagePath = selectedMedia.get(0).path;
                    Intent intent = new Intent();
                    intent.setClass(ChatActivity.this, CropActivity.class);
                    intent.putExtra("imagePath", imagePath);
                    startActivity(intent);
                }
            } else {
                showToast("视频文件出错，请重新选择文件！");
            }
        }
    }

    /**
     * System back takes the same path as the back icon, so the answer is stopped either way.
     */
    @Override
    public void onBackPressed() {
        resetAndFinish();
    }
}
