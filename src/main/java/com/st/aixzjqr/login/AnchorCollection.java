/*
 * Namespace class whose nested AnchorEntry is a plain mutable record of a saved anchor: an int row
 * id plus anchorId, name and type strings.
 */
package com.st.aixzjqr.login;

/**
 * 收藏的主播（anchorCollection.db）。
 */
public class AnchorCollection {

    public static class AnchorEntry {
        /**
         * Reads 0 until set, while the string fields read null until set.
         */
        private int id;
        private String anchorId;
        private String name;
        private String type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAnchorId() {
            return anchorId;
        }

        public void setAnchorId(String anchorId) {
            this.anchorId = anchorId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
