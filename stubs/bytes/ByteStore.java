// Minimal stand-in for a library type (a byte buffer) used only by the library fragment io.hex.ByteBuffers.
package bytes;

import java.nio.charset.Charset;

public interface ByteStore {
    byte getByte(long position);

    String readString(long byteCount, Charset charset);

    void skip(long byteCount);
}
