// Stand-in for kotlinx.serialization.json.JsonElementKt (scrambled name JsonElements).
package unnamed;

/**
 * The element helpers of kotlinx (JsonPrimitive(...) builders and the jsonPrimitive / long / int
 * accessors). JsonUtils and vr0 are the same helpers under other names and call these.
 */
public final class JsonElements {
    /** Read by callers only to load this class. */
    public static final int DEFAULT = 0;
    public static final int DEFAULT_INT = 0;

    private JsonElements() {
    }

    /** JsonPrimitive(String?): a quoted string, or the null element for null. */
    public static JsonScalar stringPrimitive(String value) {
        return value == null ? JsonNull.INSTANCE : new JsonFlag(value, true);
    }

    /** JsonPrimitive(Number?): an unquoted number, or the null element for null. */
    public static JsonScalar numberPrimitive(Number value) {
        return value == null ? JsonNull.INSTANCE : new JsonFlag(value, false);
    }


    public static JsonScalar fromLong(long value) {
        return new JsonFlag(Long.valueOf(value), false);
    }

    /** jsonPrimitive: the element as a primitive, or IllegalArgumentException. */
    public static JsonScalar getIncome(JsonItem element) {
        if (element instanceof JsonScalar) {
            return (JsonScalar) element;
        }
        throw new IllegalArgumentException("Element " + (element == null ? null : element.getClass()) + " is not a JsonPrimitive");
    }


    /**
     * long: the content read as a JSON integer (optional minus, then digits), else StringException,
     * as kotlinx's numeric-literal reader does.
     */
    public static long parseLong(JsonPrimitiveItem primitive) {
        String content = primitive.getContent();
        int length = content.length();
        int i = 0;
        boolean negative = false;
        if (length > 0 && content.charAt(0) == '-') {
            negative = true;
            i = 1;
        }
        if (i == length) {
            throw new StringException("Unexpected JSON token at offset 0: Expected numeric literal");
        }
        long accumulator = 0;
        for (; i < length; i++) {
            int digit = content.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                throw new StringException("Unexpected JSON token at offset " + i + ": Unexpected symbol '" + content.charAt(i) + "' in numeric literal");
            }
            // Accumulated as a negative number so that Long.MIN_VALUE fits.
            if (accumulator < (Long.MIN_VALUE + digit) / 10) {
                throw new StringException("Unexpected JSON token at offset " + i + ": Numeric value overflow");
            }
            accumulator = accumulator * 10 - digit;
        }
        if (!negative) {
            if (accumulator == Long.MIN_VALUE) {
                throw new StringException("Unexpected JSON token at offset 0: Numeric value overflow");
            }
            return -accumulator;
        }
        return accumulator;
    }

    public static long toLong(JsonPrimitiveItem primitive) {
        return parseLong(primitive);
    }

    public static long getLong(JsonPrimitiveItem primitive) {
        return parseLong(primitive);
    }

    /** longOrNull. */
    public static Long longOrNull(JsonPrimitiveItem primitive) {
        try {
            return parseLong(primitive);
        } catch (StringException e) {
            return null;
        }
    }

    /** int: a long in the int range, else NumberFormatException. */
    public static int getInt(JsonPrimitiveItem primitive) {
        long value = parseLong(primitive);
        if (value < Integer.MIN_VALUE || value > Integer.MAX_VALUE) {
            throw new NumberFormatException(primitive.getContent() + " is not an Int");
        }
        return (int) value;
    }

    /** intOrNull. */
    public static Integer intOrNull(JsonPrimitiveItem primitive) {
        Long value = longOrNull(primitive);
        if (value == null || value < Integer.MIN_VALUE || value > Integer.MAX_VALUE) {
            return null;
        }
        return Integer.valueOf(value.intValue());
    }

    /** booleanOrNull: "true" or "false" in any case, else null. */
    public static Boolean booleanOrNull(JsonPrimitiveItem primitive) {
        return BooleanParser.parse(primitive.getContent());
    }

    /** boolean: as booleanOrNull, else IllegalStateException. */
    public static boolean getBoolean(JsonPrimitiveItem primitive) {
        Boolean value = booleanOrNull(primitive);
        if (value == null) {
            throw new IllegalStateException(primitive + " does not represent a Boolean");
        }
        return value.booleanValue();
    }
}
