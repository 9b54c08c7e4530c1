/*
 * Binds the activity_ai_programer layout to typed fields. inflate loads the layout and hands the
 * new view to bind. bind looks up eight child views by ID, one after another, and passes them with
 * the root LinearLayout to the private constructor, which stores them in final fields. Callers
 * then use the public fields and getRoot with no further lookups. If any ID does not resolve, bind
 * throws a NullPointerException that names the first missing ID.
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
import com.st.aixzjqr.widget.ChineseNumberEditText;

public final class ActivityAiProgramerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView checkTv;

    @NonNull
    public final TextView copyTv;

    @NonNull
    public final LinearLayout createLl;

    @NonNull
    public final TextView createTv;

    @NonNull
    public final LinearLayout deleteLl;

    /**
     * bind fills this field by casting the view found at m_input_et, so the layout must declare a
     * ChineseNumberEditText or a subclass there. Any other type throws ClassCastException.
     */
    @NonNull
    public final ChineseNumberEditText inputEt;

    @NonNull
    public final TextView resultTv;

    @NonNull
    public final TextView sizeTv;

    /**
     * The parameters are positional, and several share a type: five TextViews and three
     * LinearLayouts, counting the root. Reordering them still compiles but wires fields to the
     * wrong views, so this list must stay in step with the call in bind.
     */
    private ActivityAiProgramerBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull LinearLayout linearLayout2, @NonNull TextView textView3, @NonNull LinearLayout linearLayout3, @NonNull ChineseNumberEditText chineseNumberEditText, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = linearLayout;
        this.checkTv = textView;
        this.copyTv = textView2;
        this.createLl = linearLayout2;
        this.createTv = textView3;
        this.deleteLl = linearLayout3;
        this.inputEt = chineseNumberEditText;
        this.resultTv = textView4;
        this.sizeTv = textView5;
    }

    @NonNull
    public static ActivityAiProgramerBinding bind(@NonNull View view) {
        // i is set to each ID just before that ID is looked up. When a lookup returns null, the
        // nested ifs fall through with i holding exactly that ID. For example, if m_create_ll is
        // absent, i ends as R.id.m_create_ll and the five later lookups never run.
        int i = R.id.m_check_tv;
        TextView textView = (TextView) view.findViewById(R.id.m_check_tv);
        if (textView != null) {
            i = R.id.m_copy_tv;
            TextView textView2 = (TextView) view.findViewById(R.id.m_copy_tv);
            if (textView2 != null) {
                i = R.id.m_create_ll;
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.m_create_ll);
                if (linearLayout != null) {
                    i = R.id.m_create_tv;
                    TextView textView3 = (TextView) view.findViewById(R.id.m_create_tv);
                    if (textView3 != null) {
                        i = R.id.m_delete_ll;
                        LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.m_delete_ll);
                        if (linearLayout2 != null) {
                            i = R.id.m_input_et;
                            ChineseNumberEditText chineseNumberEditText = (ChineseNumberEditText) view.findViewById(R.id.m_input_et);
                            if (chineseNumberEditText != null) {
                                i = R.id.m_result_tv;
                                TextView textView4 = (TextView) view.findViewById(R.id.m_result_tv);
                                if (textView4 != null) {
                                    i = R.id.m_size_tv;
                                    TextView textView5 = (TextView) view.findViewById(R.id.m_size_tv);
                                    if (textView5 != null) {
                                        // The root itself is cast to LinearLayout, so bind accepts
                                        // only a view whose root is a LinearLayout. Any other root
                                        // throws ClassCastException even when all eight children
                                        // are present.
                                        return new ActivityAiProgramerBinding((LinearLayout) view, textView, textView2, linearLayout, textView3, linearLayout2, chineseNumberEditText, textView4, textView5);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only after a failed lookup. getResourceName turns the int ID into its
        // full resource name, so the message ends in something like "id/m_result_tv" rather than a
        // bare number.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityAiProgramerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent and false, the view gets no layout params from a parent and stays
        // detached. The caller attaches the root, for example by passing getRoot to
        // setContentView.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAiProgramerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, even when z is true. The parent is passed only so the
        // root gets matching layout params. Attaching is done afterwards with addView, because
        // inflating with attachToRoot true would return the parent, not the layout root that bind
        // needs.
        View inflate = layoutInflater.inflate(R.layout.activity_ai_programer, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
