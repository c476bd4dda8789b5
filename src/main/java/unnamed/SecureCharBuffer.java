package unnamed;

import java.util.Arrays;

public final class SecureCharBuffer implements AutoCloseable {
    public final char[] chars;

    public SecureCharBuffer(char[] chars) {
        this.chars = Arrays.copyOf(chars, chars.length);
    }

    @Override
    public final void close() {
        // Overwrite the copy so the secret does not stay in memory.
        Arrays.fill(chars, 0, chars.length, '\u0000');
    }
}
