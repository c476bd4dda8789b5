// Stand-in for androidx.emoji2.text.EmojiCompat (scrambled name EmojiManager): the singleton.
package unnamed;

import android.content.Context;

public class EmojiManager extends UpdateDispatcher {
    private static final Object INSTANCE_LOCK = new Object();
    private static volatile EmojiManager instance;

    public EmojiManager(Listener loader, EmojiSpanProvider settings, GlyphChecker callbacks) {
        super(loader, settings, callbacks);
    }

    /**
     * init(BackgroundDefaultConfig(context)): the metadata loads on a background thread when
     * load() is called. A second call keeps the first instance.
     */
    public static EmojiManager init(Context context) {
        // This stub always builds an instance, unlike EmojiCompat.init(Context), which returns
        // null when no downloadable emoji font provider is found on the device.
        EmojiManager current = instance;
        if (current == null) {
            synchronized (INSTANCE_LOCK) {
                current = instance;
                if (current == null) {
                    current = new EmojiManager(new BackgroundInitializer(context, 0), new EmojiSpanProvider() { }, new GlyphChecker());
                    instance = current;
                }
            }
        }
        return current;
    }

    public static boolean isConfigured() {
        return instance != null;
    }

    public static EmojiManager get() {
        EmojiManager current = instance;
        if (current == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.\n\nYou must initialize EmojiCompat prior to referencing the EmojiCompat instance.");
        }
        return current;
    }
}
