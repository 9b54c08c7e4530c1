/*
 * Wraps the activity_personal layout so callers reach its three ListView children through typed
 * final fields instead of repeated lookups. Both inflate overloads lead into bind. bind looks up
 * each required child by ID in a fixed order, then either builds the binding or throws, naming the
 * first view it could not find.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

public final class ActivityPersonalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView deviceLv;

    @NonNull
    public final ListView personalLv;

    @NonNull
    public final ListView useLv;

    /**
     * Private, so every instance comes from bind, which has already confirmed that all three lists
     * exist.
     */
    private ActivityPersonalBinding(@NonNull LinearLayout rootView,
            @NonNull ListView deviceLv,
            @NonNull ListView personalLv,
            @NonNull ListView useLv) {
        this.rootView = rootView;
        this.deviceLv = deviceLv;
        this.personalLv = personalLv;
        this.useLv = useLv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater give the root the parent's
        // layout params while leaving attachment to the next step, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_personal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonalBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding that view's ID; for
        // example, if only m_personal_lv is absent, the message names m_personal_lv and m_use_lv
        // is never searched.
        missingId: {
            id = R.id.m_device_lv;
            ListView deviceLv = rootView.findViewById(id);
            if (deviceLv == null) {
                break missingId;
            }
            id = R.id.m_personal_lv;
            ListView personalLv = rootView.findViewById(id);
            if (personalLv == null) {
                break missingId;
            }
            id = R.id.m_use_lv;
            ListView useLv = rootView.findViewById(id);
            if (useLv == null) {
                break missingId;
            }
            // The root itself must be a LinearLayout, or this cast fails.
            return new ActivityPersonalBinding((LinearLayout) rootView, deviceLv, personalLv, useLv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
