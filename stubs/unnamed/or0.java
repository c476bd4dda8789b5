// Stand-in for kotlinx.serialization.json.JsonElementSerializer (R8 name or0).
package unnamed;

/** Reads a whole JsonElement; only a JSON decoder (cs0's) can give one. */
public final class or0 implements zs0 {
    public static final or0 a = new or0();

    private static final u82 DESCRIPTOR = new u82() {
        @Override
        public String toString() {
            return "kotlinx.serialization.json.JsonElement";
        }
    };

    private or0() {
    }

    @Override
    public Object a(mz decoder) {
        if (decoder instanceof cs0.TreeDecoder) {
            return ((cs0.TreeDecoder) decoder).element;
        }
        throw new StringException("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " + (decoder == null ? null : decoder.getClass()));
    }

    @Override
    public u82 c() {
        return DESCRIPTOR;
    }
}
