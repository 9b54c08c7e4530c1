/*
 * Loads the SortInfo list once from the "sort.data" JSON, read through FileUtil.readJson and taken
 * from the sorts field of a SortInfo, and looks entries up by promptId.
 */
package com.st.aixzjqr.data;

import com.st.voice.BaseApplication;
import com.st.aixzjqr.requests.bean.SortInfo;
import com.st.aixzjqr.utils.FileUtil;
import com.st.aixzjqr.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class SortCache {

    List<SortInfo> sorts = new ArrayList<>();

    private volatile static SortCache instance;

    public static SortCache getInstance() {
        if (instance == null) {
            synchronized (SortCache.class) {
                if (instance == null) {
                    instance = new SortCache();
                }
            }
        }

        return instance;
    }

    public List<SortInfo> getSorts() {
        // If the data yields an empty list, the read repeats on every call.
        if(sorts.isEmpty()){
            String phoneInfo = FileUtil.readJson(BaseApplication.getInstance(), "sort.data");
            SortInfo info = GsonUtils.jsonToBean(phoneInfo, SortInfo.class);
            sorts.addAll(info.sorts);
        }
        return sorts;
    }

    public SortInfo findByPromptId(String promptId) {
        List<SortInfo> sortInfos = getSorts();
        for (SortInfo s : sortInfos) {
            // promptId must not be null; the first match wins and null means no match.
            if (promptId.equals(s.promptId)) {
                return s;
            }
        }
        return null;
    }

}
