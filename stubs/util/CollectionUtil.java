// Stands in for the list-building helper the image picker's Exif copying uses.
package util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CollectionUtil {
    private CollectionUtil() {
    }

    /** A new modifiable list holding the items in order. */
    public static <T> List<T> listOf(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
