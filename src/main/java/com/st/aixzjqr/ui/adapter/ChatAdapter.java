/*
 * Backs a list of chat entries, where each row can show a question bubble, an answer bubble, or
 * both, and behaves by the value of mode. In mode 1, a long press selects one row's question or
 * answer, which opens that bubble's copy/delete bar. A tap then either reports the item to the
 * listener or closes the open bar. In mode 2, a tap toggles the row's flag in checkedMap and hands
 * the whole map to the listener. Each click handler that changes this state calls
 * notifyDataSetChanged. getView then redraws the rows from selectedQuestion, selectedAnswer, mode
 * and checkedMap.
 */
package com.st.aixzjqr.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.st.voice.R;
import com.st.aixzjqr.requests.bean.ChatInfo;
import com.st.aixzjqr.utils.StringUtil;
import com.st.app.callback.ChatCallback;

import java.util.HashMap;
import java.util.List;

public class ChatAdapter extends BaseAdapter {
    Context context;
    List<ChatInfo> chats;
    ChatCallback listener;
    /**
     * Row whose question bar is open, or -1 for none. A long press sets one of this and
     * selectedAnswer and resets the other to -1.
     */
    public int selectedQuestion =-1;
    public int selectedAnswer =-1;
    int mode =1;//1 管理  2 选择
    /**
     * Maps a row position to its checked flag in mode 2. A missing key counts as unchecked, so
     * only rows tapped at least once have entries.
     */
    HashMap<Integer,Boolean> checkedMap = new HashMap<>();
    public ChatAdapter(Context context){
        this.context = context;
    }
    /**
     * Stores the caller's list itself, so later edits to it show on the next redraw. No redraw is
     * triggered here.
     */
    public void setChats(List<ChatInfo> chats){
        this.chats=chats;
    }

    /**
     * Returns the live map. Changes the caller makes to it change which icons are drawn.
     */
    public HashMap<Integer, Boolean> getCheckedMap() {
        return checkedMap;
    }

    public void setListener(ChatCallback listener) {
        this.listener = listener;
    }

    /**
     * Switching mode closes any open bar by resetting both selections. checkedMap is kept, and the
     * caller must redraw.
     */
    public void setMode(int mode) {
        this.mode = mode;
        this.selectedAnswer = -1;
        this.selectedQuestion = -1;

    }

    @Override
    public int getCount() {
        // A list never set counts as empty.
        return chats==null?0:chats.size();
    }

    @Override
    public Object getItem(int position) {
        return chats.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder in its tag. A fresh row is inflated without a
        // parent and tagged with a new holder, whose constructor binds the views.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_chat, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Rows are recycled, so each visibility is set in both branches. Otherwise a bubble hidden
        // for one entry would stay hidden when the row is reused.
        if (StringUtil.isEmpty(chats.get(position).question))//没有客户提问，只有管理员答
        {
            holder.mQuestionLl.setVisibility(View.GONE);
        } else {
            holder.mQuestionLl.setVisibility(View.VISIBLE);
            holder.mQuestionTv.setText(chats.get(position).question);
        }

        if (StringUtil.isEmpty(chats.get(position).answer))//没有管理员回答，只有客户问了问题
        {
            holder.mAnswerLl.setVisibility(View.GONE);
        } else {
            holder.mAnswerLl.setVisibility(View.VISIBLE);
            holder.mAnswerTv.setText(chats.get(position).answer);
        }
        // Only the matching row opens its bar. For example, with selectedQuestion 3, row 3 shows
        // its question bar and every other row hides it.
        if (position == selectedQuestion)
        {
            holder.mQuestionTipLl.setVisibility(View.VISIBLE);
        }else
        {
            holder.mQuestionTipLl.setVisibility(View.GONE);
        }
        if (position == selectedAnswer)
        {
            holder.mAnswerTipLl.setVisibility(View.VISIBLE);
        }else
        {
            holder.mAnswerTipLl.setVisibility(View.GONE);
        }

        // The choice icon and spacer appear only outside mode 1.
        if (mode==1)//管理模式
        {
            holder.mChoiceIv.setVisibility(View.GONE);
            holder.mSpaceIv.setVisibility(View.GONE);
        }else
        {
            holder.mChoiceIv.setVisibility(View.VISIBLE);
            holder.mSpaceIv.setVisibility(View.VISIBLE);
            // A missing entry and false both draw the unchecked icon. Only an explicit true draws
            // the blue one.
            if (checkedMap.get(position)==null||!checkedMap.get(position)){
                holder.mChoiceIv.setImageResource(R.mipmap.icon_unchoose);
            }else
            {
                holder.mChoiceIv.setImageResource(R.mipmap.icon_choice_blue);
            }

        }

        // Handlers are attached anew on every redraw and capture this row's final position. A long
        // press outside mode 2 moves the selection to this answer, clears any question selection
        // and redraws. Returning false leaves the event unconsumed.
        holder.mAnswerLl.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mode==2)return false;
                selectedAnswer =position;
                selectedQuestion =-1;
                notifyDataSetChanged();
                return false;
            }
        });
        // Mirror of the answer long press, selecting the question instead.
        holder.mQuestionLl.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mode==2)return false;
                selectedAnswer =-1;
                selectedQuestion =position;
                notifyDataSetChanged();
                return false;
            }
        });

        // In mode 1, a tap reports the answer as kind 2 only when no bar is open; otherwise it
        // just closes the open bar. In other modes it flips the flag, so missing or false becomes
        // true and true becomes false, then passes the whole map on and redraws.
        holder.mAnswerLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mode==1)
                {
                    if (selectedQuestion ==-1&& selectedAnswer ==-1){
                        listener.onItemClick(position,2);
                    }else
                    {
                        selectedAnswer =-1;
                        selectedQuestion=-1;
                        notifyDataSetChanged();
                    }
                }else
                {
                    if (checkedMap.get(position)!=null&&checkedMap.get(position))
                    {
                        checkedMap.put(position,false);
                    }else
                    {
                        checkedMap.put(position,true);
                    }
                    listener.onCheckedChanged(checkedMap);
                    notifyDataSetChanged();
                }
            }
        });
        // Same as the answer tap, but reports kind 1 for the question.
        holder.mQuestionLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mode==1)
                {
                    if (selectedQuestion ==-1&& selectedAnswer ==-1){
                        listener.onItemClick(position,1);
                    }else
                    {
                        selectedAnswer =-1;
                        selectedQuestion=-1;
                        notifyDataSetChanged();
                    }

                } else {
                    if (checkedMap.get(position)!=null&&checkedMap.get(position))
                    {
                        checkedMap.put(position,false);
                    }else
                    {
                        checkedMap.put(position,true);
                    }
                    listener.onCheckedChanged(checkedMap);
                    notifyDataSetChanged();
                }



            }
        });

        // Reports a copy of the question as kind 1, then closes the bar and redraws.
        holder.mCopyQuestionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCopy(position,1);
                selectedAnswer =-1;
                selectedQuestion =-1;
                notifyDataSetChanged();
            }
        });
        // Delete clears the selection but does not redraw. The listener is left to change the data
        // and refresh the list.
        holder.mDeleteQuestionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedAnswer =-1;
                selectedQuestion =-1;
                listener.onDelete(position,1);
            }
        });
        // Copy of the answer, reported as kind 2.
        holder.mCopyAnswerTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCopy(position,2);
                selectedAnswer =-1;
                selectedQuestion =-1;
                notifyDataSetChanged();
            }
        });
        holder.mDeleteAnswerTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedAnswer =-1;
                selectedQuestion =-1;
                listener.onDelete(position,2);
            }
        });

        return convertView;
    }

    /**
     * Swaps in the caller's map as the checked state without redrawing.
     */
    public void setCheckedMap(HashMap<Integer, Boolean> checkedMap) {
        this.checkedMap = checkedMap;
    }

    public int getMode() {
        return mode;
    }

    /**
     * ButterKnife.bind fills these fields from the row through its binding class, so the ids and
     * field types here must match the lookups there.
     */
    static class ViewHolder {
        @BindView(R.id.m_question_ll)
        LinearLayout mQuestionLl;
        @BindView(R.id.m_question_tv)
        TextView mQuestionTv;
        @BindView(R.id.m_question_tip_ll)
        LinearLayout mQuestionTipLl;
        @BindView(R.id.m_copy_question_tv)
        TextView mCopyQuestionTv;
        @BindView(R.id.m_delete_question_tv)
        TextView mDeleteQuestionTv;
        @BindView(R.id.m_answer_ll)
        LinearLayout mAnswerLl;
        @BindView(R.id.m_answer_tv)
        TextView mAnswerTv;
        @BindView(R.id.m_answer_tip_ll)
        LinearLayout mAnswerTipLl;
        @BindView(R.id.m_copy_answer_tv)
        TextView mCopyAnswerTv;
        @BindView(R.id.m_delete_answer_tv)
        TextView mDeleteAnswerTv;
        @BindView(R.id.m_choice_iv)
        ImageView mChoiceIv;
        @BindView(R.id.m_space_iv)
        ImageView mSpaceIv;
        @BindView(R.id.m_root_rl)
        RelativeLayout mRootRl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
