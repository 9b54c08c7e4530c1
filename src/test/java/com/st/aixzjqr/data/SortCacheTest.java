/*
 * Reads SortCache's category list and checks its shape. The same list instance comes back on every
 * call, each tab type 1 through 8 is present, and every category has creators whose promptIndex
 * stays inside that category. Type-1 creators must carry input fields. Lookup by prompt id finds
 * "作文" for "7" and returns null for an unknown id.
 */
package com.st.aixzjqr.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.st.aixzjqr.requests.bean.CreaterInfo;
import com.st.aixzjqr.requests.bean.SortInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SortCacheTest {

    @Test
    public void categoriesComeFromTheAssetAndAreFoundByPromptId() {
        List<SortInfo> sorts = SortCache.getInstance().getSorts();
        assertFalse(sorts.isEmpty());
        // assertSame shows the list is kept and returned again, not rebuilt.
        assertSame(sorts, SortCache.getInstance().getSorts());

        // every creation tab (热门 1 … 文学 8) has categories, each with its input form
        Set<Integer> types = new HashSet<>();
        for (SortInfo sort : sorts) {
            types.add(sort.type);
            assertFalse(sort.title, sort.creaters.isEmpty());
            for (int i = 0; i < sort.creaters.size(); i++) {
                CreaterInfo creater = sort.creaters.get(i);
                // Only the upper bound is checked: a creator with promptIndex 2 needs at least 3
                // creators in its category.
                assertTrue(creater.promptIndex < sort.creaters.size());
                // Only type-1 creators must have a non-empty infos array.
                if (creater.type == 1) {
                    assertTrue(creater.infos.length > 0);
                }
            }
        }
        for (int type = 1; type <= 8; type++) {
            assertTrue("no category for tab " + type, types.contains(type));
        }

        SortInfo essay = SortCache.getInstance().findByPromptId("7");
        assertEquals("作文", essay.title);
        assertEquals(4, essay.type);
        assertNull(SortCache.getInstance().findByPromptId("no-such-prompt"));
    }
}
