// Stand-in for androidx.emoji2.text.EmojiCompat, instance side (scrambled name UpdateDispatcher;
// EmojiManager is the same class with its statics).
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Load state (0 loading, 1 loaded, 2 failed, 3 not started) under lock; the init callbacks
 * waiting for the outcome (pending), told on the main thread (handler) through CallbackTask2.
 * settings and callbacks are the span factory and the glyph checker the processor is built with.
 */
public class UpdateDispatcher {
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public volatile int state = 3;
    public final ArrayList pending = new ArrayList();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final EmojiSpanProvider settings;
    public final GlyphChecker callbacks;
    public final Listener loader;
    public final ObserverHolder holder;

    public UpdateDispatcher(Listener loader, EmojiSpanProvider settings, GlyphChecker callbacks) {
        this.loader = loader;
        this.settings = settings;
        this.callbacks = callbacks;
        this.holder = new ObserverHolder(this);
    }

    /** Starts loading the metadata unless it is loading or loaded already. */
    public void load() {
        Lock writeLock = lock.writeLock();
        writeLock.lock();
        try {
            if (state == 0 || state == 1) {
                return;
            }
            state = 0;
        } finally {
            writeLock.unlock();
        }
        try {
            loader.onResult(new NetworkUpdateObserver(holder));
        } catch (Throwable t) {
            fail(t);
        }
    }

    /** Loading failed: state 2, and the waiting callbacks are told. */
    public void fail(Throwable error) {
        ArrayList drained = new ArrayList();
        Lock writeLock = lock.writeLock();
        writeLock.lock();
        try {
            state = 2;
            drained.addAll(pending);
            pending.clear();
        } finally {
            writeLock.unlock();
        }
        handler.post(new CallbackTask2(drained, state, error));
    }
}
