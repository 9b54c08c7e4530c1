/*
 * Strips any typed or pasted character that none of four character checks accepts, inside the
 * text-change callback, and reports the resulting length to an optional listener. Replacing the
 * text with setText fires the watcher again; the nested pass finds nothing to remove, so the
 * recursion ends there. setMaxLength swaps the length limit and keeps the other input filters.
 */
package com.st.aixzjqr.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.st.baseutils.utils.PhoneUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 只能输入汉字和数字的EditText
 */
public class ChineseNumberEditText extends AppCompatEditText {
    /**
     * Optional; notified of the text length after each change.
     */
    OnEditListener editListener;

    public ChineseNumberEditText(Context context) {
        super(context);
        initTextWatcher();
    }

    public ChineseNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTextWatcher();
    }

    public ChineseNumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTextWatcher();
    }

    private void initTextWatcher() {
        // 直接在onTextChanged中过滤
        this.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString();
                String filteredContent = filterChinese(content);
                // 只有当内容确实发生变化时才更新
                if (!content.equals(filteredContent)) {
                    setText(filteredContent);
                    // 移动光标到末尾
                    ChineseNumberEditText.this.setSelection(ChineseNumberEditText.this.getText().toString().length());
                }
                if (editListener != null) {
                    editListener.onLengthChanged(ChineseNumberEditText.this.getText().toString().length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Checks each UTF-16 char on its own and keeps it, in original order, if any of the four
     * checks accepts it; empty input gives an empty string.
     */
    private String filterChinese(String input) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (charfilter.text.rules.common.CharRules.isAllowedChar(input.charAt(i)) ||
                    PhoneUtils.isValidText(String.valueOf(input.charAt(i))) ||
                    PhoneUtils.isValidChar(input.charAt(i)) ||
                    PhoneUtils.isAcceptedChar(input.charAt(i))) {
                result.append(c);
            }
        }
        return result.toString();
    }

    public void setMaxLength(int maxLength) {
        // Every LengthFilter already present is dropped, so repeated calls leave exactly one
        // limit, added after the other filters.
        InputFilter[] filters = getFilters();
        List<InputFilter> filterList = new ArrayList<>();

        // 移除旧的长度限制器
        for (InputFilter filter : filters) {
            if (!(filter instanceof InputFilter.LengthFilter)) {
                filterList.add(filter);
            }
        }

        // 添加新的长度限制器
        filterList.add(new InputFilter.LengthFilter(maxLength));

        setFilters(filterList.toArray(new InputFilter[0]));
    }

    public void setOnEditListener(OnEditListener listener) {
        editListener = listener;
    }

    public interface OnEditListener {
        void onLengthChanged(int length);
    }
}
