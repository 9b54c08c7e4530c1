/*
 * Runs one AI chat conversation screen. The user's message and a loading placeholder are added to
 * the rows shown by ChatAdapter. A trimmed context of recent messages is then sent as JSON through
 * ChatStreamClient, and the streamed chunks are typed into the last row. Two lists are kept in
 * step: chatInfos backs the visible rows, and requestInfos holds the context for the next request,
 * which is edited on delete, on flagged answers and on reset. The conversation is saved as
 * encrypted JSON under the fragment's title and reloaded on creation, with optional first content
 * shown for a new conversation. RxBus events ask the fragment to scroll, fill the input with
 * cropped-image text or refresh the free-use counter, and a stop control cancels a running stream.
 */
package com.st.aixzjqr.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.st.voice.BaseApplication;
import com.st.voice.R;
import com.st.aixzjqr.ui.ActivityUiHost;
import com.st.aixzjqr.handler.HandlerHost;
import com.st.aixzjqr.action.InputHelper;
import com.st.aixzjqr.data.BanManager;
import com.st.aixzjqr.data.ChargeManager;
import com.st.aixzjqr.data.ClipboardHelper;
import com.st.aixzjqr.data.QuotaManager;
import com.st.aixzjqr.event.PlayContext;
import com.st.app.callback.ChatListener;
import com.st.app.callback.ItemClickListener;
import com.st.aixzjqr.login.UserInfo;
import com.st.aixzjqr.network.ChatStreamClient;
import com.st.aixzjqr.network.ConsumeInfoApi;
import com.st.aixzjqr.requests.bean.FavoriteRecords;
import com.st.aixzjqr.requests.bean.MessageResultBean;
import com.st.aixzjqr.requests.bean.SendBottomBean;
import com.st.aixzjqr.requests.bean.StreamChatErrInfo;
import com.st.aixzjqr.requests.bean.StreamChatInfo;
import com.st.aixzjqr.requests.bean.StreamInfo;
import com.st.aixzjqr.requests.bean.TextBean;
import com.st.aixzjqr.requests.db.AppDatabase;
import com.st.aixzjqr.ui.LoadingFragment;
import com.st.aixzjqr.ui.activity.FavoriteRecordsActivity;
import com.st.aixzjqr.ui.activity.mine.ChargeActivity;
import com.st.app.ui.adapter.recycler.BaseItemAdapter;
import com.st.app.ui.adapter.recycler.ChatAdapter;
import com.st.app.ui.adapter.recycler.SendBottomAdapter;
import com.st.aixzjqr.ui.dialog.DialogUtils;
import com.st.aixzjqr.ui.popup.ItemPopupDialog;
import com.st.aixzjqr.ui.popup.PopupFactory;
import com.st.aixzjqr.utils.GsonUtils;
import com.st.aixzjqr.utils.SPUtils;
import com.st.aixzjqr.utils.StringUtil;
import com.st.aixzjqr.utils.Utils;
import com.st.aixzjqr.utils.widget.SlideRecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.sse.EventSource;

/**
 * Helpers such as postDelayed, postOnUi, removeAllCallbacks, hideKeyboard and showToast are not
 * declared here, so they come from LoadingFragment or the implemented interfaces.
 */
public class ChatFragment extends LoadingFragment implements ActivityUiHost, InputHelper, HandlerHost {
    @BindView(R.id.free_times_tv)
    TextView mFreeTimesTv;
    @BindView(R.id.recycler_view)
    SlideRecyclerView mRecyclerView;
    @BindView(R.id.m_input_et)
    EditText mInputEt;
    @BindView(R.id.m_send_iv)
    ImageView mSendIv;
    @BindView(R.id.tv_stop_answer)
    TextView mStopAnswer;
    @BindView(R.id.nested_scrollview)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.send_bottom_recycler)
    RecyclerView sendBottomRecycler;
    /**
     * Rows handed to the adapter at setup. Entries are StreamInfo objects whose roles seen here
     * are user, assistant and load.
     */
    List<StreamInfo> chatInfos = new ArrayList<>();
    /**
     * Context for the next request. It is filled from the last rows only when it is empty, then
     * grows by a question and an answer per turn, and buildRequestJson trims it in place.
     */
    List<StreamInfo> requestInfos = new ArrayList<>();
    /**
     * A single placeholder row, created lazily and reused, so the remove(loadingInfo) calls on
     * both lists match the same instance.
     */
    StreamInfo loadingInfo;
    ChatAdapter chatAdapter;
    private SendBottomAdapter sendBottomAdapter;
    private ChatStreamClient chatRequestManager;
    private String title;
    /**
     * Written from the stream callbacks, including in onResponse before its work is posted to the
     * UI. It is volatile so the UI-thread checks in sendMessage and in the save listener see those
     * writes.
     */
    volatile boolean isRequesting = false;
    private boolean isAtBottom = true;
    /**
     * Upper bound on the rows copied into requestInfos when it is rebuilt from the visible list.
     */
    private final int maxContextCount = 20;
    /**
     * Above this many rows, requestChat offers a reset instead of sending.
     */
    private final int maxRecordCount = 500;
    /**
     * Set by stopAnswer and resetChat, which makes onFinish call updateLoading a second time. It
     * is cleared again when a stream starts.
     */
    boolean isStopped = false;

    /**
     * The title doubles as the storage key for this conversation's history. The TextBean supplies
     * an optional first question and first content, which loadHistory reads.
     */
    public static ChatFragment newInstance(String title, TextBean textBean) {
        Bundle args = new Bundle();
        ChatFragment fragment = new ChatFragment();
        args.putString("TITLE", title);
        args.putParcelable("TEXT", textBean);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_chat, null);
        ButterKnife.bind(this, root);
        // Registration here is paired with unregister in onDestroy. initViews also loads history,
        // so the arguments must already be set.
        RxBus.get().register(this);
        initViews();
        return root;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        // The send-panel grid uses four columns. Its items are filled from buildBottomItems at the
        // end of loadHistory.
        sendBottomAdapter = new SendBottomAdapter();
        sendBottomAdapter.setOnItemClickListener(bottomItemListener);
        GridLayoutManager sendLayoutManager = new GridLayoutManager(requireContext(), 4);
        sendBottomRecycler.setLayoutManager(sendLayoutManager);
        sendBottomRecycler.setAdapter(sendBottomAdapter);
        chatAdapter = new ChatAdapter(requireContext());
        chatAdapter.setBottomListener(new ChatListener() {
            @Override
            public void onFinish() {
                // Skipped while a request is running, so a partial answer is saved only after the
                // stream ends or through stopAnswer.
                if (!isRequesting) {
                    SPUtils.putEncryption("chat_data2", title, GsonUtils.beanToJson(chatAdapter.getItems()));
                }
            }
        });
        chatAdapter.setItems(chatInfos);
        chatAdapter.setOnItemChildClickListener(R.id.del_tv, new BaseItemAdapter.OnItemChildClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemChildClick(@NonNull RecyclerView recyclerView, View childView, int pos) {
                // The row is dropped from requestInfos first so a deleted message is not sent
                // again as context. It is then removed from the view and the saved history is
                // rewritten.
                requestInfos.remove(chatInfos.get(pos));
                chatAdapter.getItems().remove(pos);
                chatAdapter.notifyDataSetChanged();
                SPUtils.putEncryption("chat_data2", title, GsonUtils.beanToJson(chatAdapter.getItems()));
            }
        });
        chatAdapter.setOnItemLongClickListener(new BaseItemAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull RecyclerView rv, View view, int pos) {
                showItemPopup(view,pos);
                // Returning false leaves the long press unconsumed after the popup opens.
                return false;
            }
        });
        chatAdapter.setStreamListener(new ChatAdapter.StreamCallback() {
            @Override
            public void onStart() {
                mStopAnswer.setVisibility(View.VISIBLE);
                isStopped = false;
            }

            @Override
            public void onStop() {
                // The stop control stays visible while the adapter still reports loading.
                if (!chatAdapter.isLoading()) {
                    mStopAnswer.setVisibility(View.GONE);
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        // Stacking from the end keeps the newest messages at the bottom when the list is short.
        layoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(chatAdapter);
        // Only the outer scroll view reports scrolling, so isAtBottom is tracked from it.
        mNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
                });
        mSendIv.setImageResource(R.mipmap.icon_add);
        // The tag holds the add/cancel state that onViewClicked reads. The send icon set below
        // changes only the image, so the tag keeps its last add or cancel value.
        mSendIv.setTag(R.mipmap.icon_add);
        mInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    mSendIv.setImageResource(R.mipmap.icon_send);
                } else {
                    mSendIv.setImageResource(R.mipmap.icon_add);
                    mSendIv.setTag(R.mipmap.icon_add);
                }
            }
        });
        // Opening the keyboard hides the send panel and scrolls down. Closing it restores the add
        // icon only when the input is empty.
        KeyboardVisibilityEvent.setEventListener(requireActivity(), isOpen -> onKeyboardVisibilityChanged(isOpen));
        loadHistory();
        updateFreeTimes();
    }

    /**
     * The popup is anchored to the head image inside the pressed row. It offers delete, copy,
     * clear-all and collect actions for that position.
     */
    private void showItemPopup(View view, int position) {
        new PopupFactory.LayoutPopup(requireContext())
                .setAnimStyle(R.style.IOSAnimStyle)
                .addItem(R.id.del_tv, (dialog, contentView) -> deleteItem(position, dialog, contentView))
                .addItem(R.id.copy_tv, (dialog, contentView) -> copyItem(position, dialog, contentView))
                .addItem(R.id.del_all_tv, (dialog, contentView) -> clearAllRecords(dialog, contentView))
                .addItem(R.id.collect_tv, (dialog, contentView) -> collectItem(view, dialog, contentView))
                .setGravity(Gravity.BOTTOM)
                .showAt(view.findViewById(R.id.head_iv));
    }

    private void collectItem(View view, ItemPopupDialog dialog, View contentView) {
        // Saves the text as currently rendered in the row's content view as a new favorite record,
        // not the StreamInfo content.
        TextView textView = view.findViewById(R.id.content_tv);
        String content = textView.getText().toString();
        FavoriteRecords records = new FavoriteRecords();
        records.record = content;
        AppDatabase.getFavoriteDao().insert(records);
        dialog.dismiss();
        showToast("收藏成功");
    }

    private void clearAllRecords(ItemPopupDialog dialog, View contentView) {
        // Clears both lists and the saved history, then dismisses the popup.
        clearHistory();
        dialog.dismiss();
        showToast("清空成功");
    }

    private void copyItem(int pos, ItemPopupDialog dialog, View contentView) {
        StreamInfo item = chatAdapter.getItem(pos);
        // Copies the row's model content rather than the rendered text that collectItem uses.
        ClipboardHelper.getInstance().copyWithPermission(requireContext(), item.getContent());
        dialog.dismiss();
        showToast("复制成功");
    }

    private void deleteItem(int pos, ItemPopupDialog dialog, View contentView) {
        // Same steps as the del_tv child click, followed by dismissing the popup and a toast.
        requestInfos.remove(chatInfos.get(pos));
        chatAdapter.getItems().remove(pos);
        chatAdapter.notifyDataSetChanged();
        SPUtils.putEncryption("chat_data2", title, GsonUtils.beanToJson(chatAdapter.getItems()));
        dialog.dismiss();
        showToast("删除成功");
    }
    @SuppressLint("NotifyDataSetChanged")
    private void loadHistory() {
        // Restores the conversation for this title. When the store is empty ("[]") and first
        // content is given, an optional user question and the loading row are added, and the
        // content replaces the placeholder after 650 ms. Stored history is reloaded only if it
        // holds a user-role entry.
        Bundle arguments = getArguments();
        String data = null;
        if (arguments != null) {
            title = arguments.getString("TITLE");
            // A missing or empty title falls back to the key chat.
            if (StringUtil.isEmpty(title)) {
                title = "chat";
            }
            TextBean textBean = arguments.getParcelable("TEXT");
            data = SPUtils.getDecryption("chat_data2", title, "[]");
            // The first content is shown only when nothing is stored yet, so a reopened
            // conversation does not repeat it.
            if (!StringUtil.isEmpty(textBean.firstContent) && "[]".equals(data)) {
                if (!StringUtil.isEmpty(textBean.firstAsk)) {
                    StreamInfo askinfo = new StreamInfo("user");
                    askinfo.setContent(textBean.firstAsk);
                    chatInfos.add(askinfo);
                }
                if (loadingInfo == null) {
                    loadingInfo = new StreamInfo("load");
                }
                chatInfos.add(loadingInfo);
                chatAdapter.notifyDataSetChanged();
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        StreamInfo assistant = new StreamInfo("assistant");
                        assistant.setContent(textBean.firstContent);
                        showAssistantMessage(assistant);
                    }
                }, 650);
            }
        }
        if (!"[]".equals(data)) {
            // A plain substring test on the JSON decides this. History with no user message is
            // discarded by writing "[]" back, and the early return then skips filling the send
            // panel.
            if (data.contains("\"role\":\"user\"")) {
                chatInfos.addAll(GsonUtils.jsonToList(data, StreamInfo.class));
                chatAdapter.notifyDataSetChanged();
                // The 200 ms delay lets the restored rows lay out before scrolling.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        postScrollToBottom();
                    }
                }, 200);
            } else {
                SPUtils.putEncryption("chat_data2", title, "[]");
                return;
            }
        }
        sendBottomAdapter.setList(buildBottomItems());
    }

    @SuppressLint("NotifyDataSetChanged")
    private void showAssistantMessage(StreamInfo assistant) {
        // Removes the placeholder by instance, adds the answer with add2 and redraws all rows.
        if (chatAdapter != null) {
            if (loadingInfo != null) {
                chatAdapter.removeItem(loadingInfo);
            }
            chatAdapter.add2(assistant);
            chatAdapter.notifyDataSetChanged();
        }
    }

    private void scrollToBottom() {
        // The RecyclerView sits inside a NestedScrollView, so reaching the end takes two steps.
        // First the list scrolls to its last item if that item is not the last visible one. Then a
        // full scroll of the outer view is posted so it runs after the list has moved.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int layoutLastPos = layoutManager.findLastVisibleItemPosition();
        int adapterLastPos = chatAdapter.getItemCount() - 1;
        if (layoutLastPos != adapterLastPos) {
            mRecyclerView.scrollToPosition(adapterLastPos);
        }
        mNestedScrollView.post(() -> scrollNestedToBottom());
    }

    private void scrollNestedToBottom() {
        mNestedScrollView.fullScroll(View.FOCUS_DOWN);
    }

    private void postScrollToBottom() {
        // Guards calls that arrive after the views are gone, such as delayed runnables.
        if (mRecyclerView == null) return;
        mRecyclerView.post(() -> scrollToBottom());
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Example: content 3000 px tall in a 1000 px view gives maxScrollY 2000. At scrollY 1950
        // the gap is 50, within the 100 px slack, so isAtBottom is true and scrollIfAtBottom will
        // follow new text.
        View child = v.getChildAt(0);
        int maxScrollY = child.getHeight() - v.getHeight();
        isAtBottom = maxScrollY - scrollY <= 100;
    }

    private void appendStreamText(String msg) {
        // The first character is already stored as the row's content, so only the rest is
        // appended. For a message Hello the row holds H and ello is added.
        chatAdapter.notifyItemChanged(chatAdapter.getItemCount() - 1);
        chatAdapter.appendText(msg.substring(1), chatAdapter.getItemCount() - 1);
    }

    private void onKeyboardVisibilityChanged(boolean isOpen) {
        if (isOpen) {
            // Only the image changes, not the tag, so the add/cancel state stays as it was.
            mSendIv.setImageResource(R.mipmap.icon_send);
            sendBottomRecycler.setVisibility(View.GONE);
            postScrollToBottom();
            // Focus is requested after 100 ms so that it follows the keyboard opening.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    mInputEt.requestFocus();
                }
            }, 100);
        } else {
            if (mInputEt.getText().length() <= 0) {
                mSendIv.setImageResource(R.mipmap.icon_add);
                mSendIv.setTag(R.mipmap.icon_add);
            }
        }
    }

    private void sendMessage(String content) {
        // Checks run in order, and none of them adds a row. A second tap within 2000 ms, or a
        // running request or loading row, shows a toast. A logged-out user is sent to login. A
        // non-VIP user with no remaining quota is sent to the charge screen.
        if (Utils.isFastDoubleClick(2000) || isRequesting ||
                chatAdapter.isLoading()) {
            showToast("思考中，请稍后尝试");
            return;
        }
        if (!UserInfo.getInstance().isLoggedIn()) {
            Utils.goLogin(requireActivity());
            return;
        }
        if (!ChargeManager.getInstance(requireActivity()).isVipUser()) {
            int remaining = QuotaManager.getInstance().getRemaining();
            if (remaining <= 0) {
                showToast(R.string.trial_procedure);
                startActivity(new Intent(requireActivity(), ChargeActivity.class));
                return;
            }
        }
        // The user row and then the placeholder are appended one at a time with insert notices, so
        // the placeholder is the last row when requestChat starts.
        StreamInfo humaninfo = new StreamInfo("user");
        humaninfo.setContent(content);
        chatInfos.add(humaninfo);
        chatAdapter.notifyItemInserted(chatInfos.size() - 1);
        if (loadingInfo == null) {
            loadingInfo = new StreamInfo("load");
        }
        chatInfos.add(loadingInfo);
        chatAdapter.notifyItemInserted(chatInfos.size() - 1);
        postScrollToBottom();
        // This limit is checked after the user message and loading row have been added. A message
        // that is too long stays in the list, the loading row is taken out again, and no request
        // is made.
        if (GsonUtils.beanToJson(humaninfo).length() > 2000) {
            showToast("请精简提问内容后重试");
            chatAdapter.getItems().remove(loadingInfo);
            chatAdapter.notifyDataSetChanged();
            return;
        }
        requestChat(humaninfo);
    }

    private void requestChat(StreamInfo humaninfo) {
        // Past 500 rows no request is made. The second dialog button (index 1) resets the chat,
        // and either button takes the placeholder out again.
        if (chatAdapter.getItems() != null && chatAdapter.getItems().size() > maxRecordCount) {
            Utils.showTip(requireActivity(), "聊天记录过多，建议清空重置？", "取消","确定", new ItemClickListener() {
                @Override
                public void onItemsClick(int position) {
                    if (position == 1) {
                        resetChat();
                    }
                    chatAdapter.getItems().remove(loadingInfo);
                    chatAdapter.notifyDataSetChanged();
                }
            });
            return;
        }
        // Rebuilt only when empty, as after a reset or clear. Example: with 30 rows, size starts
        // at 20 and the rows at indices 10 through 29 are taken in order, skipping any flagged as
        // sensitive.
        if (chatAdapter.getItems() != null && requestInfos.isEmpty()) {
            int listsize = chatAdapter.getItems().size();
            int size = Math.min(maxContextCount, listsize);
            for (; size > 0; size--) {
                StreamInfo itemContext = chatAdapter.getItem(listsize - size);
                if (!itemContext.isSensitiveWords()) {
                    requestInfos.add(itemContext);
                }
            }
        }
        // The placeholder copied in above must not be sent. After its removal the new question is
        // normally the last entry, and the equals check stops it from being added twice.
        requestInfos.remove(loadingInfo);
        if (!humaninfo.equals(requestInfos.get(requestInfos.size() - 1))) {
            requestInfos.add(humaninfo);
        }
        // buildRequestJson trims requestInfos in place, so the trimmed context is what carries
        // into the next turn.
        String postBody = buildRequestJson();
        chatAdapter.updateLoading();
        mInputEt.setText("");
        hideKeyboard(mInputEt);
        isRequesting = true;
        // One assistant row is created per request and filled across all chunks. A null content
        // marks the first chunk.
        StreamInfo assistant = new StreamInfo("assistant");
        chatRequestManager = ChatStreamClient.getInstance();
        chatRequestManager.sendStreamNew(postBody, null, new ChatListener() {
            @Override
            public void onResponse(EventSource steamcall, String statesCode, String statesMsg, String response) {
                // Cleared on every event, not only at the end, and again in onFinish and
                // onFailure.
                isRequesting = false;
                postOnUi(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String code = jsonObject.getString("code");
                            // Code 406 flags both rows and drops them from the context so they are
                            // not sent again. It then cancels the stream, bans the user and shows
                            // the server message in place of the placeholder.
                            if ("406".equals(code)) {
                                assistant.setSensitiveWords(true);
                                humaninfo.setSensitiveWords(true);
                                requestInfos.remove(humaninfo);
                                requestInfos.remove(assistant);
                                steamcall.cancel();
                                BanManager.getInstance().banUser(requireActivity(), UserInfo.getInstance().userId);
                                handleStreamResponse(jsonObject, assistant);
                                return;
                            }
                            StreamChatInfo streamInfo = GsonUtils.jsonToBean(response, StreamChatInfo.class);
                            if (null != streamInfo && streamInfo.code == 200) {
                                // On the first chunk, quota is refreshed once and the assistant
                                // row takes the first character, replacing the placeholder in the
                                // last slot. The row joins the context, and the rest of the chunk
                                // follows after 50 ms.
                                if (assistant.getContent() == null) {
                                    new ConsumeInfoApi(requireActivity()).refreshAfterConsume(1);
                                    assistant.setContent(streamInfo.getChatInfo().substring(0,1));
                                    chatAdapter.getItems().set(chatAdapter.getItemCount() - 1, assistant);
                                    requestInfos.add(assistant);
                                    postDelayed(() -> {
                                        appendFirstChunk(streamInfo);
                                    }, 50);
                                    onStreamStarted();
                                } else {
                                    // Later chunks are appended whole to the last row after the
                                    // same 50 ms delay.
                                    postDelayed(() -> {
                                        appendChunk(streamInfo);
                                    }, 50);
                                }
                            } else {
                                // Code 400 is handled like 406 without the ban. The message may
                                // itself be JSON whose result field holds the text to show, and a
                                // default text is used when the message is empty.
                                if (streamInfo.code == 400) {
                                    assistant.setSensitiveWords(true);
                                    humaninfo.setSensitiveWords(true);
                                    requestInfos.remove(humaninfo);
                                    requestInfos.remove(assistant);
                                    steamcall.cancel();
                                    if (StringUtil.isEmpty(streamInfo.message)) {
                                        streamInfo.message = "服务器错误，请修改后重试!";
                                    }
                                    MessageResultBean messageResultBean = GsonUtils.jsonToBean(streamInfo.message, MessageResultBean.class);
                                    if (null != messageResultBean) {
                                        if (!StringUtil.isEmpty(messageResultBean.getResult())) {
                                            streamInfo.message = messageResultBean.getResult();
                                        }
                                    }
                                    // Shown with the same first-character-then-rest steps as a
                                    // normal answer.
                                    assistant.setContent(streamInfo.message.substring(0, 1));
                                    chatAdapter.getItems().set(chatAdapter.getItemCount() - 1, assistant);
                                    postDelayed(() -> {
                                        appendMessage(streamInfo);
                                    }, 50);
                                } else if ("用户id不存在".equals(streamInfo.message)) {
                                    // A specific server message cancels the stream and sends the
                                    // user to login.
                                    steamcall.cancel();
                                    Utils.goLogin(requireActivity());
                                } else {
                                    // Any other code shows the message as a toast and removes the
                                    // placeholder, leaving no answer row.
                                    showToast(streamInfo.message);
                                    chatAdapter.getItems().remove(loadingInfo);
                                    chatAdapter.notifyItemRemoved(chatAdapter.getItemCount());
                                }
                            }
                        } catch (Exception e) {
                            // Reached when the body does not have the usual shape, for example
                            // when it has no code field. The body is then parsed again as
                            // StreamChatErrInfo.
                            log.core.util.LogUtils.d(e.getMessage());
                            steamcall.cancel();
                            StreamChatErrInfo streamChatErrInfo = GsonUtils.jsonToBean(response, StreamChatErrInfo.class);
                            if (null != streamChatErrInfo && streamChatErrInfo.getCode() == 200) {
                                try {
                                    // The first result string, when present, becomes the answer.
                                    // Otherwise the error message does.
                                    String reason = (String) streamChatErrInfo.getData().getResults().get(0);
                                    assistant.setContent(reason);
                                } catch (Exception e1) {
                                    assistant.setContent(streamChatErrInfo.getMessage());
                                }
                                // Flagged like 406 and 400, but here the placeholder is removed
                                // and the answer row is appended, instead of being set into its
                                // slot.
                                assistant.setSensitiveWords(true);
                                humaninfo.setSensitiveWords(true);
                                requestInfos.remove(humaninfo);
                                requestInfos.remove(assistant);
                                chatAdapter.getItems().remove(loadingInfo);
                                chatAdapter.getItems().add(assistant);
                                chatAdapter.notifyItemChanged(chatAdapter.getItemCount() - 1);
                            }
                        }
                    }

                    private void appendFirstChunk(StreamChatInfo streamInfo) {
                        chatAdapter.notifyItemChanged(chatAdapter.getItemCount() - 1);
                        chatAdapter.appendText(streamInfo.getChatInfo().substring(1), chatAdapter.getItemCount() - 1);
                    }
                    private void appendMessage(StreamChatInfo streamInfo) {
                        chatAdapter.notifyItemChanged(chatAdapter.getItemCount() - 1);
                        chatAdapter.appendText(streamInfo.message.substring(1), chatAdapter.getItemCount() - 1);
                    }
                    private void appendChunk(StreamChatInfo streamInfo) {
                        chatAdapter.appendText(streamInfo.getChatInfo(), chatAdapter.getItemCount() - 1);
                    }
                });
            }
            @Override
            public void onFinish() {
                // Ends the loading state. If the user stopped the answer, updateLoading runs again
                // after stopAnswer's own call.
                isRequesting = false;
                chatAdapter.setLoading(false);
                if (isStopped) {
                    chatAdapter.updateLoading();
                }
            }
            @Override
            public void onFailure() {
                // Clears the request state and takes the placeholder out of the items.
                isRequesting = false;
                chatAdapter.setLoading(false);
                chatAdapter.getItems().remove(loadingInfo);
            }
        });
    }

    /**
     * Used on the 406 path. It removes the loading state, puts the message's first character into
     * the last slot and appends the rest 50 ms later through appendStreamText.
     */
    final void handleStreamResponse(JSONObject jsonObject, StreamInfo assistant) throws JSONException {
        chatAdapter.removeLoading();
        String msgStr = jsonObject.getString("message");
        assistant.setContent(msgStr.substring(0, 1));
        chatAdapter.getItems().set(chatAdapter.getItemCount() - 1, assistant);
        postDelayed(() -> {
            appendStreamText(msgStr);
        }, 50);
    }

    /**
     * Same effect as the adapter's onStart callback, applied when the first chunk arrives.
     */
    final void onStreamStarted() {
        mStopAnswer.setVisibility(View.VISIBLE);
        isStopped = false;
    }

    /**
     * Receives PlayContext events tagged refresh on the main thread, from onCreateView until
     * onDestroy. The key picks the action.
     */
    @Subscribe(tags = {
            @Tag("refresh")
    }, thread = EventThread.MAIN_THREAD)
    public void onRefresh(PlayContext event) {
        String key = event.key;
        if ("SCROLL_BOTTOM".equals(key)) {
            scrollIfAtBottom();
        } else if ("camera_sysc".equals(key)) {
            restoreCropText();
        } else if (key.equals("userinfo")) {
            updateFreeTimes();
        }
    }

    private void restoreCropText() {
        // Text left under crop_txt is placed in the input with the cursor at its end.
        String imgCropTxt = (String) SPUtils.get("crop_txt", "");
        if (StringUtil.isNotEmpty(imgCropTxt)) {
            mInputEt.setText(imgCropTxt);
        }
        int selection = mInputEt.getText().toString().length();
        if (selection < 0) selection = 0;
        mInputEt.setSelection(selection);
    }

    /**
     * Trims requestInfos in place and returns it as JSON. Each removal below re-enters the method,
     * which collapses runs again and rechecks both limits.
     */
    private String buildRequestJson() {
        // Collapse each run of same-role messages down to its last entry.
        for (int i = 0; i < requestInfos.size(); i++) {
            // Example: for roles user, user, user, assistant, at i = 1 the run reaches endLeft 2.
            // subList(0, 2) is cleared and the list becomes the last user entry, then assistant.
            if (i > 0
                    && requestInfos.get(i).getRole().equals(requestInfos.get(i - 1).getRole())) {
                int endLeft = 1;
                while (i + endLeft < requestInfos.size()
                        && requestInfos.get(i + endLeft).getRole().equals(requestInfos.get(i).getRole())) {
                    endLeft++;
                }
                requestInfos.subList(i - 1, i + endLeft - 1).clear();
                if (i + endLeft < requestInfos.size()) {
                    i += endLeft - 1;
                }
            }
        }
        String json = GsonUtils.beanToJson(requestInfos);
        // Drop the oldest entries until the body is short enough and the count is odd.
        if (requestInfos.size() > 0 && json.length() >= 2000) {
            requestInfos.remove(0);
            json = buildRequestJson();
        }
        // Example: the entries assistant, user, assistant, user lose the first one, leaving user,
        // assistant, user, which ends with the new question.
        if (requestInfos.size() % 2 == 0) {
            requestInfos.remove(0);
            json = buildRequestJson();
        }
        log.core.util.LogUtils.d("mChatInfosRequest.size() = " + requestInfos.size());
        return json;
    }

    private void updateFreeTimes() {
        // VIP users have the counter hidden. Others see the remaining free uses from QuotaManager,
        // which the userinfo event refreshes.
        if (!ChargeManager.getInstance(requireContext()).isVipUser()) {
            mFreeTimesTv.setText("免费次数" + QuotaManager.getInstance().getRemaining());
            mFreeTimesTv.setVisibility(View.VISIBLE);
        } else {
            mFreeTimesTv.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.m_send_iv, R.id.tv_stop_answer, R.id.photo_fetch_iv})
    public void onViewClicked(View view) {
        // The send button has three roles. With text it sends. With empty input its tag toggles
        // the send panel between the add and cancel states, and opening from the add state hides
        // the keyboard.
        switch (view.getId()) {
            case R.id.m_send_iv:
                // The network is checked first, so even the panel toggle needs a connection. It is
                // checked again with the application context just before sending.
                boolean hasNet = Utils.isHasNet(requireContext());
                if (!hasNet) {
                    com.hjq.toast.Toaster.show("请检查网络");
                    return;
                }
                String content = mInputEt.getText().toString().trim();
                if (StringUtil.isEmpty(content)) {
                    if ((Integer) mSendIv.getTag() == R.mipmap.icon_cancel) {
                        sendBottomRecycler.setVisibility(View.GONE);
                        mSendIv.setImageResource(R.mipmap.icon_add);
                        mSendIv.setTag(R.mipmap.icon_add);
                    } else {
                        if ((Integer) mSendIv.getTag() == R.mipmap.icon_add) {
                            hideKeyboard(mInputEt);
                        }
                        sendBottomRecycler.setVisibility(View.VISIBLE);
                        mSendIv.setImageResource(R.mipmap.icon_cancel);
                        mSendIv.setTag(R.mipmap.icon_cancel);
                    }
                } else {
                    boolean hasNet1 = Utils.isHasNet(BaseApplication.getInstance());
                    if (!hasNet1) {
                        com.hjq.toast.Toaster.show("请检查网络");
                        return;
                    }
                    sendBottomRecycler.setVisibility(View.GONE);
                    sendMessage(content);
                }
                break;
            case R.id.tv_stop_answer:
                stopAnswer();
                break;
            case R.id.photo_fetch_iv:
                DialogUtils.showImageChooser(requireActivity());
                break;
        }
    }
    public void resetChat() {
        // A visible stop control means an answer is still streaming. It is stopped as in
        // stopAnswer but without saving, since the history is wiped next.
        if (mStopAnswer.getVisibility() == View.VISIBLE) {
            isStopped = true;
            mStopAnswer.setVisibility(View.GONE);
            removeAllCallbacks();
            chatAdapter.removeLoading();
            ChatStreamClient.getInstance().cancel();
            chatAdapter.updateLoading();
        }
        clearHistory();
        // Reloading after the clear finds "[]" stored, so first content from the arguments is
        // shown again.
        loadHistory();
    }

    private void clearHistory() {
        // Items are cleared in place and the empty list is saved under the title.
        chatAdapter.getItems().clear();
        requestInfos.clear();
        chatAdapter.notifyDataSetChanged();
        SPUtils.putEncryption("chat_data2", title, GsonUtils.beanToJson(chatAdapter.getItems()));
    }

    public void stopAnswer() {
        // The current rows are saved before the placeholder is removed, and the stream is
        // cancelled last. isStopped makes onFinish refresh the loading state once more.
        isStopped = true;
        mStopAnswer.setVisibility(View.GONE);
        SPUtils.putEncryption("chat_data2", title, GsonUtils.beanToJson(chatAdapter.getItems()));
        removeAllCallbacks();
        chatAdapter.removeLoading();
        ChatStreamClient.getInstance().cancel();
        chatAdapter.updateLoading();
    }


    public void scrollIfAtBottom() {
        if (isAtBottom) {
            // Follows new content only when the user has not scrolled up more than 100 px.
            postScrollToBottom();
        }
    }

    OnItemClickListener bottomItemListener = new OnItemClickListener() {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            // Positions match the order in which buildBottomItems builds the items.
            switch (position) {
                case 0:// 图片识别
                    DialogUtils.showImageChooser(requireActivity());
                    break;
                case 1:// 收藏记录
                    startActivity(new Intent(requireContext(), FavoriteRecordsActivity.class));
                    break;
            }
        }
    };
    public List<SendBottomBean> buildBottomItems() {
        List<SendBottomBean> itemList = new ArrayList<>();
        // Icons and titles are parallel arrays read with the same index.
        int[] sendBottomPicds = {R.mipmap.icon_identify, R.mipmap.icon_collect};
        String[] sendBottomTitles = {"图片识别", "收藏记录"};
        for (int i = 0; i < sendBottomPicds.length; i++) {
            SendBottomBean sendBottomBean = new SendBottomBean();
            sendBottomBean.setSendBottomPic(sendBottomPicds[i]);
            sendBottomBean.setSendBottomTitle(sendBottomTitles[i]);
            itemList.add(sendBottomBean);
        }
        return itemList;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView so the bus no longer delivers events to
        // this fragment.
        chatAdapter.removeLoading();
        RxBus.get().unregister(this);
    }
}
