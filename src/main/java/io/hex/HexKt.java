/*
 * Converts single hex digits to their values, and finds which segment of a segmented byte string
 * holds a given offset.
 */
package io.hex;

import bytes.SegmentedBytes;
import runtime.NullChecks;

public abstract class HexKt {
    public static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Accepts 0-9, a-f and A-F. Since 'a' minus 'W' is 10 and 'A' minus '7' is 10, both letter
     * cases map to 10 through 15. Any other character throws IllegalArgumentException.
     */
    public static final int hexDigitToInt(char c) {
        int i;
        if ('0' > c || c >= ':') {
            if ('a' <= c && c < 'g') {
                i = c - 'W';
            } else if ('A' > c || c >= 'G') {
                throw new IllegalArgumentException("Unexpected hex digit: " + c);
            } else {
                i = c - '7';
            }
        } else {
            i = c - '0';
        }
        return i;
    }

    /**
     * Needs the first segments.length entries of directory sorted ascending. Returns the index of
     * the first entry not below pos + 1; with entries 3 and 7, pos 2 gives 0 and pos 3 gives 1.
     */
    public static final int segmentForOffset(SegmentedBytes bytes, int pos) {
        NullChecks.checkParameter(bytes, "<this>");
        int key = pos + 1;
        int size = bytes.segments.length;
        int[] directory = bytes.directory;
        NullChecks.checkParameter(directory, "<this>");
        // binary search over the first size entries of the directory
        int high = size - 1;
        int low = 0;
        while (true) {
            int index;
            if (low <= high) {
                // The unsigned shift halves the sum correctly even when it overflows int.
                index = low + high >>> 1;
                int value = directory[index];
                if (value < key) {
                    low = index + 1;
                    continue;
                }
                if (value > key) {
                    high = index - 1;
                    continue;
                }
            } else {
                index = -low - 1;
            }
            // A miss leaves -low - 1, which the complement turns back into low, the insertion
            // point.
            return index < 0 ? ~index : index;
        }
    }
}
