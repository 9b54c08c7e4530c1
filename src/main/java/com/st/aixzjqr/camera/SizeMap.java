package com.st.aixzjqr.camera;

import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Maps {@link AspectRatio}s to {@link Size}s.
 */
public class SizeMap {

    /**
     * Keys are reduced ratios; each value is a TreeSet ordered ascending by area.
     */
    private final androidx.collection.ArrayMap<AspectRatio, SortedSet<Size>> ratios
            = new androidx.collection.ArrayMap<>();

    /**
     * Add a new {@code size} to the collection. If it already exists, does nothing.
     *
     * @param size The size to add.
     * @return {@code true} if it is added, {@code false} if it already exists and is not added.
     */
    public boolean add(Size size) {
        // A size joins the first existing ratio it matches.
        for (AspectRatio ratio : ratios.keySet()) {
            if (ratio.matches(size)) {
                final SortedSet<Size> sizes = ratios.get(ratio);
                if (sizes.contains(size)) {
                    return false;
                } else {
                    sizes.add(size);
                    return true;
                }
            }
        }
        // None of the existing ratio matches the provided size; add a new key
        SortedSet<Size> sizes = new TreeSet<>();
        sizes.add(size);
        // The new key is reduced through of(), so 1920x1080 is stored under 16:9.
        ratios.put(AspectRatio.of(size.getWidth(), size.getHeight()), sizes);
        return true;
    }

    Set<AspectRatio> getRatios() {
        return ratios.keySet();
    }

    /**
     * Removes the specified aspect ratio and all sizes associated with it.
     *
     * @param ratio The aspect ratio to be removed.
     */
    public void remove(AspectRatio ratio) {
        ratios.remove(ratio);
    }

    /**
     * Get all sizes with the same aspect ratio.
     *
     * @param ratio The aspect ratio.
     * @return All sizes sharing the same aspect ratio.
     */
    SortedSet<Size> sizesFor(AspectRatio ratio) {
        // An exact ratio returns its own set of sizes.
        if (ratios.get(ratio) != null) {
            return ratios.get(ratio);
        }

        AspectRatio ratio2 = ratio;
        // Only ratios closer than 1.0 count. E.g. 6:13 (0.46) with keys 9:16 (0.56) and 3:4 (0.75)
        // picks 9:16.
        float diffH = 1;

        for (AspectRatio item : getRatios()) {
            if (Math.abs(ratio.getRatio() - item.getRatio()) < diffH) {
                ratio2 = item;
                diffH = Math.abs(ratio.getRatio() - item.getRatio());
            }
        }
        // Returns null when the map is empty or no ratio lies within 1.0.
        return ratios.get(ratio2);
    }

    boolean isEmpty() {
        return ratios.isEmpty();
    }

    void clear() {
        ratios.clear();
    }

}
