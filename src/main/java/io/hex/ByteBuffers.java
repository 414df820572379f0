/*
 * Holds the ASCII bytes of the sixteen lowercase hex digits, and reads one line from a byte buffer
 * while consuming its line terminator.
 */
package io.hex;

import bytes.ByteStore;
import runtime.NullChecks;
import text.TextCharsets;

public abstract class ByteBuffers {
    public static final byte[] hexBytes;

    static {
        String string = "0123456789abcdef";
        byte[] bytes = string.getBytes(TextCharsets.DEFAULT);
        NullChecks.checkExpression(bytes, "this as java.lang.String).getBytes(charset)");
        hexBytes = bytes;
    }

    /**
     * newlineIndex is the offset of the newline byte. When the byte before it is 13, the text
     * stops at lineEnd and two bytes are skipped; for example, newlineIndex 5 with a carriage
     * return at 4 yields four bytes of text. Otherwise one byte is skipped after the text.
     */
    public static final String readUtf8Line(ByteStore buffer, long newlineIndex) {
        String line;
        NullChecks.checkParameter(buffer, "<this>");
        if (newlineIndex > 0) {
            long lineEnd = newlineIndex - 1;
            // a preceding '\r' is dropped together with the newline
            if (buffer.getByte(lineEnd) == 13) {
                line = buffer.readString(lineEnd, TextCharsets.DEFAULT);
                buffer.skip(2L);
                return line;
            }
        }
        line = buffer.readString(newlineIndex, TextCharsets.DEFAULT);
        buffer.skip(1L);
        return line;
    }
}
