// Stand-in for kotlinx.serialization's CharsetReader (scrambled name ByteStreamDecoder): reads
// characters of the given charset from a stream through a pooled byte buffer.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ByteStreamDecoder {
    public final InputStream stream;
    public final Charset charset;
    /** The buffer taken from BytePool; ObjectWrapper.releaseBuffer returns it. */
    public final ByteBuffer byteBuffer;
    private final Reader reader;

    public ByteStreamDecoder(InputStream stream, Charset charset) {
        this.stream = stream;
        this.charset = charset;
        this.byteBuffer = ByteBuffer.wrap(BytePool.INSTANCE.take());
        this.reader = new InputStreamReader(stream, charset);
    }

    /** Reads up to length characters; -1 at the end of the stream. */
    public int read(char[] buffer, int offset, int length) throws IOException {
        return reader.read(buffer, offset, length);
    }
}
