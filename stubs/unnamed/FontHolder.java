// Stand-in for androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader
// (scrambled name FontHolder).
package unnamed;

import java.util.concurrent.Executor;

/**
 * Loads the emoji font named by a font request from a downloadable-fonts provider. The executor is
 * handed over under lock before load(). This stand-in has no font-provider client (FontsContract
 * fetch and metadata parsing are not part of it), so load() reports the failure to the callback,
 * as the real loader does when the provider gives no font.
 */
public class FontHolder {
    public final Object lock = new Object();
    public Executor executor;
    public final String authority;
    public final String packageName;

    public FontHolder(String authority, String packageName) {
        this.authority = authority;
        this.packageName = packageName;
    }

    public void load(Closer callback) {
        callback.onFailure(new RuntimeException("Unable to load emoji font from provider " + this.authority));
    }
}
