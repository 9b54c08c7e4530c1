/*
 * Shows a user's input next to a generated result, lets the result be copied, and builds a
 * shareable poster. `start` packs the three strings into Intent extras, which `initView` reads
 * back into fields and puts into the views. Tapping share shows the poster panel, fills its
 * question and answer, shows a loading dialog and starts `loadQrCode`. That runs a chain of steps:
 * token, then QR bitmap, then `saveShareImage` renders the poster, then on save `shareImage` sends
 * an image file to WeChat. Back first hides the poster panel and only finishes the activity when
 * the panel is already gone.
 */
package com.st.aixzjqr.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.st.aixzjqr.listener.ApiCallback;
import com.st.aixzjqr.listener.ApiErrorHandler;
import com.st.aixzjqr.listener.OnItemsClickListener;
import com.st.voice.R;
import com.st.aixzjqr.data.ClipboardHelper;
import com.st.aixzjqr.network.MessageHelper;
import com.st.aixzjqr.network.WeChatApi;
import com.st.aixzjqr.ui.BaseActivity;
import com.st.aixzjqr.utils.CommonConfig;
import com.st.aixzjqr.utils.Utils;
import com.st.baseutils.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;

public class ResultActivity extends BaseActivity {
    @BindView(R.id.m_root_ll)
    LinearLayout mRootLl;
    @BindView(R.id.m_title_tv)
    TextView mTitleTv;
    @BindView(R.id.m_size_tv)
    TextView mSizeTv;
    @BindView(R.id.m_input_tv)
    TextView mInputTv;
    @BindView(R.id.m_result_et)
    EditText mResultEt;
    /**
     * These three hold the Intent extras read in initView; resultText feeds both the copy action
     * and the poster's answer text.
     */
    String inputText;
    String resultText;
    String resultType;
    @BindView(R.id.m_pic_ll)
    LinearLayout mPicLl;
    @BindView(R.id.m_share_ll)
    LinearLayout mShareLl;
    @BindView(R.id.m_size2_tv)
    TextView mSize2Tv;
    @BindView(R.id.m_qr_iv)
    ImageView mQrIv;
    @BindView(R.id.m_question_tv)
    TextView mQuestionTv;
    @BindView(R.id.m_answer_tv)
    TextView mAnswerTv;

    /**
     * Two steps run one after another: fetch an access token, then request the QR bitmap with it.
     * Loading is dismissed when the bitmap arrives or either request fails.
     */
    private void loadQrCode() {
        // Declared final so the nested token callback can reuse the same instance for the second
        // request.
        final WeChatApi wechatApi = new WeChatApi(this);
        wechatApi.getAccessToken(new ApiCallback() {
            @Override
            public void onSuccess(String token) {
                // The QR request receives the token from the first call, so it can only start
                // after the token request succeeds.
                wechatApi.getMiniProgramQrCode(token, new WeChatApi.QrCodeCallback() {
                    @Override
                    public void onQrCode(final Bitmap bitmap) {
                        dismissLoading();
                        // The bitmap callback may not be on the main thread, so setting the image
                        // is posted there. saveShareImage runs right after, so the captured poster
                        // already contains the QR code.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mQrIv.setImageBitmap(bitmap);
                                saveShareImage();
                            }
                        });
                    }

                    @Override
                    public void onFailed(String msg) {
                        dismissLoading();
                        MessageHelper.showError(this, msg);
                    }
                });
            }

            @Override
            public void onError(String code, String msg) {
                ApiErrorHandler.showError(this, code, msg);
            }

            @Override
            public void onFailed(final String msg) {
                // Posted to the UI thread because both the dialog and the toast touch views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                        ToastUtils.show(ResultActivity.this, msg);
                    }
                });
            }
        });
    }

    /**
     * The extra keys "input", "result" and "type" must match those read in initView. A null result
     * makes toString throw inside the try; the exception is printed and no screen opens.
     */
    public static void start(Activity context, String input, String result, String type) {
        try {
            Intent intent = new Intent(context, ResultActivity.class);
            intent.putExtra("input", input);
            intent.putExtra("result", result.toString());
            intent.putExtra("type", type);
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_result;
    }

    /**
     * Snapshots mShareLl as a bitmap and saves it. Sharing only starts from the save callback,
     * after the success toast. Any exception during capture or save is printed, and sharing is
     * then skipped.
     */
    private void saveShareImage() {
        try {
            Bitmap bitmap = Utils.getViewBitmapNoBg(mShareLl);
            Utils.onSaveBitmap(bitmap, this, new OnItemsClickListener() {
                @Override
                public void onItemsClick(int position) {
                    ToastUtils.show(ResultActivity.this, "保存图片成功,请到相册查看");
                    shareImage();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Two-level back: an open poster panel is closed first, and a second back then finishes the
     * activity.
     */
    private void handleBack() {
        if (mPicLl.getVisibility() == View.VISIBLE) {
            mPicLl.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    /**
     * Routed through handleBack, so the system back key and the on-screen back icon behave the
     * same.
     */
    @Override
    public void onBackPressed() {
        handleBack();
    }

    int mode = 1;

    private void shareImage() {
        // The file name is appended directly to getImagePath, so that path needs a trailing
        // separator to form a valid file path.
        String logoPath = CommonConfig.getImagePath() + "invite.jpg";
        UMImage image = new UMImage(this, new File(logoPath));
        new ShareAction(this)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(image)
                .setCallback(shareListener).share();
    }

    /**
     * Every callback is empty, so the user gets no feedback on whether the share succeeded, failed
     * or was cancelled.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @Override
    protected void initView() {
        Utils.setStatusBar(this, mRootLl);
        mTitleTv.setText("创作结果");
        inputText = getIntent().getStringExtra("input");
        resultText = getIntent().getStringExtra("result");
        resultType = getIntent().getStringExtra("type");
        mInputTv.setText(inputText);
        mResultEt.setText(resultText);
        // Turning off both focus modes keeps the keyboard from opening, so the result is shown
        // read-only while touch scrolling still works.
        mResultEt.setFocusable(false);
        mResultEt.setFocusableInTouchMode(false);
        /*scrollView与EditText嵌套滑动冲突处理*/
        mResultEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (view.getId() == R.id.m_result_et) {
                    //判断EditText是否可以垂直滚动，如果可以的话就把事件交给Editext处理，否则交给其父控件处理
                    if (Utils.canVerticalScroll(mResultEt)) {
                        // While the parent is barred from intercepting, the EditText receives the
                        // whole drag and scrolls its own text.
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                            // Interception is allowed again when the finger lifts, so the next
                            // gesture can scroll the outer container.
                            view.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                // Returning false does not consume the event, so the EditText still handles the
                // touch and scrolls itself.
                return false;
            }
        });
    }

    @OnClick({R.id.m_back_iv, R.id.m_copy_tv, R.id.m_share_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_back_iv:
                handleBack();
                break;
            case R.id.m_copy_tv:
                // Copies resultText as received from the Intent; the field is not editable, so it
                // matches what is shown.
                ClipboardHelper.getInstance().copyWithPermission(this, resultText);
                ToastUtils.show(this, "复制成功!");
                break;
            case R.id.m_share_tv:
                // The panel is made visible and filled before loading starts, so the view later
                // captured by saveShareImage already holds the text.
                mPicLl.setVisibility(View.VISIBLE);
                mQuestionTv.setText(inputText);
                mAnswerTv.setText(resultText);
                // The loading indicator is dismissed in loadQrCode once a QR bitmap arrives or either request fails.
                showLoading("海报生成中...");
                loadQrCode();
                break;
        }
    }
}
