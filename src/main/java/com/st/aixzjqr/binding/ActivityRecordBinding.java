/*
 * Holds typed references to the nine named children of the activity_record layout and to its
 * LinearLayout root: a Chronometer, a WaveView, two LinearLayouts, four ImageViews and a TextView.
 * inflate builds the view tree and hands it to bind. bind looks up each child in a fixed order and
 * either returns a fully filled holder or throws, naming the first ID it could not find. Every
 * field is final and set only by the private constructor, so a returned instance holds no null
 * view.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;
import com.st.baseutils.widget.WaveView;

public final class ActivityRecordBinding implements ViewBinding {

    /**
     * The very view that was passed to bind; getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout botLayout;

    @NonNull
    public final Chronometer chronometer;

    @NonNull
    public final LinearLayout tipLl;

    @NonNull
    public final ImageView noIv;

    @NonNull
    public final ImageView playAnimIv;

    @NonNull
    public final TextView playBtn;

    @NonNull
    public final ImageView recordBtnIv;

    @NonNull
    public final WaveView waveView;

    @NonNull
    public final ImageView yesIv;

    /**
     * Takes views that bind has already checked for null; no other path creates an instance.
     */
    private ActivityRecordBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
                                  @NonNull Chronometer chronometer2, @NonNull LinearLayout linearLayout3,
                                  @NonNull ImageView imageView, @NonNull ImageView imageView2,
                                  @NonNull TextView textView, @NonNull ImageView imageView3,
                                  @NonNull WaveView waveView2, @NonNull ImageView imageView4) {
        this.rootView = linearLayout;
        this.botLayout = linearLayout2;
        this.chronometer = chronometer2;
        this.tipLl = linearLayout3;
        this.noIv = imageView;
        this.playAnimIv = imageView2;
        this.playBtn = textView;
        this.recordBtnIv = imageView3;
        this.waveView = waveView2;
        this.yesIv = imageView4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityRecordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
                                                boolean z) {
        // The parent supplies layout params while attachToRoot stays false. The explicit addView
        // when z is true means z true with a null viewGroup cannot be used.
        View inflate = layoutInflater.inflate(R.layout.activity_record, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityRecordBinding bind(@NonNull View view) {
        // Records which lookup failed, so the single throw at the end can report it.
        int missingId;
        // Checks run in this order: bot_layout, chronometer, m_tip_ll, no, play_anim, play_btn,
        // record_btn, wave_view, yes. Each nested branch continues only if the previous view was
        // found. A view found under an ID but of another type fails the cast with
        // ClassCastException, not the missing-view error.
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.bot_layout);
        if (linearLayout != null) {
            Chronometer chronometer2 = (Chronometer) view.findViewById(R.id.chronometer);
            if (chronometer2 != null) {
                LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.m_tip_ll);
                if (linearLayout2 != null) {
                    ImageView imageView = (ImageView) view.findViewById(R.id.no);
                    if (imageView != null) {
                        ImageView imageView2 = (ImageView) view.findViewById(R.id.play_anim);
                        if (imageView2 != null) {
                            TextView textView = (TextView) view.findViewById(R.id.play_btn);
                            if (textView != null) {
                                ImageView imageView3 = (ImageView) view.findViewById(R.id.record_btn);
                                if (imageView3 != null) {
                                    WaveView waveView2 = (WaveView) view.findViewById(R.id.wave_view);
                                    if (waveView2 != null) {
                                        ImageView imageView4 = (ImageView) view.findViewById(R.id.yes);
                                        if (imageView4 != null) {
                                            // The root is cast to LinearLayout here, so binding a
                                            // root of another type throws ClassCastException after
                                            // all nine children were found.
                                            return new ActivityRecordBinding((LinearLayout) view, linearLayout, chronometer2, linearLayout2, imageView, imageView2, textView, imageView3, waveView2, imageView4);
                                        }
                                        // Only the first missing ID is reported. If both
                                        // chronometer and wave_view are absent, the chronometer
                                        // branch fails first and wave_view is never looked up, so
                                        // the message names chronometer.
                                        missingId = R.id.yes;
                                    } else {
                                        missingId = R.id.wave_view;
                                    }
                                } else {
                                    missingId = R.id.record_btn;
                                }
                            } else {
                                missingId = R.id.play_btn;
                            }
                        } else {
                            missingId = R.id.play_anim;
                        }
                    } else {
                        missingId = R.id.no;
                    }
                } else {
                    missingId = R.id.m_tip_ll;
                }
            } else {
                missingId = R.id.chronometer;
            }
        } else {
            missingId = R.id.bot_layout;
        }
        // getResourceName turns the int ID into its full package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
