/*
 * Plays queued strings into this edit text one character at a time, with DELAY_MS between
 * characters. setTypingText adds a string to the texts queue and starts typeText on the UI thread.
 * typeText posts one self-rescheduling Runnable that walks the queue by textIndex and charIndex.
 * The volatile typing flag stops a second loop from starting, lastText skips a string equal to the
 * one just typed, and send lets a new string restart the loop after an earlier queue has finished.
 * Text from the first ``` fence onward is coloured and can be tapped to copy, and each tick posts
 * a scroll-to-bottom event on the RxBus "refresh" tag.
 */
package com.st.aixzjqr.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.dmcbig.mediapicker.utils.ScreenUtils;
import com.hwangjr.rxbus.RxBus;
import com.st.aixzjqr.data.ClipboardHelper;
import com.st.aixzjqr.event.PlayContext;
import com.st.aixzjqr.ui.ActivityUiHost;
import com.st.aixzjqr.utils.StringUtil;
import com.st.aixzjqr.utils.TextColorSizeHelper;

import java.util.ArrayList;
import java.util.List;

public class StreamEditText extends AppCompatEditText implements ActivityUiHost {
    /**
     * The pause in milliseconds between characters and between strings; a 20-character string
     * takes about one second.
     */
    public static final long DELAY_MS = 50;
    /**
     * Entries stay in the queue after they are typed, and textIndex points at the one in progress,
     * so only reset empties it.
     */
    private final List<String> texts = new ArrayList<>();
    private volatile int textIndex = 0;
    private volatile boolean typing = false;
    /**
     * When true, setTypingText can restart typing even though textIndex has moved past 0; reset
     * sets it to true.
     */
    private volatile boolean send = false;

        private StreamListener streamListener;
    /**
     * The last string typed in full. A string equal to it is skipped, which also keeps a restarted
     * loop from retyping the entry textIndex still points at.
     */
    private String lastText = null;
    /**
     * Kept so that reset can cancel the pending run.
     */
    private Runnable typingTask;
    /**
     * Synchronized with setTypingText. Because of the typing check, a second call while a loop is
     * running posts nothing.
     */
    private synchronized void typeText(TextView tv) {
        if (typing) {
            return;
        }
        typing = true;
        this.postDelayed(typingTask = new Runnable() {
            int charIndex = 0;
            // Read when the Runnable is built, so a restarted loop begins with the entry textIndex
            // already points at.
            String text = texts.get(textIndex);

            // Moves on to the next queued string if there is one. Otherwise it ends the loop by
            // clearing typing and calling onStreamFinished, and textIndex stays on the last entry.
            private void advance() {
                if (textIndex < texts.size() - 1) {
                    textIndex += 1;
                    charIndex = 0;
                    text = texts.get(textIndex);
                    StreamEditText.this.postDelayed(this, DELAY_MS);
                } else {
                    typing = false;
                    log.core.util.LogUtils.d("finish");
                    if (streamListener!=null){
                        streamListener.onStreamFinished();
                    }
                }
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void run() {
                // Empty strings and repeats of lastText are passed over without typing.
                if (StringUtil.isEmpty(text) || text.equals(lastText)) {
                    advance();
                } else if (charIndex < text.length()) {
                    log.core.util.LogUtils.d("currentIndex = " + charIndex + ";text = " + text.charAt(charIndex));
                    // Each tick rebuilds the whole text from what the view already shows plus the
                    // next character, so earlier strings stay and the text grows across the queue.
                    String text1 = tv.getText() + String.valueOf(text.charAt(charIndex));
                    // Styling needs a fence after position 0, so a fence at the very start leaves
                    // the text plain. With one fence, everything from it to the end is styled;
                    // with two or more, the span runs from the first fence up to the start of the
                    // last one.
                    int firstIndex = text1.indexOf("```");
                    if (firstIndex > 0) {
                        int endIndex = text1.lastIndexOf("```");
                        if (firstIndex == endIndex) {
                            endIndex = text1.length();//说明需要变色的内容还没闭合结束
                        }
                        List<String> codesArr = new ArrayList<>();
                        String code = String.valueOf(text1.substring(firstIndex,endIndex));
                        List<TextColorSizeHelper.SpanInfo> spanInfos = new ArrayList<>();
                        spanInfos.add(new TextColorSizeHelper.SpanInfo(code,
                                ScreenUtils.dp2px(getContext(), 16),
                                Color.parseColor("#43B478"), new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                ClipboardHelper.getInstance().copyWithPermission(getContext(),code);
                                showToast("复制成功");
                            }
                        },false,false));
                        tv.setText(TextColorSizeHelper.getTextSpan(getContext(),text1,spanInfos));
                    }else {
                        tv.setText(text1);
                    }

                    // The next character is scheduled only after this one is shown, so characters
                    // appear DELAY_MS apart.
                    ++charIndex;
                    StreamEditText.this.postDelayed(this, DELAY_MS);
                } else {
                    // Recording the finished string lets a later restart skip it.
                    lastText = text;
                    advance();
                }
                // Runs on every tick, including the ticks that skip a string or finish the loop.
                scrollToBottom();
            }
        }, DELAY_MS);
    }

    private void scrollToBottom() {
        RxBus.get().post("refresh",new PlayContext("SCROLL_BOTTOM"));
    }

    public StreamEditText(@NonNull Context context) {
        super(context);
    }

    public StreamEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StreamEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isTyping() {
        return typing;
    }

    public void setOnStreamListener(StreamListener streamListener){
        this.streamListener = streamListener;
    }

    public interface StreamListener {
        void onStreamStarted();
        void onStreamFinished();
    }

    public void setSend(boolean send) {
        this.send = send;
    }

    /**
     * Setting this to true from outside makes typeText and setTypingText treat a loop as running,
     * so no new loop starts until it is cleared.
     */
    public void setTyping(boolean typing) {
        this.typing = typing;
    }

    /**
     * The first string starts typing because textIndex is still 0, and later strings are picked up
     * by advance while a loop runs. After the loop has finished, a new string restarts it only
     * when send is true. The restarted Runnable reads the last finished entry, finds it equal to
     * lastText and advances to the new string.
     */
    public synchronized void setTypingText(String text) {
        texts.add(text);
        log.core.util.LogUtils.d(texts.size()+"");
        if (!typing&&(textIndex==0||send)) {
            // Posted so that typeText runs on the UI thread, whatever thread calls this method.
            this.post(new Runnable() {
                @Override
                public void run() {
                    typeText(StreamEditText.this);
                }
            });
        }
    }

    /**
     * Stops the typing loop, clears the queue and the duplicate guard; send becomes true so the
     * next setTypingText starts typing.
     */
    public void reset() {
        removeCallbacks(typingTask);
        texts.clear();
        textIndex = 0;
        typing = false;
        send = true;
        lastText = null;
    }

    public boolean isSend() {
        return send;
    }
}
