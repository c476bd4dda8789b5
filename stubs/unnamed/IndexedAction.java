// Stand-in for an R8-merged lambda class (scrambled name IndexedAction); kind 23 is the JsonBuilder
// block of PairingJsonParser's `Json { ... }`.
package unnamed;

/**
 * A kotlin Function1 whose body is chosen by kind. Kind 23 configures a JsonBuilder; the Json
 * format stand-in (cs0 and its names) has no settings, so there is nothing for it to set.
 */
public final class IndexedAction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        if (kind == 23) {
            return kotlin.Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("IndexedAction kind " + kind);
    }
}
