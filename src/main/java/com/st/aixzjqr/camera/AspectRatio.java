package com.st.aixzjqr.camera;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SparseArrayCompat;

/**
 * The aspect ratio of an {@link Size}.
 */
@SuppressWarnings("WeakerAccess")
public class AspectRatio implements Comparable<AspectRatio>, Parcelable {

    /**
     * Two-level cache: reduced width first, then reduced height, so of() hands back one shared
     * instance per ratio.
     */
    private static final SparseArrayCompat<SparseArrayCompat<AspectRatio>> cache =
            new SparseArrayCompat<>(16);

    private final int width;

    private final int height;

    /**
     * Parses an aspect ratio from a colon-representation.
     *
     * @param s A textual representation of an aspect ratio, {@code "%d:%d"}.
     * @throws IllegalArgumentException if {@code s} cannot be matched to a known aspect ratio.
     * @throws NullPointerException     if {@code s} is null.
     */
    @SuppressWarnings("ConstantConditions")
    public static AspectRatio parse(String s) {
        // Splits at the first colon only; "4:3:2" fails because "3:2" is not an integer.
        int position = s.indexOf(':');
        if (position == -1) {
            throw new IllegalArgumentException("Malformed aspect ratio: " + s);
        }
        try {
            int x = Integer.parseInt(s.substring(0, position));
            int y = Integer.parseInt(s.substring(position + 1));
            return of(x, y);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Malformed aspect ratio: " + s, e);
        }
    }

    /**
     * Euclid's algorithm, e.g. gcd(1920, 1080) = 120.
     */
    private static int gcd(int x, int y) {
        while (y != 0) {
            int z = x;
            x = y;
            y = z % y;
        }
        return x;
    }

    /**
     * Obtain the {@link AspectRatio} of {@code (x,&nbsp;y)}.
     *
     * @param x The width.
     * @param y The height.
     * @return The instance.
     */
    public static AspectRatio of(int x, int y) {
        // Reduces before caching, so of(1920, 1080) and of(16, 9) both give 16:9. of(0, 0) throws
        // ArithmeticException because gcd is 0.
        int gcd = gcd(x, y);
        x /= gcd;
        y /= gcd;
        SparseArrayCompat<AspectRatio> arrayX = cache.get(x);
        if (arrayX == null) {
            AspectRatio ratio = new AspectRatio(x, y);
            arrayX = new SparseArrayCompat<>();
            arrayX.put(y, ratio);
            cache.put(x, arrayX);
            return ratio;
        } else {
            AspectRatio ratio = arrayX.get(y);
            if (ratio == null) {
                ratio = new AspectRatio(x, y);
                arrayX.put(y, ratio);
            }
            return ratio;
        }
    }

    private AspectRatio(int x, int y) {
        width = x;
        height = y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public float getRatio() {
        return (float) width / height;
    }

    @Override
    public int compareTo(AspectRatio another) {
        // Orders by float ratio; only equal width and height give 0.
        if (equals(another)) {
            return 0;
        } else if (this.getRatio() - another.getRatio() > 0) {
            return 1;
        }
        return -1;
    }

    @Override
    public String toString() {
        return width + ":" + height;
    }

    /**
     * Gets the inverse of this aspect ratio.
     *
     * @return The inverse.
     */
    public AspectRatio inverse() {
        // E.g. 16:9 becomes 9:16, taken from the cache.
        return of(height, width);
    }

    /**
     * Gets if this instance represents the same aspect ratio as {@code size}.
     *
     * @param size The input dimensions.
     * @return See above.
     */
    public boolean matches(Size size) {
        // Reduces the size first, so 1920x1080 matches 16:9.
        int gcd = gcd(size.getWidth(), size.getHeight());
        int x = size.getWidth() / gcd;
        int y = size.getHeight() / gcd;
        return this.width == x && this.height == y;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (o instanceof AspectRatio) {
            AspectRatio ratio = (AspectRatio) o;
            return width == ratio.width && height == ratio.height;
        }
        return false;
    }

    /**
     * E.g. 16:9 gives (16 << 16) ^ 9 = 1048585.
     */
    @Override
    public int hashCode() {
        // assuming most sizes are <2^16, doing a rotate will give us perfect hashing
        return height ^ ((width << (Integer.SIZE / 2)) | (width >>> (Integer.SIZE / 2)));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(width);
        dest.writeInt(height);
    }

    public static final Creator<AspectRatio> CREATOR
            = new Creator<AspectRatio>() {
        @Override
        public AspectRatio createFromParcel(Parcel source) {
            // Reads width then height, the order writeToParcel writes them, and returns the cached
            // instance.
            return AspectRatio.of(source.readInt(), source.readInt());
        }

        @Override
        public AspectRatio[] newArray(int size) {
            return new AspectRatio[size];
        }
    };
}
