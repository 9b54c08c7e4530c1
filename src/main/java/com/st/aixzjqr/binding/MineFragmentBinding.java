/*
 * Binds the "mine" screen's root ScrollView to eleven child views: text views, image views, linear
 * layouts, a CircleImageView and a ListViewForScrollView. The inflate overloads build the tree
 * from fragment_mine and pass it to bind. bind resolves each child by id in a set order and stops
 * at the first absent one with a NullPointerException naming it. Callers therefore either get a
 * fully populated holder or no holder at all.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;
import com.st.baseutils.widget.CircleImageView;
import com.st.baseutils.widget.ListViewForScrollView;

public final class MineFragmentBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind casts the incoming root to ScrollView,
     * so another root type throws ClassCastException before any field is stored.
     */
    @NonNull
    private final ScrollView rootScrollView;

    @NonNull
    public final TextView banTv;

    @NonNull
    public final ImageView chargeIv;

    @NonNull
    public final LinearLayout freeLl;

    @NonNull
    public final CircleImageView headIv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView numberTv;

    /**
     * Declared as ListViewForScrollView, so the view under m_type_lv must be that class or a
     * subclass for the cast in bind to succeed.
     */
    @NonNull
    public final ListViewForScrollView typeLv;

    @NonNull
    public final LinearLayout userInfoLl;

    @NonNull
    public final TextView userInfoTv;

    @NonNull
    public final TextView vipTimeTv;

    @NonNull
    public final TextView refreshVipTv;

    /**
     * Private, so instances come only from bind, which never passes null arguments.
     */
    private MineFragmentBinding(@NonNull ScrollView rootScrollView, @NonNull TextView banTv,
            @NonNull ImageView chargeIv, @NonNull LinearLayout freeLl,
            @NonNull CircleImageView headIv, @NonNull TextView nameTv, @NonNull TextView numberTv,
            @NonNull ListViewForScrollView typeLv, @NonNull LinearLayout userInfoLl,
            @NonNull TextView userInfoTv, @NonNull TextView vipTimeTv,
            @NonNull TextView refreshVipTv) {
        this.rootScrollView = rootScrollView;
        this.banTv = banTv;
        this.chargeIv = chargeIv;
        this.freeLl = freeLl;
        this.headIv = headIv;
        this.nameTv = nameTv;
        this.numberTv = numberTv;
        this.typeLv = typeLv;
        this.userInfoLl = userInfoLl;
        this.userInfoTv = userInfoTv;
        this.vipTimeTv = vipTimeTv;
        this.refreshVipTv = refreshVipTv;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootScrollView;
    }

    /**
     * Without a parent the root gets no layout params from a container, and it is left detached.
     */
    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here whatever the flag says. Attaching is done separately below,
        // so the returned root is the inflated ScrollView itself rather than the parent.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineFragmentBinding bind(@NonNull View rootView) {
        // Each step overwrites id before its lookup, so after a break it still holds the id that
        // failed.
        int id;
        missingId: {
            id = R.id.m_ban_iv;
            // The null check catches only a missing view. A view that exists under this id but is
            // not a TextView throws ClassCastException here instead of producing the missing-id
            // message.
            TextView banTv = (TextView) rootView.findViewById(id);
            if (banTv == null) {
                break missingId;
            }

            id = R.id.m_charge_iv;
            ImageView chargeIv = (ImageView) rootView.findViewById(id);
            if (chargeIv == null) {
                break missingId;
            }

            id = R.id.m_free_ll;
            LinearLayout freeLl = (LinearLayout) rootView.findViewById(id);
            if (freeLl == null) {
                break missingId;
            }

            id = R.id.m_head_iv;
            CircleImageView headIv = (CircleImageView) rootView.findViewById(id);
            if (headIv == null) {
                break missingId;
            }

            id = R.id.m_name_tv;
            TextView nameTv = (TextView) rootView.findViewById(id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.m_number_tv;
            TextView numberTv = (TextView) rootView.findViewById(id);
            if (numberTv == null) {
                break missingId;
            }

            id = R.id.m_type_lv;
            ListViewForScrollView typeLv = (ListViewForScrollView) rootView.findViewById(id);
            if (typeLv == null) {
                break missingId;
            }

            id = R.id.m_userinfo_ll;
            LinearLayout userInfoLl = (LinearLayout) rootView.findViewById(id);
            if (userInfoLl == null) {
                break missingId;
            }

            id = R.id.m_userinfo_tv;
            TextView userInfoTv = (TextView) rootView.findViewById(id);
            if (userInfoTv == null) {
                break missingId;
            }

            id = R.id.m_viptime_tv;
            TextView vipTimeTv = (TextView) rootView.findViewById(id);
            if (vipTimeTv == null) {
                break missingId;
            }

            id = R.id.refresh_vip_tv;
            TextView refreshVipTv = (TextView) rootView.findViewById(id);
            if (refreshVipTv == null) {
                break missingId;
            }

            // Every lookup succeeded at this point, so all eleven children plus the root go into
            // the holder in the constructor's parameter order.
            return new MineFragmentBinding((ScrollView) rootView, banTv, chargeIv, freeLl, headIv,
                    nameTv, numberTv, typeLv, userInfoLl, userInfoTv, vipTimeTv, refreshVipTv);
        }
        // On a layout that lacks several ids, only the first one in lookup order is reported. Here
        // that order runs m_ban_iv, m_charge_iv, and so on down to refresh_vip_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
