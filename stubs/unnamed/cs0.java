// Stand-in for kotlinx.serialization.json.Json (R8 name cs0).
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The Json format: reads JSON text into elements, and runs a deserializer over the tree. The
 * reader follows kotlinx's tree reader: strings are quoted; any other run of characters up to a
 * structural character or whitespace is a literal kept as written (checked only when read as a
 * number or boolean), "null" being the null element; a later duplicate key replaces an earlier
 * one; nothing but whitespace may follow the value. Errors throw StringException.
 * Json, JsonParser, JsonCodec, JsonFormat, JsonDialect, JsonEngine and DefaultJsonEngine are the
 * same format under other names and extend this class.
 */
public class cs0 {
    /**
     * The serializers module, under the names callers read it by. No contextual serializers are
     * registered in this app's formats, so the module is empty; the callers only read it.
     */
    public final SerializerRegistry serializers = new SerializerRegistry();
    public final JsonSerializer serializer = null;
    public final JsonSerializer module = null;

    public cs0() {
    }

    /** parseToJsonElement. */
    public final ur0 a(String text) {
        Reader reader = new Reader(text);
        reader.skipWhitespace();
        ur0 value = reader.readValue();
        reader.skipWhitespace();
        if (reader.pos != text.length()) {
            throw reader.fail("Expected EOF after parsing, but had " + text.charAt(reader.pos) + " instead");
        }
        return value;
    }

    public final ur0 parseToJsonElement(String text) {
        return a(text);
    }

    public final ur0 parseToElement(String text) {
        return a(text);
    }

    public final ur0 parse(String text) {
        return a(text);
    }

    /** decodeFromString: the text is read into a tree that the deserializer then reads. */
    public final Object decodeFromString(zs0 deserializer, String text) {
        return deserializer.a(new TreeDecoder(a(text)));
    }

    /** decodeFromStream: the whole stream is read as UTF-8 text. */
    public final Object decodeFromStream(zs0 deserializer, InputStream stream) {
        // The whole stream is copied into memory and then parsed as one string, whereas kotlinx
        // reads the stream incrementally as it decodes.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        try {
            int n;
            while ((n = stream.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return decodeFromString(deserializer, new String(buffer.toByteArray(), StandardCharsets.UTF_8));
    }

    /** The Decoder handed to deserializers: it holds the element read. */
    static final class TreeDecoder implements ValueDecoder {
        final ur0 element;

        TreeDecoder(ur0 element) {
            this.element = element;
        }

        @Override
        public mz s(u82 descriptor) {
            return this;
        }

        @Override
        public long b() {
            return JsonUtils.toLong(JsonUtils.asPrimitive(element));
        }

        /** The primitive's content as a string. */
        @Override
        public String decodeString() {
            // An unquoted literal such as 42 or true is returned here as its text, whereas
            // kotlinx's default Json rejects a string value that is not quoted.
            return JsonUtils.asPrimitive(element).getContent();
        }

        /** The primitive's content read as a short; a value out of the short range fails. */
        @Override
        public short decodeShort() {
            String content = JsonUtils.asPrimitive(element).getContent();
            try {
                return Short.parseShort(content);
            } catch (NumberFormatException e) {
                throw new StringException("Failed to parse type 'short' for input '" + content + "'");
            }
        }

        /** The primitive's content read as a double. */
        @Override
        public double decodeDouble() {
            // Double.parseDouble lets NaN and Infinity through, which kotlinx's default Json
            // rejects as non-finite values. A malformed number throws NumberFormatException here
            // rather than the format's decoding exception.
            return Double.parseDouble(JsonUtils.asPrimitive(element).getContent());
        }
    }

    private static final class Reader {
        final String text;
        int pos;

        Reader(String text) {
            this.text = text;
        }

        StringException fail(String message) {
            return new StringException("Unexpected JSON token at offset " + pos + ": " + message);
        }

        void skipWhitespace() {
            while (pos < text.length()) {
                char c = text.charAt(pos);
                if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
                    return;
                }
                pos++;
            }
        }

        ur0 readValue() {
            if (pos >= text.length()) {
                throw fail("Expected start of a value, but the input ended");
            }
            char c = text.charAt(pos);
            switch (c) {
                case '{':
                    return readObject();
                case '[':
                    return readArray();
                case '"':
                    return new JsonFlag(readString(), true);
                default:
                    String literal = readLiteral();
                    if (literal.equals("null")) {
                        return JsonNull.INSTANCE;
                    }
                    return new JsonFlag(literal, false);
            }
        }

        ur0 readObject() {
            pos++;
            Map<String, ur0> entries = new LinkedHashMap<>();
            skipWhitespace();
            if (pos < text.length() && text.charAt(pos) == '}') {
                pos++;
                return new JsonMap(entries);
            }
            while (true) {
                skipWhitespace();
                if (pos >= text.length() || text.charAt(pos) != '"') {
                    throw fail("Expected quotation mark '\"' for a key");
                }
                String key = readString();
                skipWhitespace();
                expect(':');
                skipWhitespace();
                entries.put(key, readValue());
                skipWhitespace();
                if (pos >= text.length()) {
                    throw fail("Expected '}' or ',', but the input ended");
                }
                char c = text.charAt(pos++);
                if (c == '}') {
                    return new JsonMap(entries);
                }
                if (c != ',') {
                    pos--;
                    throw fail("Expected '}' or ',', but had '" + c + "' instead");
                }
                skipWhitespace();
                if (pos < text.length() && text.charAt(pos) == '}') {
                    throw fail("Trailing comma before the end of JSON object");
                }
            }
        }

        ur0 readArray() {
            pos++;
            List<ur0> items = new ArrayList<>();
            skipWhitespace();
            if (pos < text.length() && text.charAt(pos) == ']') {
                pos++;
                return new JsonList(items);
            }
            while (true) {
                skipWhitespace();
                items.add(readValue());
                skipWhitespace();
                if (pos >= text.length()) {
                    throw fail("Expected ']' or ',', but the input ended");
                }
                char c = text.charAt(pos++);
                if (c == ']') {
                    return new JsonList(items);
                }
                if (c != ',') {
                    pos--;
                    throw fail("Expected ']' or ',', but had '" + c + "' instead");
                }
                skipWhitespace();
                if (pos < text.length() && text.charAt(pos) == ']') {
                    throw fail("Trailing comma before the end of JSON array");
                }
            }
        }

        void expect(char wanted) {
            if (pos >= text.length() || text.charAt(pos) != wanted) {
                throw fail("Expected '" + wanted + "'");
            }
            pos++;
        }

        String readString() {
            pos++;
            StringBuilder out = new StringBuilder();
            while (true) {
                if (pos >= text.length()) {
                    throw fail("Unterminated string");
                }
                char c = text.charAt(pos++);
                if (c == '"') {
                    return out.toString();
                }
                if (c != '\\') {
                    out.append(c);
                    continue;
                }
                if (pos >= text.length()) {
                    throw fail("Unterminated escape sequence");
                }
                char e = text.charAt(pos++);
                switch (e) {
                    case '"':
                    case '\\':
                    case '/':
                        out.append(e);
                        break;
                    case 'b':
                        out.append('\b');
                        break;
                    case 'f':
                        out.append('\f');
                        break;
                    case 'n':
                        out.append('\n');
                        break;
                    case 'r':
                        out.append('\r');
                        break;
                    case 't':
                        out.append('\t');
                        break;
                    case 'u':
                        if (pos + 4 > text.length()) {
                            throw fail("Unexpected EOF during unicode escape");
                        }
                        int code = 0;
                        for (int i = 0; i < 4; i++) {
                            int digit = Character.digit(text.charAt(pos + i), 16);
                            if (digit < 0) {
                                throw fail("Invalid toHexChar char '" + text.charAt(pos + i) + "' in unicode escape");
                            }
                            code = code * 16 + digit;
                        }
                        pos += 4;
                        out.append((char) code);
                        break;
                    default:
                        pos--;
                        throw fail("Invalid escaped char '" + e + "'");
                }
            }
        }

        String readLiteral() {
            int start = pos;
            while (pos < text.length()) {
                char c = text.charAt(pos);
                if (c == '{' || c == '}' || c == '[' || c == ']' || c == ',' || c == ':' || c == '"'
                        || c == ' ' || c == '\n' || c == '\r' || c == '\t') {
                    break;
                }
                pos++;
            }
            if (pos == start) {
                throw fail("Expected start of a value, but had '" + text.charAt(pos) + "' instead");
            }
            return text.substring(start, pos);
        }
    }
}
