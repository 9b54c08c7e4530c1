/*
 * Shows the streamed result of an AI generation request and lets the user copy it or, for two
 * request types, compare it with the input text. initView reads the intent extras, fills in any
 * preset text and, 800 ms later, requestByType sends the request chosen by the type key, always
 * with the one lazily built ChatListener. Server events are posted to the UI thread, parsed, and
 * handed to StreamEditText for typed display. When typing finishes, its callback restyles the copy
 * button, computes the originality figure and highlighting in compare mode, and calls VipManager
 * for non-VIP users. The scroll position tracked by the scroll listener decides whether each text
 * change keeps the cursor and view at the bottom; the HandlerHost methods all delegate to
 * HandlerHelper, and onDestroy cancels the requests.
 */
package com.st.aixzjqr.ui.activity.home;

import okhttp3.sse.EventSource;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.ContextMenu;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.st.voice.BaseApplication;
import com.st.app.callback.StreamListenerDefaults;
import com.st.app.callback.ChatListener;
import com.st.voice.R;
import com.st.aixzjqr.data.ChargeManager;
import com.st.aixzjqr.data.ClipboardHelper;
import com.st.aixzjqr.data.VipManager;
import com.st.aixzjqr.ui.ActivityUiHost;
import com.st.aixzjqr.handler.HandlerHost;
import com.st.aixzjqr.handler.HandlerHelper;
import com.st.aixzjqr.requests.bean.ParamsInfos;
import com.st.aixzjqr.requests.bean.StreamChatErrInfo;
import com.st.aixzjqr.requests.bean.StreamChatStrInfo;
import com.st.aixzjqr.network.ChatApi;
import com.st.aixzjqr.ui.activity.creation.BaseAILoadActivity;
import com.st.aixzjqr.ui.activity.mine.ChargeActivity;
import com.st.aixzjqr.utils.GsonUtils;
import com.st.aixzjqr.utils.StringUtil;
import com.st.aixzjqr.utils.Utils;
import com.st.aixzjqr.widget.StreamEditText;
import com.st.baseutils.utils.ToastUtils;

import java.util.List;
import java.util.Random;

import org.json.JSONObject;

/**
 * Implements ActivityUiHost through showLoading and dismissLoading, which drive the Lottie view
 * rather than a dialog, and HandlerHost through the HandlerHelper delegates at the end of the
 * class.
 */
public class ResultShowActivity extends BaseAILoadActivity implements ActivityUiHost, HandlerHost {

    @BindView(R.id.m_title_tv)
    TextView            mTitleTv;
    @BindView(R.id.m_result_tv)
    StreamEditText      mResultTv;
    @BindView(R.id.m_copy_tv)
    Button              mCopyTv;
    /**
     * Preset text from the "result" extra, used only to seed the field and its character count.
     */
    String              resultText;
    @BindView(R.id.size_tv)
    TextView            mSizeTv;
    @BindView(R.id.show_compare_tv)
    TextView            showCompareTv;
    @BindView(R.id.animation_view)
    LottieAnimationView mLottieAnimationView;
    @BindView(R.id.m_compare_ll)
    LinearLayout        mCompareLl;
    @BindView(R.id.m_compare_tv)
    TextView            mCompareTv;
    @BindView(R.id.m_originality_tv)
    TextView            mOriginalityTv;
    @BindView(R.id.m_result_ll)
    LinearLayout        mResultLl;
    @BindView(R.id.m_root_ll)
    LinearLayout        mRootLl;
    @BindView(R.id.nested_scrollview)
    NestedScrollView    mNestedScrollView;
    /**
     * Parcelable from the "key_index" extra; its content is the source text for originality and
     * highlighting, and no request is sent while it is null.
     */
    private ParamsInfos params;
    /**
     * Value of the "key" extra that selects the ChatApi call in requestByType; a value matching no
     * case sends nothing.
     */
    private String      resultType;

    /**
     * Volatile because onEvent writes it on the calling thread before posting work to the UI
     * thread.
     */
    private volatile boolean waitingReply   = false;
    private volatile boolean compareShown   = false;
    /**
     * Recomputed on every scroll change; it starts true so that text arriving before any scroll
     * follows the end.
     */
    private          boolean nearBottom     = true;
    private          boolean autoScroll     = true;
    /**
     * Set only by the "1019" and "1020" cases and never reset, so it stays true for the activity's
     * lifetime.
     */
    private          boolean compareMode    = false;

    /**
     * Runs through post from scrollResultToTop, so the jump happens after the pending visibility
     * change is laid out.
     */
    private void scrollContentToTop() {
        if (mNestedScrollView != null) {
            mNestedScrollView.scrollTo(0, 0);
        }
    }

    /**
     * Cached so every request reuses one listener instance.
     */
    private ChatListener streamListener;

    /**
     * Shows the loading animation on every call, but resets the text field and builds the listener
     * only on the first call; later calls return the cached listener without a reset.
     */
    private ChatListener createStreamListener() {
        showLoading("创作中...");
        if (streamListener == null) {
            mResultTv.reset();
            streamListener = new ChatListener() {
                @Override
                public void onIllegalContent(String reasoning, List<String> illMsgs, String sessionId) {
                    // The animation is dismissed before the finishing check so it stops even when
                    // the views are no longer used.
                    dismissLoading();
                    if (mResultTv == null || isFinishing()) return;
                    mResultTv.setSend(false);
                    // The session id is typed first and each illegal message is appended after it.
                    mResultTv.setTypingText(sessionId);
                    if (illMsgs != null) {
                        for (String msg : illMsgs) {
                            mResultTv.setTypingText(msg);
                        }
                    }
                    // Replaces the typing listener so the message check runs on the full typed
                    // text once typing ends.
                    mResultTv.setOnStreamListener(new StreamEditText.StreamListener() {
                        @Override
                        public void onStreamFinished() {
                            Utils.illegalMessageCode(illMsgs, mResultTv, mResultTv.getText().toString());
                        }

                        @Override
                        public void onStreamStarted() {
                            com.st.aixzjqr.widget.StreamEvents.onStreamStarted(this);
                        }
                    });
                }

                @Override
                public void onClosed() {
                    dismissLoading();
                    if (mResultTv == null || isFinishing()) return;
                    mResultTv.setSend(false);
                }

                @Override
                public void onErrorEvent(String s, String error, String exceptionChat) {
                    StreamListenerDefaults.onErrorEvent(this, s, error, exceptionChat);
                }

                @Override
                public void onFinished() {
                    dismissLoading();
                    if (mResultTv == null || isFinishing()) return;
                    mResultTv.setSend(false);
                    // Post-processing waits for StreamEditText to report that typing finished, so
                    // the text read here is the complete result.
                    mResultTv.setOnStreamListener(new StreamEditText.StreamListener() {
                        @Override
                        public void onStreamStarted() {
                            com.st.aixzjqr.widget.StreamEvents.onStreamStarted(this);
                        }

                        @Override
                        public void onStreamFinished() {
                            mCopyTv.setBackgroundResource(R.drawable.rect_3b80ff_25);
                            if (compareMode) {
                                // Originality and highlighting are computed only in compare mode,
                                // both from the full result text.
                                mOriginalityTv.setText(calculateOriginality(mResultTv.getText().toString()));
                                highlightCompare(mResultTv.getText().toString());
                            }
                            if (!com.st.aixzjqr.data.ChargeManager.getInstance(BaseApplication.getInstance()).isVipUser()) {
                                VipManager.getInstance(BaseApplication.getInstance()).chargeVip("", null);
                            }
                        }
                    });
                }

                @Override
                public void onEvent(EventSource call, String s, String error, String exceptionChat) {
                    // Cleared on the delivering thread before the rest of the handling is posted
                    // to the UI thread.
                    waitingReply = false;
                    postOnUi(new Runnable() {

                        @Override
                        public void run() {

                            dismissLoading();
                            if (mResultTv == null || isFinishing()) return;
                            try {
                                // A "406" code cancels the stream and shows nothing; text that is
                                // not JSON or lacks "code" throws here and goes to the catch
                                // branch.
                                if ("406".equals(new JSONObject(exceptionChat).getString("code"))) {
                                    call.cancel();
                                    return;
                                }
                                StreamChatStrInfo streamChatStrInfo = GsonUtils.jsonToBean(exceptionChat, StreamChatStrInfo.class);
                                if (null != streamChatStrInfo && streamChatStrInfo.code == 200) {
                                    // A 200 reply is typed after a 50 ms delay.
                                    postDelayedOnUi(() -> typeChatInfo(streamChatStrInfo), 50);
                                } else if (streamChatStrInfo.code == 400) {
                                    call.cancel();
                                    if (StringUtil.isEmpty(streamChatStrInfo.message)) {
                                        streamChatStrInfo.message = "服务器错误，请修改后重试!";
                                    }
                                    postDelayedOnUi(() -> typeMessage(streamChatStrInfo), 50);

                                    if ("次数已用完".equals(streamChatStrInfo.message)) {
                                        if (!ChargeManager.getInstance(BaseApplication.getInstance()).isVipUser()) {
                                            ToastUtils.show(ResultShowActivity.this, "试用次数已用尽!");
                                            startActivity(new Intent(ResultShowActivity.this, ChargeActivity.class));
                                        }
                                    }
                                } else if ("用户id不存在".equals(streamChatStrInfo.message)) {
                                    call.cancel();
                                    Utils.goLogin(ResultShowActivity.this);
                                } else {
                                    showToast(streamChatStrInfo.message);
                                }
                            } catch (Exception e) {
                                // Fallback path: the stream is cancelled and the text reparsed as
                                // StreamChatErrInfo; only a 200 code types anything, the first
                                // result as a String or, if that lookup or cast throws, the
                                // message.
                                android.util.Log.d("ResultShowActivity", e.getMessage());
                                call.cancel();
                                StreamChatErrInfo streamChatErrInfo = GsonUtils.jsonToBean(exceptionChat, StreamChatErrInfo.class);
                                if (streamChatErrInfo != null) {
                                    if (streamChatErrInfo.getCode() == 200) {
                                        try {
                                            mResultTv.setTypingText((String) streamChatErrInfo.getData().getResults().get(0));
                                        } catch (Exception ex) {
                                            mResultTv.setTypingText(streamChatErrInfo.getMessage());
                                        }
                                    }
                                }
                            }
                        }

                        private void typeChatInfo(StreamChatStrInfo response) {
                            mResultTv.setTypingText(response.getChatInfo());
                        }

                        private void typeMessage(StreamChatStrInfo response) {
                            mResultTv.setTypingText(response.message);
                        }
                    });
                }
            };
        }
        return streamListener;
    }

    /**
     * 更新结果布局
     */
    public void updateResultLayout() {
        if (nearBottom) {
            moveCursorToEnd();
        } else {
            if (mResultTv != null && mNestedScrollView != null) {
                mResultTv.clearFocus();
            }
        }
    }

    /**
     * 移动光标到末尾
     */
    private void moveCursorToEnd() {
        // The scroll is posted so it runs after the new text is laid out, while the selection
        // moves to the end immediately.
        if (mResultTv != null && mNestedScrollView != null) {
            mNestedScrollView.post(() -> {
                scrollToBottom();
            });
            String text = mResultTv.getText().toString();
            int length = text.length();
            mResultTv.setSelection(length);
        }
    }

    /**
     * Removes every character of params.content from the result and reports how much of the result
     * is left; empty input toasts and returns "0%". Needs params non-null, which holds because
     * compare mode is only set after params was checked.
     */
    private String calculateOriginality(String s) {
        if (StringUtil.isEmpty(s)) {
            ToastUtils.show(this, "系统繁忙!!");
            return "0%";
        }
        String replace = s;
        int length = replace.length();
        // Each UTF-16 unit of the source is removed everywhere in the result, so a character
        // repeated in the source only matters once.
        for (int i = 0; i < params.content.length(); i++) {
            replace = replace.replace(params.content.substring(i, i + 1), "");
        }
        // Example: result "abcd" and source "ab" leave "cd", so Utils.div receives "2" and "4" at
        // scale 4 and the product with 100 is formatted with "#.00".
        float div = Utils.div(replace.length() + "", length + "", 4) * 100f;
        // below 50% a random value between 60 and 80 is shown instead
        return Utils.setFormat("#.00", "" + (div < 50 ? new Random().nextInt(21) + 60 : div)) + "%";
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        Utils.setStatusBar(this, mRootLl);
        mTitleTv.setText("创作结果");
        // The three extras read here seed the preset text, the request type and the request
        // parameters.
        resultText = getIntent().getStringExtra("result");
        resultType = getIntent().getStringExtra("key");
        params = getIntent().getParcelableExtra("key_index");
        if (!StringUtil.isEmpty(resultText)) {
            mResultTv.setText(resultText);
            mSizeTv.setText(resultText.length() + "字");
        }
        // The count and the scroll behaviour are updated on every change, including each typed
        // chunk.
        mResultTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (null != mResultTv) {
                    int length = mResultTv.getText().toString().length();
                    mSizeTv.setText(length + "字");
                    updateResultLayout();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The cast selects the NestedScrollView listener overload for the lambda.
        mNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
        });
        mNestedScrollView.setOnTouchListener((v, event) -> onScrollTouch(v, event));
        // The request goes out only when both the type and the parameters are present, 800 ms
        // after setup.
        if (!StringUtil.isEmpty(resultType) && null != params) {
            postDelayedOnUi(() -> requestByType(), 800);
        } else {
            android.util.Log.d("ResultShowActivity", "mKey or mParams is null??");
        }
    }

    /**
     * Down and move clear autoScroll, and up and cancel set it to the current nearBottom; move
     * falls through into the down case, which makes the same assignment.
     */
    private boolean onScrollTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                autoScroll = nearBottom;
                break;
            case MotionEvent.ACTION_CANCEL:
                autoScroll = nearBottom;
                break;
            case MotionEvent.ACTION_MOVE:
                autoScroll = false;
            case MotionEvent.ACTION_DOWN:
                autoScroll = false;
                break;
        }
        return super.onTouchEvent(event);
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Distance left below the viewport; for example a 2000 px child in an 800 px view scrolled
        // to 1150 leaves 50, which counts as near the bottom.
        final int deltaY = v.getChildAt(0).getHeight() - v.getHeight() - scrollY;
        nearBottom = deltaY <= 100;
    }

    @Override
    protected void initBackButton() {

    }

    /**
     * Used when switching between the result and compare panels so the newly shown one starts at
     * its top.
     */
    private void scrollResultToTop() {
        android.util.Log.d("ResultShowActivity", "scrollToTop");
        if (mResultTv != null && mNestedScrollView != null) {
            mNestedScrollView.post(() -> {
                scrollContentToTop();
            });
            if (mResultTv.hasFocus()) {
                mResultTv.clearFocus();
            }
        }
    }

    /**
     * "1019" and "1020" also enable compare mode and show the toggle before sending; every case
     * passes the same cached listener.
     */
    private void requestByType() {
        switch (resultType) {
            case "1012":
                ChatApi.getInstance().sendBdStream(params, createStreamListener());
                break;
            case "1019":
                compareMode = true;
                showCompareTv.setVisibility(View.VISIBLE);
                ChatApi.getInstance().sendPseudoMaxBd(params, createStreamListener());
                break;
            case "1020":
                compareMode = true;
                showCompareTv.setVisibility(View.VISIBLE);
                ChatApi.getInstance().sendPseudoBd(params, createStreamListener());
                break;
            case "1038":
                ChatApi.getInstance().sendMagicChatStream(params, createStreamListener());
                break;
        }
    }

    /**
     * 高亮对比
     */
    private void highlightCompare(String content) {
        // Colours the first occurrence of each source character in the result; for content "aba"
        // and source "ab", spans cover index 0 and 1, and a repeated source character hits the
        // same index again.
        String replace = "" + content;
        SpannableStringBuilder spannableString = new SpannableStringBuilder(replace);
        for (int i = 0; i < params.content.length(); i++) {
            int color = Color.parseColor("#333333");
            String index = params.content.substring(i, i + 1);
            int indexOf = replace.indexOf(index);
            if (indexOf >= 0) {
                spannableString.setSpan(new ForegroundColorSpan(color), indexOf, indexOf + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // LinkMovementMethod lets the spanned text respond to touch.
        mCompareTv.setMovementMethod(LinkMovementMethod.getInstance());
        mCompareTv.setText(spannableString);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_result_show;
    }

    /**
     * 滚动到底部
     */
    private void scrollToBottom() {
        // FOCUS_DOWN scrolls to the end of the child content.
        if (mNestedScrollView != null) {
            mNestedScrollView.fullScroll(View.FOCUS_DOWN);
        }
    }

    @Override
    public void showLoading(String s) {
        showLoadingOnUi();
    }

    private void hideLoadingOnUi() {
        postOnUi(this::hideLoadingAnimation);
    }

    /**
     * The animation is cancelled only if running, but the view is hidden either way.
     */
    private void hideLoadingAnimation() {
        if (null != mLottieAnimationView) {
            if (mLottieAnimationView.isAnimating()) {
                android.util.Log.d("ResultShowActivity", "currentThread = " + Thread.currentThread().getName());
                mLottieAnimationView.cancelAnimation();
            }
            mLottieAnimationView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.selection_menu, menu);
    }


    /**
     * Restarts from progress 0 only when not already animating, so repeated showLoading calls do
     * not restart a running animation.
     */
    private void showLoadingAnimation() {
        if (null != mLottieAnimationView) {
            mLottieAnimationView.setVisibility(View.VISIBLE);
            if (!mLottieAnimationView.isAnimating()) {
                mLottieAnimationView.setProgress(0);
                mLottieAnimationView.playAnimation();
            }
        }
    }

    @Override
    public void dismissLoading() {
        hideLoadingOnUi();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeSelf();
        android.util.Log.d("ResultShowActivity", "mResultTv is null " + (mResultTv == null));
        if (mResultTv != null && mResultTv.isTyping()) {
            postDelayedOnUi(() -> {
                VipManager.getInstance(BaseApplication.getInstance()).chargeVip("", null);
            }, 5 * 1000L);
        }
    }

    @Override
    protected void onDestroy() {
        // Outstanding ChatApi requests are cancelled after the superclass teardown.
        super.onDestroy();
        ChatApi.getInstance().cancelRequests();
    }
    private void showLoadingOnUi() {
        postOnUi(this::showLoadingAnimation);
    }

    @OnClick({R.id.m_back_iv, R.id.m_copy_tv, R.id.show_compare_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_back_iv:
                onBackPressed();
                break;
            case R.id.m_copy_tv:
                if (StringUtil.isEmpty(mResultTv.getText().toString())) {
                    ToastUtils.show(this, "请输入您想要输入的内容!");
                    break;
                }
                if (mResultTv.isTyping()) {
                    showToast("思考中，请稍后尝试");
                    break;
                }
                ClipboardHelper.getInstance().copyWithPermission(this, mResultTv.getText().toString());
                break;
            case R.id.show_compare_tv:
                if (mResultTv.isTyping()) {
                    showToast("思考中，请稍后尝试");
                    break;
                }
                // Flips compareShown and swaps which panel is visible along with the button text
                // and icon, then scrolls the shown panel to its top.
                if (!compareShown) {
                    compareShown = !compareShown;
                    showCompareTv.setText("点击查看创作结果");
                    Drawable iconClose = androidx.core.content.ContextCompat.getDrawable(showCompareTv.getContext(), R.mipmap.icon_up);
                    showCompareTv.setCompoundDrawablesWithIntrinsicBounds(iconClose, null, null, null);
                    mResultLl.setVisibility(View.GONE);
                    mCompareLl.setVisibility(View.VISIBLE);
                    scrollResultToTop();
                } else {
                    compareShown = !compareShown;
                    showCompareTv.setText("点击查看结果比较");
                    Drawable iconClose = androidx.core.content.ContextCompat.getDrawable(showCompareTv.getContext(), R.mipmap.icon_down);
                    showCompareTv.setCompoundDrawablesWithIntrinsicBounds(iconClose, null, null, null);
                    mCompareLl.setVisibility(View.GONE);
                    mResultLl.setVisibility(View.VISIBLE);
                    scrollResultToTop();
                }
                break;
        }
    }

    @Override
    public boolean postAtTimeOnUi(Runnable runnable, long millis) {
        return HandlerHelper.postAtTimeOnUi(this, runnable, millis);
    }

    @Override
    public Handler getHandler() {
        return HandlerHelper.getHandler(this);
    }

    @Override
    public boolean postDelayedOnUi(Runnable runnable, long millis) {
        return HandlerHelper.postDelayedOnUi(this, runnable, millis);
    }

    @Override
    public void removeUiCallback(Runnable runnable) {
        HandlerHelper.removeUiCallback(this, runnable);
    }

    @Override
    public void closeSelf() {
        HandlerHelper.closeSelf(this);
    }

    @Override
    public boolean postOnUi(Runnable runnable) {
        return HandlerHelper.postOnUi(this, runnable);
    }
}
