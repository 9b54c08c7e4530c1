package com.st.aixzjqr.ui;

import androidx.fragment.app.Fragment;

/**
 * 首页各标签页与对话页的 Fragment 基类。
 */
public class LoadingFragment extends Fragment {
}
