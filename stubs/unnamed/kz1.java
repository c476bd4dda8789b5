// Stand-in for androidx.compose.ui.semantics.Role holder (R8 name kz1): a modifier element carrying a role value.
package unnamed;

public class kz1 {
    /** The role value. */
    public final int a;

    public kz1(int a) {
        this.a = a;
    }
}
