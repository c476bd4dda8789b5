// Stand-in for kotlinx.serialization.json.internal.StreamingJsonDecoder (scrambled name JsonObjectDecoder).
package unnamed;

import org.json.JSONObject;

/** Decodes the next value of a reader, which must be a JSON object in OBJ mode, with a serializer. */
public final class JsonObjectDecoder {
    public final JsonFormat json;
    public final DecodeMode mode;
    public final JsonReader reader;
    public final String descriptor;

    public JsonObjectDecoder(JsonFormat json, DecodeMode mode, JsonReader reader, String descriptor) {
        this.json = json;
        this.mode = mode;
        this.reader = reader;
        this.descriptor = descriptor;
    }

    public Object decode(DocumentSerializer serializer) {
        Object value = reader.nextValue();
        if (mode == DecodeMode.OBJ && !(value instanceof JSONObject)) {
            throw new JsonDecodingException("Expected JSON object for " + descriptor);
        }
        return serializer.deserialize((JSONObject) value);
    }
}
