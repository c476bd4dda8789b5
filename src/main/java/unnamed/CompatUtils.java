/*
 * Static wrappers that call newer platform APIs directly: package lookup, typed Bundle reads,
 * accessibility node queries, back-callback registration, cursor anchor bounds, line-break
 * settings, tracing and ID-token parsing. Each method forwards to one platform call with at most a
 * null or type guard. None of them checks the API level itself.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.text.StaticLayout;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class CompatUtils {
    public static PackageInfo getInstalledPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        // Uses the PackageInfoFlags overload with no flags, so it returns only the basic package
        // info for the calling app. It throws NameNotFoundException if the lookup fails.
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0));
    }

    public static Object getParcelableCompat(Bundle bundle, String str, Class cls) {
        // Uses the typed getParcelable overload, which returns null when the key is absent or the
        // value is not of cls.
        return bundle.getParcelable(str, cls);
    }

    /** getParcelableCompat under the name ComposeInternals.readParcelable calls. */
    public static Object getParcelable(Bundle bundle, String key, Class type) {
        return getParcelableCompat(bundle, key, type);
    }

    public static String getUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    public static final void registerBackCallback(BackDispatchHost backDispatchHost, Object obj) {
        // Objects that are not an OnBackInvokedCallback are ignored. A host with no dispatcher is
        // also a silent no-op. The priority 1000000 is passed unchanged.
        if (obj instanceof OnBackInvokedCallback) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = backDispatchHost.findOnBackInvokedDispatcher();
            if (onBackInvokedDispatcher != null) {
                onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) obj);
            }
        }
    }

    public static final void unregisterBackCallback(BackDispatchHost backDispatchHost, BackToken backToken) {
        // A null token means nothing was registered, so nothing is unregistered.
        if (backToken != null) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = backDispatchHost.findOnBackInvokedDispatcher();
            if (onBackInvokedDispatcher != null) {
                onBackInvokedDispatcher.unregisterOnBackInvokedCallback(backToken);
            }
        }
    }

    public static final void applyEditorBounds(CursorAnchorInfo.Builder bounds, Bounds rect) {
        // The rectangle is converted twice, giving two separate RectF objects. The editor bounds
        // and the handwriting bounds therefore do not share one instance.
        android.graphics.RectF bounds2 = ProtocolUtils.toAndroidRectF(rect);
        android.graphics.RectF bounds3 = ProtocolUtils.toAndroidRectF(rect);
        bounds.setEditorBoundsInfo(BoringLayoutUtils.newEditorBoundsInfoBuilder().setEditorBounds(bounds2).setHandwritingBounds(bounds3).build());
    }

    public static final void applyHandwritingBounds(CursorAnchorInfo.Builder bounds, Bounds rect) {
        // This method matches applyEditorBounds exactly: both bounds are set to the same
        // rectangle.
        android.graphics.RectF bounds2 = ProtocolUtils.toAndroidRectF(rect);
        android.graphics.RectF bounds3 = ProtocolUtils.toAndroidRectF(rect);
        bounds.setEditorBoundsInfo(BoringLayoutUtils.newEditorBoundsInfoBuilder().setEditorBounds(bounds2).setHandwritingBounds(bounds3).build());
    }

    public static final void setLineBreakConfig(StaticLayout.Builder builder2, int lineBreakStyle, int lineBreakWordStyle) {
        // Both styles are passed unchanged into a new LineBreakConfig, which replaces any config
        // set earlier on the builder.
        builder2.setLineBreakConfig(new LineBreakConfig.Builder().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
    }

    /** Null-aware equality: two nulls are equal, a null never equals a value. */
    public static boolean safeEquals(Object a, Object b) {
        // The result relies on a's own equals, so it is only symmetric if that equals is.
        return a == null ? b == null : a.equals(b);
    }

    /** androidx.tracing Trace.isEnabled: whether the platform trace is recording. */
    public static boolean isTracing() {
        return android.os.Trace.isEnabled();
    }

    /** androidx.tracing Trace.beginSection; the caller ends it with Trace.endSection. */
    public static void beginTraceSection(String sectionName) {
        android.os.Trace.beginSection(sectionName);
    }

    /**
     * GoogleIdTokenCredential.createFrom (Google Identity library): the ID token a custom credential
     * of the Google ID token type carries in its data bundle. A bundle without one cannot be parsed.
     */
    public static GoogleIdToken parseGoogleIdToken(Bundle data) {
        String idToken = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN");
        // An empty token is rejected the same way as a missing one.
        if (idToken == null || idToken.isEmpty()) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return new GoogleIdToken(idToken);
    }
}
