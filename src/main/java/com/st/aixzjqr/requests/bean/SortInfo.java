/*
 * Describes a menu or category node with a type, title, prompt id, content, URL, input field
 * definitions and child nodes. equals and hashCode compare only type, title, content, URL and the
 * child list, so promptId, creaters and classpath do not affect equality. The two methods use the
 * same five fields, which keeps them consistent for use in hash sets and maps.
 */
package com.st.aixzjqr.requests.bean;

import java.util.List;
import java.util.Objects;

public class SortInfo {
    public int type;
    public String title;
    public String promptId;
    public String content;
    public String url;
    /**
     * Not part of equals or hashCode, so two nodes with different field lists can still be equal.
     */
    public List<CreaterInfo> creaters;
    /**
     * Child nodes are compared by List.equals, which calls this same equals on each pair in order,
     * so equality walks the whole tree.
     */
    public List<SortInfo> sorts;
    public String classpath;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Matches the exact runtime class, so a subclass instance never equals a plain SortInfo.
        if (o == null || getClass() != o.getClass()) return false;
        SortInfo sortInfo = (SortInfo) o;
        // promptId and classpath are left out, so two nodes that differ only in those fields count
        // as equal.
        return type == sortInfo.type &&
                Objects.equals(sorts, sortInfo.sorts) &&
                Objects.equals(title, sortInfo.title) &&
                Objects.equals(content, sortInfo.content) &&
                Objects.equals(url, sortInfo.url);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares; if a field is added to one method and
        // not the other, equal nodes could get different hashes.
        return Objects.hash(sorts, type, title, content, url);
    }
}
