package unnamed;

import java.util.Arrays;

/** Clears buffers that held secret or response bytes. */
public final class MemoryUtils {
    private MemoryUtils() {
    }

    /** Overwrites every byte with 0; a null buffer is left alone. */
    public static void wipe(byte[] buffer) {
        if (buffer != null) {
            Arrays.fill(buffer, (byte) 0);
        }
    }
}
