/*
 * When initialization reports back, schedules an EmojiCompatInitTask on the main looper half a
 * second later, then registers this listener with the shared registry.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitListener implements InitCallback {
    public final EmojiRegistry registry;

    public EmojiInitListener(EmojiCompatInitializer initializer, EmojiRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void onInitialized(InitResult result) {
        Handler handler;
        // API 28 and above build the main-thread handler through MainHandlers; older versions use
        // a plain Handler.
        if (Build.VERSION.SDK_INT >= 28) {
            handler = MainHandlers.create(Looper.getMainLooper());
        } else {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(new EmojiCompatInitTask(), 500L);
        registry.register(this);
    }
}
