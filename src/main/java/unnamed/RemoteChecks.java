/*
 * Checks that a Telegram data centre answers through the given streams. verifyRemoteReply writes
 * one framed req_pq_multi with a fresh random nonce and reads one framed reply. It throws a
 * ProtocolException unless the reply is unencrypted, of a plausible size and echoes that nonce.
 * The private helpers lay out and read the little-endian fields on both sides.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.security.SecureRandom;
import java.util.Arrays;

/**
 * The Telegram-only proof: through the tunnel's SOCKS connection to a Telegram data centre, one
 * unencrypted MTProto req_pq_multi (abridged transport) must be answered by a resPQ carrying the
 * same nonce. Anything else, or no answer within the socket timeout, throws.
 */
public final class RemoteChecks {
    /**
     * The request's constructor is written at offset 20, and the reply's is expected at the same
     * offset.
     */
    private static final int REQ_PQ_MULTI = 0xbe7e8ef1;
    private static final int RES_PQ = 0x05162463;
    private static final SecureRandom RANDOM = new SecureRandom();

    private RemoteChecks() {
    }

    public static void verifyRemoteReply(InputStream input, OutputStream output) throws IOException {
        byte[] nonce = new byte[16];
        RANDOM.nextBytes(nonce);
        // auth_key_id (0), message_id, message_length, constructor, nonce: 40 bytes.
        byte[] message = new byte[40];
        // The message id is Unix seconds in the upper 32 bits, with the lower 32 bits zero.
        long messageId = (System.currentTimeMillis() / 1000L) << 32;
        putLong(message, 8, messageId);
        // The body length of 20 covers the 4-byte constructor plus the 16-byte nonce.
        putInt(message, 16, 20);
        putInt(message, 20, REQ_PQ_MULTI);
        System.arraycopy(nonce, 0, message, 24, 16);
        byte[] packet = new byte[2 + message.length];
        // In abridged framing a marker byte comes first, then the length in 4-byte words, here 40
        // / 4 = 10.
        packet[0] = (byte) 0xef;
        packet[1] = (byte) (message.length / 4);
        System.arraycopy(message, 0, packet, 2, message.length);
        output.write(packet);
        output.flush();

        DataInputStream in = new DataInputStream(input);
        int words = in.readUnsignedByte();
        // A first byte of 0x7f means the word count follows in three little-endian bytes.
        if (words == 0x7f) {
            words = in.readUnsignedByte() | (in.readUnsignedByte() << 8) | (in.readUnsignedByte() << 16);
        }
        int length = words * 4;
        // Replies outside 40 to 4096 bytes are refused before the buffer is allocated, so a bad
        // count cannot force a large read.
        if (length < 40 || length > 4096) {
            throw new ProtocolException("Unexpected MTProto reply length " + length);
        }
        byte[] reply = new byte[length];
        try {
            in.readFully(reply);
        } catch (EOFException e) {
            throw new ProtocolException("Short MTProto reply");
        }
        // A zero auth_key_id in the first 8 bytes marks the reply as unencrypted.
        for (int i = 0; i < 8; i++) {
            if (reply[i] != 0) {
                throw new ProtocolException("Encrypted MTProto reply");
            }
        }
        if (getInt(reply, 20) != RES_PQ || !Arrays.equals(Arrays.copyOfRange(reply, 24, 40), nonce)) {
            throw new ProtocolException("No resPQ for our nonce");
        }
    }

    private static void putInt(byte[] bytes, int offset, int value) {
        for (int i = 0; i < 4; i++) {
            bytes[offset + i] = (byte) (value >>> (8 * i));
        }
    }

    private static void putLong(byte[] bytes, int offset, long value) {
        for (int i = 0; i < 8; i++) {
            bytes[offset + i] = (byte) (value >>> (8 * i));
        }
    }

    private static int getInt(byte[] bytes, int offset) {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value |= (bytes[offset + i] & 0xff) << (8 * i);
        }
        return value;
    }
}
