// Stand-in for com.google.android.gms.auth.api.signin.internal.Storage (not served here).
// Scrambled name SignInStore.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

/** The saved Google sign-in account and options, in the "com.google.android.gms.signin" preferences. */
public final class SignInStore {
    private static final ReentrantLock INSTANCE_LOCK = new ReentrantLock();
    private static SignInStore instance;

    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences prefs;

    private SignInStore(Context context) {
        this.prefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static SignInStore getInstance(Context context) {
        INSTANCE_LOCK.lock();
        try {
            if (instance == null) {
                instance = new SignInStore(context.getApplicationContext());
            }
            return instance;
        } finally {
            INSTANCE_LOCK.unlock();
        }
    }

    /** "prefix:suffix", the key of one account's saved entry. */
    public static String keyFor(String prefix, String suffix) {
        return prefix + ":" + suffix;
    }

    /** Reads the stored entries in (the preferences file is loaded on first access). */
    public void load() {
        lock.lock();
        try {
            prefs.getAll();
        } finally {
            lock.unlock();
        }
    }

    public String getValue(String key) {
        lock.lock();
        try {
            return prefs.getString(key, null);
        } finally {
            lock.unlock();
        }
    }
}
