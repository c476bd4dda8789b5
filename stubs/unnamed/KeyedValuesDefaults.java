// Stand-in for androidx.lifecycle.viewmodel.CreationExtras.Empty (scrambled name
// KeyedValuesDefaults).
package unnamed;

public final class KeyedValuesDefaults {
    /** CreationExtras with no values. */
    public static final KeyedValues EMPTY = new KeyedValues();

    private KeyedValuesDefaults() {
    }
}
