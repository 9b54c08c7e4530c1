/*
 * Holds the views of the activity_about layout as final fields so callers reach them without
 * repeated lookups. Either inflate overload inflates the layout and hands its root to bind. bind
 * finds each of the eleven child views by id in a fixed order and passes them to the private
 * constructor. bind can also be called directly on a root inflated elsewhere. Construction either
 * yields an instance whose fields are all non-null or fails with an exception, so no partly filled
 * binding ever exists.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;
import com.st.baseutils.widget.MultiImageView;

/**
 * @Description: 关于 viewBinding
 */
public final class AboutBinding implements ViewBinding {
    /**
     * The inflated root. bind requires it to be a LinearLayout, and getRoot returns it unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView icpText;

    @NonNull
    public final MultiImageView logoImage;

    @NonNull
    public final LinearLayout contactLayout;

    @NonNull
    public final LinearLayout evaLayout;

    @NonNull
    public final LinearLayout personalLayout;

    @NonNull
    public final LinearLayout privacyLayout;

    @NonNull
    public final LinearLayout publicityLayout;

    @NonNull
    public final LinearLayout shareSdkLayout;

    @NonNull
    public final LinearLayout userStatementLayout;

    @NonNull
    public final LinearLayout versionLayout;

    @NonNull
    public final TextView versionNumText;

    /**
     * Private, so bind is the only way to obtain an instance, and it stores each argument only
     * after checking that the lookup found it.
     */
    private AboutBinding(@NonNull LinearLayout rootView, @NonNull TextView icpText,
                         @NonNull MultiImageView logoImage, @NonNull LinearLayout contactLayout,
                         @NonNull LinearLayout evaLayout, @NonNull LinearLayout personalLayout,
                         @NonNull LinearLayout privacyLayout, @NonNull LinearLayout publicityLayout,
                         @NonNull LinearLayout shareSdkLayout, @NonNull LinearLayout userStatementLayout,
                         @NonNull LinearLayout versionLayout, @NonNull TextView versionNumText) {
        this.rootView = rootView;
        this.icpText = icpText;
        this.logoImage = logoImage;
        this.contactLayout = contactLayout;
        this.evaLayout = evaLayout;
        this.personalLayout = personalLayout;
        this.privacyLayout = privacyLayout;
        this.publicityLayout = publicityLayout;
        this.shareSdkLayout = shareSdkLayout;
        this.userStatementLayout = userStatementLayout;
        this.versionLayout = versionLayout;
        this.versionNumText = versionNumText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes have no container to build layout
     * parameters from and are dropped. The result is detached, and the caller must add getRoot to
     * a view tree itself.
     */
    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                       boolean attachToParent) {
        // Passing attachToRoot false and adding the view separately lets the parent supply layout
        // parameters while still handing bind the layout's own root rather than the parent. If
        // attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // The labelled block is the success path: reaching its end returns the binding, and any
        // break skips that return and falls through to the throw below. Lookups run in a fixed
        // order, so when several views are missing only the first one checked is reported. For
        // example, if both logo and m_version_num_tv are absent, the message names the logo id.
        missingId:
        {
            id = R.id.icp_tv;
            // findViewById searches the root and all of its descendants, so each view may sit at
            // any depth in the layout.
            TextView icpText = rootView.findViewById(id);
            if (icpText == null) {
                break missingId;
            }

            id = R.id.logo;
            MultiImageView logoImage = rootView.findViewById(id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.m_contact_ll;
            LinearLayout contactLayout = rootView.findViewById(id);
            if (contactLayout == null) {
                break missingId;
            }

            id = R.id.m_eva_ll;
            LinearLayout evaLayout = rootView.findViewById(id);
            if (evaLayout == null) {
                break missingId;
            }

            id = R.id.m_personal_ll;
            LinearLayout personalLayout = rootView.findViewById(id);
            if (personalLayout == null) {
                break missingId;
            }

            id = R.id.m_privacy_ll;
            LinearLayout privacyLayout = rootView.findViewById(id);
            if (privacyLayout == null) {
                break missingId;
            }

            id = R.id.m_publicity_ll;
            LinearLayout publicityLayout = rootView.findViewById(id);
            if (publicityLayout == null) {
                break missingId;
            }

            id = R.id.m_share_sdk_ll;
            LinearLayout shareSdkLayout = rootView.findViewById(id);
            if (shareSdkLayout == null) {
                break missingId;
            }

            id = R.id.m_user_statement_ll;
            LinearLayout userStatementLayout = rootView.findViewById(id);
            if (userStatementLayout == null) {
                break missingId;
            }

            id = R.id.m_version_ll;
            LinearLayout versionLayout = rootView.findViewById(id);
            if (versionLayout == null) {
                break missingId;
            }

            id = R.id.m_version_num_tv;
            TextView versionNumText = rootView.findViewById(id);
            if (versionNumText == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout. A different root type
            // raises ClassCastException here, after every child lookup has already succeeded.
            return new AboutBinding((LinearLayout) rootView, icpText, logoImage, contactLayout,
                    evaLayout, personalLayout, privacyLayout, publicityLayout, shareSdkLayout,
                    userStatementLayout, versionLayout, versionNumText);
        }
        // Turns the integer left in id by the failed lookup into its package:type/entry name, so
        // the message shows a readable id such as one ending in id/m_eva_ll rather than a raw
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
