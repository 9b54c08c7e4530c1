/*
 * Supplies list rows for Mp3Info records, showing file name, the artist (or the creation time when
 * there is no artist) and a formatted duration, and marks at most one selected row. Taps on a row
 * or its head image update selectedPosition, pass the item's URL to the AudioPlayer and call
 * notifyDataSetChanged. That redraw makes getView set every row's icons from the new selection.
 * setAudioList and setPlayer must both have been called before rows are drawn or tapped.
 */
package com.st.aixzjqr.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.st.app.callback.AudioPlayer;
import com.st.voice.R;
import com.st.aixzjqr.requests.bean.Mp3Info;
import com.st.aixzjqr.utils.StringUtil;
import com.st.baseutils.utils.DateUtils;
import com.st.baseutils.widget.CircleImageView;

import java.util.List;

public class AudioAdapter extends BaseAdapter {

    /**
     * Receives every tap through onResult; a tap made before setPlayer would call a method on
     * null.
     */
    AudioPlayer player;
    List<Mp3Info> audioList;
    /**
     * Set only while getView draws the selected row, so it keeps the last selected index even
     * after the selection is cleared.
     */
    int playingPosition = -1;
    /**
     * -1 means no row is selected.
     */
    int selectedPosition = -1;
    Context context;

    public int getPlayingPosition() {
        return playingPosition;
    }


    public AudioAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return audioList == null ? 0 : audioList.size();
    }


    @Override
    public Object getItem(int position) {
        // Has no null check, so the list must have been set first.
        return audioList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            // The row is inflated without a parent; the holder is stored in the view's tag so that
            // recycled views skip the view lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_audio, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Listeners are replaced on every call because each one captures this call's position; a
        // recycled view must not keep the listener of the row it showed before.
        holder.mHeadIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // clicking the selected item again stops it, otherwise it starts playing
                if (selectedPosition == position){
                    // For example, if row 3 is selected and its head image is tapped, onResult
                    // gets row 3's URL with true and the selection is cleared. A tap on row 5's
                    // head image instead sets the selection to 5 and passes false.
                    player.onResult(audioList.get(position).getUrl(),true);
                    selectedPosition = -1;
                }else{
                    selectedPosition = position;
                    player.onResult(audioList.get(position).getUrl(),false);
                }
                notifyDataSetChanged();
            }
        });
        holder.mTitleTv.setText(audioList.get(position).getFileName());
        if (StringUtil.isEmpty(audioList.get(position).getArtist())){
            // An empty artist falls back to the record's creation time, so the second line is
            // never left blank for a row.
            holder.mArtistTv.setText(audioList.get(position).getCreateTime());
        }else {
            holder.mArtistTv.setText(audioList.get(position).getArtist());
        }
        holder.mDurationTv.setText(DateUtils.formatMillisHm(audioList.get(position).getDuration()));
        // With no selection every row shows the unchosen icon.
        if (selectedPosition != -1){
            // Only the selected row gets the chosen icon and the pause cover; every other row is
            // reset to the unchosen icon and play cover, which also clears stale images on
            // recycled views.
            if (position == selectedPosition) {
                holder.mChoiceIv.setImageResource(R.mipmap.icon_choose);
                playingPosition = selectedPosition;
                holder.mHeadIv.setImageResource(R.mipmap.cover_pause);
            } else {
                holder.mChoiceIv.setImageResource(R.mipmap.icon_unchoose);
                holder.mHeadIv.setImageResource(R.mipmap.cover_play);
            }
        }else {
            holder.mChoiceIv.setImageResource(R.mipmap.icon_unchoose);
            holder.mHeadIv.setImageResource(R.mipmap.cover_play);
        }
        // A tap on the row itself always selects it and passes false, even if it is already
        // selected; only the head image toggles.
        holder.mRootLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                player.onResult(audioList.get(position).getUrl(),false);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    public void setPlayer(AudioPlayer player) {
        this.player = player;
    }

    public void setAudioList(List<Mp3Info> audioList) {
        // Stores the caller's list reference and does not refresh the view, so the caller must
        // call notifyDataSetChanged afterwards.
        this.audioList = audioList;
    }

    static class ViewHolder {

        @BindView(R.id.m_head_iv)
        CircleImageView mHeadIv;
        @BindView(R.id.m_title_tv)
        TextView mTitleTv;
        @BindView(R.id.m_artist_tv)
        TextView mArtistTv;
        @BindView(R.id.m_duration_tv)
        TextView mDurationTv;
        @BindView(R.id.m_choice_iv)
        ImageView mChoiceIv;
        @BindView(R.id.m_choice_ll)
        LinearLayout mChoiceLl;
        @BindView(R.id.m_root_ll)
        LinearLayout mRootLl;

        ViewHolder(View view) {
            // Fills the annotated fields through AudioAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
