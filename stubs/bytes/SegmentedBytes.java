// Minimal stand-in for a library type used only by the library fragment io.hex.HexKt.
package bytes;

public class SegmentedBytes {
    public byte[][] segments;
    public int[] directory;
}
