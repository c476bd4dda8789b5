// Stand-in for kotlinx.serialization.internal.LinkedHashMapSerializer (R8 name jy0), with the
// String keys and JsonElement values JsonObjectSerializer (MapSerializer) gives it.
package unnamed;

import java.util.LinkedHashMap;

/** f(decoder): the map the decoder's JSON object holds, in its order. */
public final class jy0 {
    public Object f(mz decoder) {
        ur0 element = ((cs0.TreeDecoder) decoder).element;
        if (!(element instanceof JsonObjectItem)) {
            throw new StringException("Expected JsonObject, but had " + (element == null ? "null" : element.getClass().getSimpleName())
                    + " as the serialized body of kotlin.collections.LinkedHashMap");
        }
        return new LinkedHashMap(((JsonObjectItem) element).members);
    }
}
