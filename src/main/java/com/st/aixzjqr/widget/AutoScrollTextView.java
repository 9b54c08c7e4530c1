/*
 * Cycles through a list of strings, sliding each new line in while the old one slides out, at a
 * fixed delay. The switcher is its own ViewFactory, so makeView builds both child TextViews, and a
 * click on either reports the position held in index. A Handler runs a task that advances index,
 * calls setText and reposts itself. start and restartWithInterval begin that chain, stop removes
 * it, and setList has to supply the strings before the task runs.
 */
package com.st.aixzjqr.widget;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.st.voice.R;

import java.util.List;

/**
 * @description: 自动轮播的TextView
 */
public class AutoScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private int index = 0;
    private Handler handler;
    /**
     * Delay in milliseconds between switches; each slide takes 1200 ms of it.
     */
    private int interval = 3000;// 默认切换时间
    private Runnable autoScrollTask;
    private FlipAnimation inAnimation;
    private FlipAnimation outAnimation;
    private List<String> texts;
    private ItemClickListener clickListener;
    private Context context;

    public interface ItemClickListener {
        void onClick(int index);
    }

    public AutoScrollTextView(Context context) {
        this(context, null);

    }

    private void init() {
        setFactory(this);
        inAnimation = createAnimation(true, true);
        outAnimation = createAnimation(false, true);
        setInAnimation(inAnimation);
        setOutAnimation(outAnimation);
        // Bound to the looper of the thread running the constructor, normally the UI thread, so
        // the task's setText runs there.
        handler = new Handler();
        autoScrollTask = new Runnable() {
            @Override
            public void run() {
                // A null or empty list ends the loop without reposting; start() must be called again after
                // setList to resume.
                if (texts == null || texts.isEmpty())
                    return;
                // The position advances before a string is shown: with three strings, start sets
                // index 0, the first run shows texts.get(1), and later runs show 2, then 0.
                index++;
                // Wraps back to the first string after the last. An empty list never reaches this
                // point.
                if (index == texts.size())
                    index = 0;
                // Restores this view's own slide animations in case setInAnimation or
                // setOutAnimation replaced them since the last switch.
                resetAnimations();
                setText(texts.get(index));
                handler.postDelayed(autoScrollTask, interval);
            }
        };
    }

    /**
     * Both animations are built with forward set, so incoming and outgoing text move the same way;
     * fillAfter false drops the offset when the slide ends.
     */
    private FlipAnimation createAnimation(boolean in, boolean forward) {
        FlipAnimation animation = new FlipAnimation(in, forward);
        animation.setDuration(1200);
        animation.setFillAfter(false);
        animation.setInterpolator(new AccelerateInterpolator());

        return animation;
    }

    public void start() {
        index = 0;
        // Posted with no delay, so the first switch happens on the next pass of the handler's
        // message loop.
        handler.post(autoScrollTask);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    @Override
    public View makeView() {
        // Called by the switcher once for each of its two children, so both get the same style and
        // click handling.
        TextView t = new TextView(context);
        t.setGravity(Gravity.LEFT);
        t.setTextSize(14);
        t.setSingleLine(true);
        t.setGravity(Gravity.CENTER_VERTICAL);
        t.setEllipsize(TextUtils.TruncateAt.END);
        t.setTextColor(context.getResources().getColor(R.color.second_color));
        t.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.onClick(index);

            }
        });
        return t;
    }

    /**
     * Applies the new delay to every later switch and starts over from position 0, as start does.
     */
    public void restartWithInterval(int millis) {
        interval = millis;
        index = 0;
        handler.post(autoScrollTask);
    }

    public void setClickLisener(ItemClickListener listener) {
        clickListener = listener;
    }

    public void setList(List<String> lists) {
        texts = lists;
    }

    public void stop() {
        handler.removeCallbacks(autoScrollTask);
    }


    /**
     * Slides a child vertically by one view height through a Camera translation. The entering
     * child goes from an offset of one height to zero, and the leaving child goes from zero to one
     * height. With a 40 px view at time 0.5 they sit at -20 and +20, so they stay one height
     * apart; forward picks the sign.
     */
    class FlipAnimation extends Animation {
        private final boolean forward;
        private final boolean entering;
        private Camera camera;
        private float viewHeight;
        private float viewWidth;

        public FlipAnimation(boolean in, boolean forward) {
            entering = in;
            this.forward = forward;
        }

        @Override
        public void initialize(int width, int height, int parentWidth,
                               int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            camera = new Camera();
            // Animation has no getHeight or getWidth, so these read the enclosing switcher's
            // current size.
            viewHeight = getHeight();
            viewWidth = getWidth();
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            float depthZ = viewWidth;
            float centerY = viewHeight;
            final Camera camera = this.camera;
            final int direction = forward ? 1 : -1;
            final Matrix matrix = t.getMatrix();

            // The camera is reused on every frame; save and restore keep each frame's translation
            // from adding to the last.
            camera.save();
            if (entering) {
                camera.translate(0.0f, direction * viewHeight * (interpolatedTime - 1.0f), 0.0f);
            } else {
                camera.translate(0.0f, direction * viewHeight * interpolatedTime, 0.0f);
            }
            camera.getMatrix(matrix);
            camera.restore();

            matrix.preTranslate(-depthZ, -centerY);
            matrix.postTranslate(depthZ, centerY);
        }

    }

    public void resetAnimations() {
        if (getInAnimation() != inAnimation) {
            setInAnimation(inAnimation);
        }
        if (getOutAnimation() != outAnimation) {
            setOutAnimation(outAnimation);
        }
    }
}
