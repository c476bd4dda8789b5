// Stand-in for androidx.compose.ui.focus.FocusInvalidationManager (scrambled name nd0).
package unnamed;

/** The focus targets and focus event nodes waiting to be invalidated, and whether a pass is scheduled. */
public final class nd0 {
    public final sd0 a;
    public final wc1 c = new wc1();
    public final wc1 d = new wc1();
    public boolean e;

    public nd0(sd0 owner) {
        this.a = owner;
    }
}
