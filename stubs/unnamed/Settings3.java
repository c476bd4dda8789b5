// Stand-in for the app theme's extended colour scheme held in a composition local (scrambled name Settings3; also z22).
package unnamed;

/**
 * The colours the screens take beside the Material colour scheme. The app's own brand colours are
 * not known: {@link #DEFAULT} uses plain ARGB values chosen only so that the states differ and
 * text stays readable on the light scheme (dark text on light containers, white on the dark card).
 */
public class Settings3 {
    /** Accent container: selected option rows, the pay button, linear progress. */
    public final long a;
    /** Accent content: text on {@link #a}, the selected radio button. */
    public final long b;
    /** Secondary accent: progress spinners, plan descriptions. */
    public final long e;
    /** Price notes (the balance discount). */
    public final long f;
    /** Destructive text (sign out on this device). */
    public final long h;
    /** Step indicator when the step is done / not yet. */
    public final long activeColor;
    public final long inactiveColor;
    /** Profile card buttons: highlighted (enabled*) and plain (disabled*) container and content. */
    public final long enabledColor;
    public final long disabledColor;
    public final long enabledContentColor;
    public final long disabledContentColor;

    public Settings3(long a, long b, long e, long f, long h, long activeColor, long inactiveColor, long enabledColor,
            long disabledColor, long enabledContentColor, long disabledContentColor) {
        this.a = a;
        this.b = b;
        this.e = e;
        this.f = f;
        this.h = h;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.enabledColor = enabledColor;
        this.disabledColor = disabledColor;
        this.enabledContentColor = enabledContentColor;
        this.disabledContentColor = disabledContentColor;
    }

    /** Plain stand-in values (not the brand's): see the class comment. */
    public static Settings3 defaults() {
        return new z22(
                ButtonStyle.fromArgb(0xFFD6E4FF),  // a: light blue container
                ButtonStyle.fromArgb(0xFF0D47A1),  // b: dark blue, readable on a and on white
                ButtonStyle.fromArgb(0xFF00796B),  // e: teal
                ButtonStyle.fromArgb(0xFF2E7D32),  // f: green
                ButtonStyle.fromArgb(0xFFC62828),  // h: red
                ButtonStyle.fromArgb(0xFF2E7D32),  // activeColor: green
                ButtonStyle.fromArgb(0xFF9E9E9E),  // inactiveColor: grey
                ButtonStyle.fromArgb(0xFFFFFFFF),  // enabledColor: white on the dark card
                ButtonStyle.fromArgb(0x00000000),  // disabledColor: transparent (the outline shows)
                ButtonStyle.fromArgb(0xFF1C2331),  // enabledContentColor: dark text on white
                ButtonStyle.fromArgb(0xFFFFFFFF)); // disabledContentColor: white text on the card
    }
}
