/*
 * A chat list adapter that shows user messages, assistant messages and an animated placeholder for
 * any other role, and types streamed assistant text into the on-screen TextView one character at a
 * time. appendText queues each chunk in pendingTexts. When nothing is typing, it posts a
 * ScrollToPositionTask, which scrolls and then posts a PostScrollTask, which finds the
 * LeftViewHolder and calls typeNextText. typeNextText posts one Runnable that re-posts itself
 * every 50 ms, appending a character and writing the text back to the item. It walks the queue
 * through currentIndex and, once the queue is drained, clears isTyping and notifies the bottom
 * listener and stream callback.
 */
package com.st.app.ui.adapter.recycler;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dmcbig.mediapicker.utils.ScreenUtils;
import com.hwangjr.rxbus.RxBus;
import com.st.voice.R;
import com.st.app.callback.ChatListener;
import com.st.aixzjqr.data.ClipboardHelper;
import com.st.aixzjqr.event.PlayContext;
import com.st.aixzjqr.ui.ActivityUiHost;
import com.st.aixzjqr.handler.HandlerHelper;
import com.st.aixzjqr.handler.HandlerHost;
import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.requests.bean.StreamInfo;
import com.st.aixzjqr.utils.StringUtil;
import com.st.aixzjqr.utils.TextColorSizeHelper;
import com.st.baseutils.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends BaseListAdapter<StreamInfo> implements HandlerHost, ActivityUiHost {
    /**
     * View types derived from the item's role. A role other than "user" or "assistant", including
     * null, maps to -1, which onCreateViewHolder turns into the animated placeholder.
     */
    private final static int
            TYPE_ASSISTANT = 0,
            TYPE_USER = 1,
            TYPE_UNKNOWN = -1;
    /**
     * Delay before each character and before moving to the next chunk. For example, a
     * 100-character chunk takes about 5 seconds to type.
     */
    public static final long DELAY_MILLIS = 50L;
    /**
     * Receives onStart when typing begins and onStop when the queue has been fully typed.
     */
    StreamCallback streamListener;
    private ChatListener bottomListener;
    /**
     * Chunks waiting to be typed, indexed by currentIndex. Typing never removes them; only reset
     * clears the list.
     */
    private List<String> pendingTexts = new ArrayList<>();
    private volatile int currentIndex = 0;
    private volatile boolean isTyping = false; // 打字状态标志
    private volatile boolean isStreamEnded = false; // 流结束标志
    /**
     * Index of the last chunk typed to the end. The runnable skips a chunk whose index equals this
     * value, so a finished chunk is not typed a second time.
     */
    private int lastDisplayedIndex = -1; // 记录上一个显示的文本在队列中的位置

    public ChatAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Putting the constant first in equals means a null role falls through to TYPE_UNKNOWN
        // without an exception.
        StreamInfo info = getItem(position);
        if ("user".equals(info.getRole())) {
            return TYPE_USER;
        } else if ("assistant".equals(info.getRole())) {
            return TYPE_ASSISTANT;
        } else {
            return TYPE_UNKNOWN;
        }
    }

    /**
     * Shares the adapter's lock with appendText, so queuing a chunk and checking isTyping cannot
     * interleave with starting a new loop. A second call while typing returns at once.
     * pendingTexts must hold an element at currentIndex when this runs.
     */
    synchronized final void typeNextText(final int position, final TextView textView) {

        // 如果已经在打字，直接返回
        if (isTyping) {
            return;
        }
        // 标记开始打字
        isTyping = true;
        if (streamListener != null) {
            streamListener.onStart();
        }

        // 延迟打字任务
        postDelayed(new Runnable() {
            // index is the next character of text to append. text is captured from the queue when
            // the runnable is created and replaced by next() for each following chunk.
            int index = 0;
            // 只获取当前待显示的文本
            String text = pendingTexts.get(currentIndex);

            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                // 如果当前文本为空或者已经显示过，跳过并显示下一个文本
                if (StringUtil.isEmpty(text) || currentIndex == lastDisplayedIndex) {
                    // Empty or already-typed chunks go straight to next(), which either moves on
                    // to the following chunk or finishes the loop.
                    next();
                    notifyScrollBottom();
                    return;
                }

                // 当还有字符需要显示时
                if (index < text.length()) {
                    // 在原有文本后面追加新字符
                    String newText = textView.getText().toString() + text.charAt(index);
                    // A fence is only recognised at index 1 or later, so text that starts with a
                    // fence stays plain. For "ab```x", start and last are both 2, so the span runs
                    // to the end and the keyword is "```x". For "ab```x```", the end is 6 and the
                    // keyword is "```x", with the backticks kept.
                    int startCodeBlock = newText.indexOf("```");
                    if (startCodeBlock > 0) {
                        // 检查是否有结束标记
                        int endCodeBlock = newText.lastIndexOf("```");
                        if (startCodeBlock == endCodeBlock) {
                            // 结束标记还没打印完
                            endCodeBlock = newText.length();
                        }

                        // Builds one span for the keyword with a 16dp size, a fixed color and a
                        // click handler that copies the keyword and shows a toast.
                        List<TextColorSizeHelper.SpanInfo> s = new ArrayList<>();
                        final String keyword = newText.substring(startCodeBlock, endCodeBlock);
                        s.add(new TextColorSizeHelper.SpanInfo(keyword,
                                ScreenUtils.dp2px(getContext(), 16.0F),
                                Color.parseColor("#43B478"),
                                new ClickableSpan() {
                                    @Override
                                    public void onClick(@NonNull View view) {
                                        ClipboardHelper.getInstance().copyWithPermission(getContext(), keyword);
                                        toast("复制成功");
                                    }
                                }, false, false));

                        // The next step reads the text back with toString, which drops the spans,
                        // so the span is rebuilt from the plain text on every character.
                        textView.setText(TextColorSizeHelper.getTextSpan(getContext(), newText, s));
                    } else {
                        textView.setText(newText);
                    }

                    // 更新数据源
                    final StreamInfo data = getItem(position);
                    // Writing the typed text back into the item lets a rebind show the progress
                    // made so far.
                    data.setContent(textView.getText().toString());
                    index++;
                    // Re-posts this same runnable, so exactly one typing loop advances per started
                    // chain.
                    ChatAdapter.this.postDelayed(this, DELAY_MILLIS);
                } else {
                    // 当前文本打字完成
                    lastDisplayedIndex = currentIndex;
                    // Marks the current chunk as done before next() moves currentIndex, so it will
                    // not be typed again.
                    next();
                }
                // A scroll-to-bottom event is posted after every step, including every single
                // character.
                notifyScrollBottom();
            }

            // Chunks appended while typing enlarge pendingTexts, and this check picks them up.
            // With a size of 3, currentIndex 1 moves to 2 and typing continues; at currentIndex 2
            // the loop finishes.
            private void next() {
                if (currentIndex < pendingTexts.size() - 1) {
                    currentIndex++;
                    index = 0;
                    text = pendingTexts.get(currentIndex);
                    ChatAdapter.this.postDelayed(this, DELAY_MILLIS);
                } else {
                    isTyping = false;
                    // The bounds check keeps the write-back from touching a position that no
                    // longer exists after items were removed.
                    if (position < getItemCount()) {
                        final StreamInfo data = getItem(position);
                        data.setContent(textView.getText().toString());
                    }
                    if (bottomListener != null) {
                        bottomListener.onFinish();
                    }
                    // 当所有文本都显示完成时，调用onStop
                    if (streamListener != null) {
                        streamListener.onStop();
                    }
                }
            }
        }, DELAY_MILLIS);
    }

    private void notifyScrollBottom() {
        // Posts a PlayContext of "SCROLL_BOTTOM" under the "refresh" tag. Whatever subscribes on
        // RxBus performs the scroll.
        RxBus.get().post("refresh", new PlayContext("SCROLL_BOTTOM"));
    }

    // 重置状态
    public void reset() {
        // Clears the queue and indices, and marks the stream as ended. Removing tasks that were
        // already posted is done only by onDestroy.
        pendingTexts.clear();
        currentIndex = 0;
        isTyping = false;
        isStreamEnded = true;
        lastDisplayedIndex = -1;
    }

    // 查询是否正在打字
    public boolean isTypingActive() {
        // Reads the same flag that typeNextText sets and next() clears.
        return isTyping;
    }

    // 加载状态即打字状态：回答还在打字时不能再次发送
    public boolean isLoading() {
        // Returns the typing flag, so an answer still being typed counts as loading.
        return isTyping;
    }

    // 加载结束（流结束或失败），之后到达的文本仍会开始打字
    public void setLoading(boolean loading) {
        // setLoading(true) clears isStreamEnded, and setLoading(false) sets it.
        isStreamEnded = !loading;
    }

    // 开始加载新的回答：清空上一次的队列
    public void updateLoading() {
        // Calls reset, so it also sets isStreamEnded to true.
        reset();
    }

    // 停止加载：移除已投递的打字任务并清空队列
    public void removeLoading() {
        // Delegates to onDestroy, which removes posted callbacks and then resets.
        onDestroy();
    }

    /**
     * getRecyclerView() must not be null here, so the adapter has to be attached. Posting lets the
     * scroll and the holder lookup run after the pending layout pass.
     */
    synchronized public void appendText(String text, int position) {
        pendingTexts.add(text);
        // Typing starts whenever idle; otherwise the chunk waits in the queue for the running
        // task.
        if (!isTyping) {
            // 如果当前没有在打字，开始打字
            getRecyclerView().post(new ScrollToPositionTask(this, position));
        }
    }

    /**
     * Replaces any earlier callback; passing null disables the notifications.
     */
    public void setStreamListener(StreamCallback listener) {
        this.streamListener = listener;
    }

    @NonNull
    @Override
    public BaseItemAdapter<?>.ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than user or assistant gets the animated placeholder holder.
        switch (viewType) {
            case TYPE_USER:
                return new RightViewHolder();
            case TYPE_ASSISTANT:
                return new LeftViewHolder();
            default:
                return new LeftAnimViewHolder();
        }
    }

    /**
     * 获取流状态
     *
     * @return boolean
     */
    public boolean isStreamEnded() {
        // Set by reset and by the loading setters. Nothing in the typing loop reads it.
        return isStreamEnded;
    }

    public void setTyping(boolean typing) {
        // Overrides the flag that typeNextText and appendText check before starting a loop.
        this.isTyping = typing;
    }

    public void setStreamEnded(boolean streamEnded) {
        this.isStreamEnded = streamEnded;
    }

    @Override
    public void onDestroy() {
        // Asks HandlerHelper to remove callbacks posted for this host, then clears the queue
        // state.
        HandlerHelper.removeAllCallbacks(this);
        reset();
    }

    /**
     * The listener's onFinish runs when the typing queue is drained.
     */
    public void setBottomListener(ChatListener listener) {
        this.bottomListener = listener;
    }

    /**
     * Its field initializers run after the base constructor has inflated itemView. The cast
     * requires the anim_iv image to be an AnimationDrawable.
     */
    final class LeftAnimViewHolder extends ItemViewHolder {
        private final ImageView animView = findViewById(R.id.anim_iv);
        private final AnimationDrawable animDrawable = (AnimationDrawable) animView.getDrawable();

        private LeftAnimViewHolder() {
            super(R.layout.item_chat_letf_anim);
        }

        @Override
        public void bind(int position) {
            // Stopping and going back to frame 0 before starting makes a reused holder play the
            // animation from the beginning.
            animDrawable.stop();
            animDrawable.selectDrawable(0);
            animDrawable.start();
        }
    }

    final class LeftViewHolder extends ItemViewHolder {
        /**
         * Package-private because PostScrollTask passes this view to typeNextText.
         */
        final TextView contentView = findViewById(R.id.content_tv);

        private LeftViewHolder() {
            super(R.layout.item_chat_letf);
        }

        @Override
        public void bind(int position) {
            final StreamInfo bean = getItem(position);
            // Unlike the typing loop, binding strips every fence from both the keyword and the
            // shown text, so the keyword still matches. For example, "ab```x```" gives the keyword
            // "x" and displays "abx".
            int startCodeBlock = bean.getContent().indexOf("```");
            // 检查是否包含代码块，包含则设置颜色大小复制粘贴
            if (startCodeBlock > 0) {
                // 检查是否有结束标记
                int endCodeBlock = bean.getContent().lastIndexOf("```");
                if (startCodeBlock == endCodeBlock) {
                    // 结束标记还没打印完
                    endCodeBlock = bean.getContent().length();
                }
                List<TextColorSizeHelper.SpanInfo> s = new ArrayList<>();
                final String keyword = bean.getContent().substring(startCodeBlock, endCodeBlock).replaceAll("```", "");
                s.add(new TextColorSizeHelper.SpanInfo(keyword,
                        ScreenUtils.dp2px(getContext(), 16.0F),
                        Color.parseColor("#43B478"),
                        new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                // 处理点击复制逻辑
                                ClipboardHelper.getInstance().copyWithPermission(getContext(), keyword);
                                toast("复制成功");
                            }
                        }, false, false)
                );
                final String content = bean.getContent();

                contentView.setText(TextColorSizeHelper.getTextSpan(getContext(),
                        content.replaceAll("```", ""), s));

                // 重要：必须设置LinkMovementMethod才能使点击生效
                contentView.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                // Content without a fence, or with a fence at index 0, is shown as plain text.
                contentView.setText(bean.getContent());
            }
        }
    }

    /**
     * 用户
     */
    final class RightViewHolder extends ItemViewHolder {

        private final TextView contentView = findViewById(R.id.content_tv);
        /**
         * The avatar loads the current user's photo, with icon_head_gray shown on error.
         */
        private final ImageView headIcon = findViewById(R.id.head_iv);

        private RightViewHolder() {
            super(R.layout.item_chat_right);
        }

        @Override
        public void bind(int position) {
            final StreamInfo bean = getItem(position);
            contentView.setText(bean.getContent());
            ImageLoader.create(getContext()).setError(R.mipmap.icon_head_gray)
                    .setModel(UserInfo.getInstance().photo)
                    .into(headIcon);
        }
    }

    /**
     * Implemented by whoever calls setStreamListener; the typing loop fires onStart and onStop.
     */
    public interface StreamCallback {
        /**
         * stream stop
         */
        void onStop();

        /**
         * stream begin
         */
        void onStart();
    }
}
