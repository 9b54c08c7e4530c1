/*
 * Connects the activity_personal2 screen layout to typed fields: a LinearLayout root, a name
 * TextView and a ListView. Both inflate overloads inflate the layout unattached, add it to a
 * parent only on request, and then call bind. bind finds the two children by ID and throws naming
 * the first one missing.
 */
package com.st.aixzjqr.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.st.voice.R;

public final class Personal2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final ListView personalLv;

    private Personal2Binding(@NonNull LinearLayout root, @NonNull TextView nameTv, @NonNull ListView personalLv) {
        this.root = root;
        this.nameTv = nameTv;
        this.personalLv = personalLv;
    }

    @NonNull
    public static Personal2Binding bind(@NonNull View rootView) {
        // m_name_tv is checked first and m_personal_lv second. If the name view is missing, the
        // ListView lookup never runs and id still names m_name_tv.
        int id = R.id.m_name_tv;
        TextView m_name_tv = (TextView) rootView.findViewById(id);
        if (m_name_tv != null) {
            id = R.id.m_personal_lv;
            ListView m_personal_lv = (ListView) rootView.findViewById(id);
            if (m_personal_lv != null) {
                // The root is cast to LinearLayout, so the layout's top element must be one. The
                // list view must be a ListView for the cast above to pass.
                return new Personal2Binding((LinearLayout) rootView, m_name_tv, m_personal_lv);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric ID into a readable name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static Personal2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static Personal2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView keeps the returned root equal to
        // the layout's own top view. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_personal2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
