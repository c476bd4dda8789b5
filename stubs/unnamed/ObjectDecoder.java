// Stand-in for kotlinx.serialization.json.internal.StreamingJsonDecoder (scrambled name ObjectDecoder).
package unnamed;

/** Decodes one value of the reader's text with the format (cs0's tree reader does the parsing). */
public final class ObjectDecoder {
    public final Configuration2 json;
    public final DecodeMode mode;
    public final BufferedJsonReader reader;
    public final u82 descriptor;

    public ObjectDecoder(Configuration2 json, DecodeMode mode, BufferedJsonReader reader, u82 descriptor) {
        this.json = json;
        this.mode = mode;
        this.reader = reader;
        this.descriptor = descriptor;
    }

    /** decodeSerializableValue(deserializer). */
    public Object decode(InputSource deserializer) {
        return json.decodeFromString(deserializer, reader.readAll());
    }
}
