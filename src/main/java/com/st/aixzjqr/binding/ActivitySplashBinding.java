/*
 * Binds the activity_splash layout, exposing its name text, picture and the RelativeLayout with id
 * splash as typed fields. inflate creates the tree and hands the root to bind. bind resolves the
 * three ids in order and throws, naming the first one that is absent.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

public final class ActivitySplashBinding implements ViewBinding {
    /**
     * The LinearLayout at the top of the layout, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final ImageView picIv;

    /**
     * A container within the root, not the root itself; bind finds it by R.id.splash under the
     * LinearLayout root.
     */
    @NonNull
    public final RelativeLayout splash;

    private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv,
            @NonNull ImageView picIv, @NonNull RelativeLayout splash) {
        this.rootView = rootView;
        this.nameTv = nameTv;
        this.picIv = picIv;
        this.splash = splash;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater; an optional parent only supplies layout params, and the
        // root is added by hand below when requested.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks to the exception, so an instance exists only with all three
        // views.
        missingId: {
            id = R.id.m_name_tv;
            TextView nameTv = rootView.findViewById(id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.m_pic_iv;
            ImageView picIv = rootView.findViewById(id);
            if (picIv == null) {
                break missingId;
            }

            id = R.id.splash;
            RelativeLayout splash = rootView.findViewById(id);
            if (splash == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws.
            return new ActivitySplashBinding((LinearLayout) rootView, nameTv, picIv, splash);
        }
        // id names the lookup that failed; if m_pic_iv is missing, id was set to R.id.m_pic_iv
        // just before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
