package unnamed;

/**
 * The sign-in is kept but the access check or profile load failed (or timed out): the TV screen
 * offers to load the profile again without a new QR code. {@link SavedLoginState} names the same
 * value.
 */
public final class ErrorFactory implements LoginState {
    public static final ErrorFactory INSTANCE = new ErrorFactory();

    private ErrorFactory() {
    }

    @Override
    public String toString() {
        return "ProfileLoadFailed";
    }

    /**
     * The SlotWriter role of this name (androidx.core WindowInsetsCompat.TypeImpl30.toPlatformType):
     * the platform WindowInsets.Type mask for a compat type mask.
     */
    public static int mapType(int typeMask) {
        int result = 0;
        for (int type = 1; type <= 256; type <<= 1) {
            if ((typeMask & type) == 0) {
                continue;
            }
            switch (type) {
                case 1: result |= android.view.WindowInsets.Type.statusBars(); break;
                case 2: result |= android.view.WindowInsets.Type.navigationBars(); break;
                case 4: result |= android.view.WindowInsets.Type.captionBar(); break;
                case 8: result |= android.view.WindowInsets.Type.ime(); break;
                case 16: result |= android.view.WindowInsets.Type.systemGestures(); break;
                case 32: result |= android.view.WindowInsets.Type.mandatorySystemGestures(); break;
                case 64: result |= android.view.WindowInsets.Type.tappableElement(); break;
                case 128: result |= android.view.WindowInsets.Type.displayCutout(); break;
                default:
                    if (android.os.Build.VERSION.SDK_INT >= 34) {
                        result |= android.view.WindowInsets.Type.systemOverlays();
                    }
                    break;
            }
        }
        return result;
    }
}
