/*
 * Category list for text samples, filled from action 1026 or from the bundled data file; callers
 * get the list through getItems.
 */
package com.st.aixzjqr.requests.bean;

import java.util.List;

/**
 * 文本示例的分类（1026 接口，或内置 text_samples_type.data）。
 */
public class TextSamplesType {
    private String status;
    private String descinfo;
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {
        private String id;
        private String name;
    }
}
