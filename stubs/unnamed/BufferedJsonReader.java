// Stand-in for kotlinx.serialization.json.internal.ReaderJsonLexer (scrambled name BufferedJsonReader).
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Reads the JSON text of a stream reader (ObjectWrapper type 9, whose value is the char decoder)
 * through the borrowed buffer. The stand-in reads the whole text at once; the decoder then parses
 * it with cs0's reader, which already refuses anything but whitespace after the value.
 */
public final class BufferedJsonReader {
    public final ObjectWrapper reader;
    public final char[] buffer;
    public final ReaderContext settings;
    private boolean released;

    public BufferedJsonReader(ObjectWrapper reader, char[] buffer, ReaderContext settings) {
        this.reader = reader;
        this.buffer = buffer;
        this.settings = settings;
    }

    /** The rest of the text. */
    public String readAll() {
        ByteStreamDecoder decoder = (ByteStreamDecoder) reader.value;
        StringBuilder text = new StringBuilder();
        try {
            int n;
            while ((n = decoder.read(buffer, 0, buffer.length)) > 0) {
                text.append(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return text.toString();
    }

    /** expectEof: all the text has been read and checked by the decoder. */
    public void finishReading() {
    }

    /** Gives the buffer back to the pool (once). */
    public void release() {
        if (!released) {
            released = true;
            CharArrayPool.shared.release(buffer);
        }
    }
}
