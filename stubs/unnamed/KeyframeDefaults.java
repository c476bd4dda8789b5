// Stand-in for the keyframes' default easing (scrambled name KeyframeDefaults): LinearEasing, as KeyframesSpec uses.
package unnamed;

public final class KeyframeDefaults {
    /** LinearEasing. */
    public static final d80 DEFAULT = e80.b;

    private KeyframeDefaults() {
    }
}
