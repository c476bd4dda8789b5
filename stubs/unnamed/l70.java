// Stand-in for an R8-merged lambda class (R8 name l70); kind 16 is the JsonBuilder block of
// ProfileParser's `Json { ... }` (ta0.b).
package unnamed;

/**
 * A kotlin Function1 whose body is chosen by kind. Kind 16 configures a JsonBuilder; the Json
 * format stand-in (cs0 and its names) has no settings, so there is nothing for it to set.
 */
public final class l70 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public l70(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        if (kind == 16) {
            return kotlin.Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("l70 kind " + kind);
    }
}
