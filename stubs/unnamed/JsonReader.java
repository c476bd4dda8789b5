// Stand-in for kotlinx.serialization.json.internal.StringJsonLexer (scrambled name JsonReader).
package unnamed;

import org.json.JSONException;
import org.json.JSONTokener;

/** Reads JSON values one after another from a text and checks that nothing but blanks follows. */
public final class JsonReader {
    public final String text;
    private final JSONTokener tokener;

    public JsonReader(String text) {
        this.text = text;
        this.tokener = new JSONTokener(text);
    }

    /** The next JSON value (JSONObject, JSONArray, String, Number, Boolean or JSONObject.NULL). */
    public Object nextValue() {
        try {
            return tokener.nextValue();
        } catch (JSONException e) {
            throw new JsonDecodingException(e.getMessage());
        }
    }

    /** expectEof: throws unless only whitespace is left. */
    public void expectEnd() {
        try {
            if (tokener.nextClean() != 0) {
                throw new JsonDecodingException("Expected EOF after parsing, but had " + text.length() + " characters");
            }
        } catch (JSONException e) {
            throw new JsonDecodingException(e.getMessage());
        }
    }
}
