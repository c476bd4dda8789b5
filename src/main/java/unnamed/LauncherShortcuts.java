/*
 * Creates launcher shortcuts whose intents carry a per-install random token, and checks that token
 * when one of the three external actions reaches the activity. The token is kept in private shared
 * preferences and regenerated whenever the stored value is missing or fails the 48-character
 * lower-case hex pattern. handleExternalIntent compares the incoming token with the stored one. On
 * a match it starts VpnControlActivity with the same action and finishes the current activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Set;

import ru.galbemex.app.MainActivity;
import ru.galbemex.app.vpn.VpnControlActivity;

public final class LauncherShortcuts {
    public static final CryptoCodec TOKEN_PATTERN = new CryptoCodec("^[a-f0-9]{48}$");
    public static final Set EXTERNAL_ACTIONS = SetHelpers.toSet(
            new String[]{"ru.galbemex.app.action.EXTERNAL_TOGGLE",
                    "ru.galbemex.app.action.EXTERNAL_CONNECT",
                    "ru.galbemex.app.action.EXTERNAL_DISCONNECT"});
    public final Activity activity;
    public final SharedPreferences prefs;

    public LauncherShortcuts(Activity activity) {
        this.activity = activity;
        this.prefs = activity.getSharedPreferences("safe_access_launcher_controls", 0);
    }

    public final boolean handleExternalIntent(Intent intent) {
        if (intent == null) {
            return false;
        }
        String action = intent.getAction();
        // Intents with another action or no action are left untouched and reported as not handled.
        if (action == null || !EXTERNAL_ACTIONS.contains(action)) {
            return false;
        }
        String token = intent.getStringExtra("ru.galbemex.app.extra.SHORTCUT_TOKEN");
        if (token == null) {
            token = "";
        }
        // The token extra is removed and the action reset to MAIN before the comparison, so the
        // intent no longer carries them even when the token is rejected.
        intent.removeExtra("ru.galbemex.app.extra.SHORTCUT_TOKEN");
        intent.setAction("android.intent.action.MAIN");
        // This call may create and store a fresh token when no valid one exists yet.
        String expectedToken = getOrCreateShortcutToken();
        Charset utf8 = Charsets.UTF_8;
        byte[] expected = expectedToken.getBytes(utf8);
        expected.getClass();
        byte[] provided = token.getBytes(utf8);
        provided.getClass();
        boolean matches;
        try {
            // MessageDigest.isEqual compares the full arrays rather than returning at the first
            // differing byte. Both byte copies are zeroed afterwards, even if the comparison
            // throws.
            matches = MessageDigest.isEqual(expected, provided);
        } finally {
            Arrays.fill(expected, 0, expected.length, (byte) 0);
            Arrays.fill(provided, 0, provided.length, (byte) 0);
        }
        if (!matches) {
            return false;
        }
        Activity act = this.activity;
        Intent launchIntent = new Intent(act, VpnControlActivity.class);
        launchIntent.setAction(action);
        launchIntent.addFlags(0x20000000);
        act.startActivity(launchIntent);
        act.finish();
        return true;
    }

    /**
     * The label resource supplies both the short and the long label. The intent goes to
     * MainActivity with the given token, which handleExternalIntent later checks.
     */
    public final ShortcutInfo createShortcut(String id, int order, int labelResId, String action, String token) {
        Activity act = this.activity;
        ShortcutInfo.Builder builder = new ShortcutInfo.Builder(act, id);
        builder.setRank(order);
        String label = act.getString(labelResId);
        builder.setShortLabel(label);
        String longLabel = act.getString(labelResId);
        builder.setLongLabel(longLabel);
        builder.setIcon(Icon.createWithResource(act, 2131230841));
        Intent intent = new Intent(act, MainActivity.class);
        intent.setAction(action);
        intent.putExtra("ru.galbemex.app.extra.SHORTCUT_TOKEN", token);
        builder.setIntent(intent);
        ShortcutInfo shortcut = builder.build();
        shortcut.getClass();
        return shortcut;
    }

    public final String getOrCreateShortcutToken() {
        SharedPreferences prefs = this.prefs;
        String token = prefs.getString("shortcut_token", null);
        // A stored value is reused only if it matches the pattern; for example, an upper-case or
        // 47-character value is replaced.
        if (token != null && TOKEN_PATTERN.matches(token)) {
            return token;
        }
        byte[] bytes = new byte[24];
        new SecureRandom().nextBytes(bytes);
        try {
            token = ArrayUtil.encode(bytes, new SecureRandomSeed(7));
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("shortcut_token", token);
            editor.apply();
            return token;
        } finally {
            // The raw random bytes are zeroed after encoding, whether or not storing succeeds.
            Arrays.fill(bytes, 0, bytes.length, (byte) 0);
        }
    }
}
