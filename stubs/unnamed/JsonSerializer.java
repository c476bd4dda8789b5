// Stand-in for a class R8 merged several small originals into (scrambled name JsonSerializer): the Json
// format's serializers module as callers read it (cs0.module / serializer: none registered), and the plain
// objects built as `new JsonSerializer(kind)` (locks, PersistentHashMap's MutabilityOwnership token).
package unnamed;

/** An identity object; kind tells which original it was built as. */
public final class JsonSerializer {
    public final int kind;

    public JsonSerializer(int kind) {
        this.kind = kind;
    }
}
