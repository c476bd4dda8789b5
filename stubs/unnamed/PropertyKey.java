// Stand-in for kotlin.reflect.KProperty as SemanticsPropertiesKt lists its delegated properties (scrambled name PropertyKey; ButtonRules is the same under another name, no value crosses between them).
package unnamed;

/** One delegated semantics property, by its position in the list. */
public final class PropertyKey {
    public final int index;

    public PropertyKey(int index) {
        this.index = index;
    }
}
