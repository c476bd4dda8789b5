package unnamed;

import ru.galbemex.app.MainActivity;

/**
 * A function of no arguments that makes an object for an activity, chosen by kind. Kind 29: the
 * credential client of MainActivity (the provider factory Google sign-in asks for a backend).
 */
public final class ActivityFactory implements ClickAction {
    public final int kind;
    public final Object target;

    public ActivityFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 29:
                return new PlatformCompat((MainActivity) target);
            default:
                throw new IllegalArgumentException("ActivityFactory kind " + kind);
        }
    }
}
