// Stand-in for the folded canonical-CBOR library's item reader (scrambled name CborReader).
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

/**
 * Reads CBOR item heads and scalar payloads from a stream. majorType is the initial byte with its
 * low five bits cleared, as a signed byte (0x80 array = -128, 0xA0 map = -96, 0x40 bytes = 64,
 * 0x60 text = 96, 0xE0 simple = -32); additionalInfo is the low five bits. Indefinite lengths
 * (additional info 31) are refused.
 */
public final class CborReader {
    /** The initial byte of the next item, split. */
    public static final class Header {
        public final byte majorType;
        public final byte additionalInfo;

        Header(int initial) {
            this.majorType = (byte) (initial & 0xE0);
            this.additionalInfo = (byte) (initial & 0x1F);
        }
    }

    private final PushbackInputStream input;

    public CborReader(InputStream input) {
        this.input = new PushbackInputStream(input, 1);
    }

    /** The next item's head without consuming it, or null at the end of the input. */
    public Header peekHeader() throws IOException {
        int initial = input.read();
        if (initial < 0) {
            return null;
        }
        input.unread(initial);
        return new Header(initial);
    }

    /** Fails unless the next item has this major type (the initial byte's top three bits). */
    public void expectMajorType(byte majorType) throws IOException {
        Header header = peekHeader();
        if (header == null) {
            throw new EOFException();
        }
        if (header.majorType != majorType) {
            throw new IOException("Expected major type " + ((majorType >> 5) & 7) + " but found " + ((header.majorType >> 5) & 7));
        }
    }

    public long readArrayLength() throws IOException {
        return readArgument((byte) 0x80);
    }

    public long readMapLength() throws IOException {
        return readArgument((byte) 0xA0);
    }

    /** An unsigned (major 0) or negative (major 1, -1 - n) integer that fits a long. */
    public long readInteger() throws IOException {
        Header header = peekHeader();
        if (header == null) {
            throw new EOFException();
        }
        boolean negative = header.majorType == 0x20;
        long argument = readArgument(negative ? (byte) 0x20 : (byte) 0x00);
        if (argument < 0) {
            throw new IOException("CBOR integer does not fit a long");
        }
        return negative ? -1 - argument : argument;
    }

    /** true (simple value 21) or false (20). */
    public boolean readBoolean() throws IOException {
        int initial = readInitial((byte) 0xE0);
        int info = initial & 0x1F;
        if (info == 20) {
            return false;
        }
        if (info == 21) {
            return true;
        }
        throw new IOException("Not a CBOR boolean");
    }

    /** The payload of a byte string or text string item. */
    public byte[] readBytes() throws IOException {
        Header header = peekHeader();
        if (header == null) {
            throw new EOFException();
        }
        if (header.majorType != 0x40 && header.majorType != 0x60) {
            throw new IOException("Not a CBOR byte or text string");
        }
        long length = readArgument(header.majorType);
        if (length < 0 || length > Integer.MAX_VALUE - 8) {
            throw new IOException("CBOR string too long");
        }
        byte[] bytes = new byte[(int) length];
        int offset = 0;
        while (offset < bytes.length) {
            int read = input.read(bytes, offset, bytes.length - offset);
            if (read < 0) {
                throw new EOFException();
            }
            offset += read;
        }
        return bytes;
    }

    private int readInitial(byte majorType) throws IOException {
        int initial = input.read();
        if (initial < 0) {
            throw new EOFException();
        }
        if ((byte) (initial & 0xE0) != majorType) {
            throw new IOException("Unexpected CBOR major type " + ((initial >> 5) & 7));
        }
        return initial;
    }

    /** The head's argument: the value itself below 24, else the 1, 2, 4 or 8 bytes that follow. */
    private long readArgument(byte majorType) throws IOException {
        int info = readInitial(majorType) & 0x1F;
        if (info < 24) {
            return info;
        }
        int size;
        switch (info) {
            case 24:
                size = 1;
                break;
            case 25:
                size = 2;
                break;
            case 26:
                size = 4;
                break;
            case 27:
                size = 8;
                break;
            default:
                throw new IOException("Unsupported CBOR additional info " + info);
        }
        long value = 0;
        for (int i = 0; i < size; i++) {
            int b = input.read();
            if (b < 0) {
                throw new EOFException();
            }
            value = (value << 8) | b;
        }
        return value;
    }
}
