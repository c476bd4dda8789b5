package unnamed;

import java.io.Closeable;
import java.util.Arrays;

/** A secret held as its own copy of characters; close overwrites them. */
public final class SecretChars implements Closeable {
    public final char[] chars;

    public SecretChars(char[] chars) {
        this.chars = Arrays.copyOf(chars, chars.length);
    }

    @Override
    public final void close() {
        Arrays.fill(chars, '\0');
    }
}
