// Stand-in for kotlinx.serialization.json.internal's lexer factory (StringJsonLexer construction; scrambled name JsonReaders).
package unnamed;

/** Makes the reader a streaming decode runs over. */
public final class JsonReaders {
    private JsonReaders() {
    }

    public static JsonReader create(JsonFormat json, String text) {
        return new JsonReader(text);
    }
}
