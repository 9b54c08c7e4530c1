package com.st.aixzjqr.camera;

/**
 * Immutable class for describing width and height dimensions in pixels.
 */
public class Size implements Comparable<Size> {

    private final int width;

    private final int height;

    /**
     * Stores a new pair of {@code width} and {@code height}.
     */
    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Gets the saved value of the width dimension.
     *
     * @return The value.
     */
    public int getWidth() {
        return width;
    }

    /**
     * Gets the saved value of the height dimension.
     *
     * @return The value.
     */
    public int getHeight() {
        return height;
    }

    @Override
    public int compareTo(Size another) {
        // Orders by area. Within one SizeMap set all sizes share a ratio, so equal area means
        // equal size and the sets keep no duplicates by mistake.
        return width * height - another.width * another.height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (o instanceof Size) {
            Size size = (Size) o;
            return width == size.width && height == size.height;
        }
        return false;
    }

    /**
     * E.g. 1920x1080 gives (1920 << 16) ^ 1080 = 125830200.
     */
    @Override
    public int hashCode() {
        // assuming most sizes are <2^16, doing a rotate will give us perfect hashing
        return height ^ ((width << (Integer.SIZE / 2)) | (width >>> (Integer.SIZE / 2)));
    }

}
