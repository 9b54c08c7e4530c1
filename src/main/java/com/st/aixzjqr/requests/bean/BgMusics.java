/*
 * Mutable bean for a grouped list of music items in three levels: a status and description at the
 * top, then categories (ItemsBean) with an id and name, and in each category a list of entries
 * (ItemBean). All fields are private and go through plain getters and setters with no validation.
 * A caller reaches one entry by walking getItems, then getItem on a category.
 */
package com.st.aixzjqr.requests.bean;

import java.util.List;

public class BgMusics {

    private String descinfo;
    private String status;
    /**
     * Null until setItems runs; the getter returns this same list object rather than a copy.
     */
    private List<ItemsBean> items;

    public String getDescinfo() {
        return descinfo;
    }

    public String getStatus() {
        return status;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setDescinfo(String descinfo) {
        this.descinfo = descinfo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One category: its id, its name and the entries that belong to it.
     */
    public static class ItemsBean {

        private String typeid;
        private String typename;
        /**
         * Unlike the other fields, this holds a list, and it stays null if never set, so callers
         * should check it before iterating.
         */
        private List<ItemBean> item;

        public String getTypeid() {
            return typeid;
        }

        public String getTypename() {
            return typename;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        public void setTypeid(String typeid) {
            this.typeid = typeid;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        /**
         * One music entry; size and score are strings, so any numeric use needs parsing first.
         */
        public static class ItemBean {

            private String id;
            private String name;
            private String size;
            /**
             * Typed as Object, not String as in BgMusicItem, so a caller must check its runtime
             * type before treating it as text.
             */
            private Object md5;
            private String url;
            private String score;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSize() {
                return size;
            }

            public Object getMd5() {
                return md5;
            }

            public String getUrl() {
                return url;
            }

            public String getScore() {
                return score;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public void setMd5(Object md5) {
                this.md5 = md5;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }
    }
}
