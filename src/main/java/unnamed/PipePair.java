/*
 * Owns both ends of a pipe and closes them once, however many times close is called.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PipePair implements AutoCloseable {
    public final ParcelFileDescriptor readSide;
    public final ParcelFileDescriptor writeSide;
    public final int writeFd;
    public final AtomicBoolean closed;

    public PipePair(ParcelFileDescriptor readSide, ParcelFileDescriptor writeSide) {
        this.readSide = readSide;
        this.writeSide = writeSide;
        closed = new AtomicBoolean(false);
        // The write end's descriptor number is read once at construction and kept in writeFd.
        this.writeFd = writeSide.getFd();
    }

    @Override
    public void close() {
        // compareAndSet lets only the first close proceed, even across threads. The write side
        // closes first, and a failure closing it does not stop the read side from being closed.
        if (closed.compareAndSet(false, true)) {
            try { writeSide.close(); } catch (Exception ignored) {}
            try { readSide.close(); } catch (Exception ignored) {}
        }
    }
}
