// Stand-in for kotlin.internal.jdk7.JDK7PlatformImplementations.ReflectSdkVersion (scrambled name SdkVersionHolder).
package unnamed;

/** The Android SDK level read once by reflection; null when not running on Android. */
public final class SdkVersionHolder {
    public static final Integer sdkVersion = readSdkVersion();

    private SdkVersionHolder() {
    }

    private static Integer readSdkVersion() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer && ((Integer) value).intValue() > 0 ? (Integer) value : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
