// Stand-in for androidx.compose.foundation scrollable state (scrambled name j00).
package unnamed;

/** A scrollable state: m() its layout info (orientation e), r() reversed, q() the packed viewport size. */
public abstract class j00 {
    public static final class Info {
        public xi1 e;

        public Info(xi1 orientation) {
            this.e = orientation;
        }
    }

    public abstract Info m();

    public abstract boolean r();

    public abstract long q();
}
