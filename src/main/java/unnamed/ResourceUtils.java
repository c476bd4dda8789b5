/*
 * Static helpers shared by other classes: string building for data-class style toString output,
 * hash-combining steps for hashCode, small wrappers that feed composer calls in a fixed order,
 * resource closing that also covers executors and Android handles, and regex and character tests.
 * Several methods are the same operation under a second name and only delegate, so a change to the
 * base method reaches its aliases. The class holds no fields.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public abstract class ResourceUtils {
    /** prefix followed by the value (a message with a number at its end). */
    public static String appendValue(int value, String prefix) {
        return prefix + value;
    }

    /**
     * One hashCode step: the float's hash plus the running value n, times n2. SizeElement.hashCode
     * chains this with n2 = 31 to fold each field into the total.
     */
    public static int mixFloat(float f, int n, int n2) {
        return (Float.hashCode(f) + n) * n2;
    }

    /**
     * The same step for an int field: mixInt(5, 10, 31) = (5 + 10) * 31 = 465, since
     * Integer.hashCode of an int is the int itself.
     */
    public static int mixInt(int n, int n2, int n3) {
        return (Integer.hashCode(n) + n2) * n3;
    }

    /** mixInt under its callers' name: (hash(value) + acc) * 31. */
    public static int combineIntHash(int n, int n2, int n3) {
        return mixInt(n, n2, n3);
    }

    /**
     * The same step for a long field; Long.hashCode XORs the high and low 32 bits together.
     */
    public static int mixLong(int n, int n2, long l) {
        return (Long.hashCode(l) + n) * n2;
    }

    /** mixLong under its callers' name (accumulator first, the long last). */
    public static int combineLongHash(int n, int n2, long l) {
        return mixLong(n, n2, l);
    }

    /** Appends a color's text form (Color.toString) and then the given text, as a data class toString does. */
    public static void appendFormattedLong(long color, StringBuilder builder, String next) {
        builder.append(ButtonStyle.formatColor(color));
        builder.append(next);
    }

    /**
     * Calls ValidationUtil.check with the text, then returns a new IllegalStateFailure.
     */
    public static IllegalStateFailure failure(String string) {
        ValidationUtil.check(string);
        return new IllegalStateFailure();
    }

    /**
     * Wraps string as a JSON primitive and stores it under key string2; the return is the map's
     * previous value for that key, or null if there was none.
     */
    public static Object putPrimitive(String string, LinkedHashMap linkedHashMap, String string2) {
        JsonPrimitive jsonPrimitive = JsonUtils.primitiveOf(string);
        return linkedHashMap.put(string2, jsonPrimitive);
    }

    /** putPrimitive under the name the request encoders use. */
    public static Object putString(String string, java.util.Map map, String string2) {
        return map.put(string2, JsonUtils.primitiveOf(string));
    }

    /**
     * appendInt(7, "id=") gives "id=7": the int comes after the text, despite the parameter order.
     */
    public static String appendInt(int n, String string) {
        return (new StringBuilder(string)).append(n).toString();
    }

    /** appendInt under its callers' name. */
    public static String suffixWithInt(int n, String string) {
        return appendInt(n, string);
    }

    public static String wrapInt(int n, String string, String string2) {
        return (new StringBuilder(string)).append(n).append(string2).toString();
    }

    /**
     * joinInts("w=", 3, ", h=", 4) gives "w=3, h=4".
     */
    public static String joinInts(String string, int n, String string2, int n2) {
        return (new StringBuilder(string)).append(n).append(string2).append(n2).toString();
    }

    public static String concat(String string, String string2, String string3) {
        return (new StringBuilder(string)).append(string2).append(string3).toString();
    }

    /** concat(3, "[", "]") gives "[3]" (the same as wrapInt). */
    public static String concat(int n, String string, String string2) {
        return wrapInt(n, string, string2);
    }

    /** The three-string concat under the name some callers use. */
    public static String concatThreeStrings(String string, String string2, String string3) {
        return concat(string, string2, string3);
    }

    /**
     * finishFloat, finishInt and finishStrings each append their last two arguments to a builder
     * the caller has already filled, then return the whole text; the builder keeps that text
     * afterwards.
     */
    public static String finishFloat(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    public static String finishInt(StringBuilder sb, int n, char c) {
        sb.append(n);
        sb.append(c);
        return sb.toString();
    }

    public static String finishStrings(StringBuilder sb, String string, String string2) {
        sb.append(string);
        sb.append(string2);
        return sb.toString();
    }

    /**
     * Unlike wrapInt, this returns the builder, so the caller can keep appending before calling
     * toString.
     */
    public static StringBuilder builderWithInt(int n, String string, String string2) {
        return (new StringBuilder(string)).append(n).append(string2);
    }

    public static StringBuilder builderOf(String string, String string2, String string3, String string4, String string5) {
        return new StringBuilder(string).append(string2).append(string3).append(string4).append(string5);
    }

    /**
     * Passes each of the five ints to ConfigLoader.check in argument order.
     */
    public static void checkAll(int n, int n2, int n3, int n4, int n5) {
        ConfigLoader.check(n);
        ConfigLoader.check(n2);
        ConfigLoader.check(n3);
        ConfigLoader.check(n4);
        ConfigLoader.check(n5);
    }

    /**
     * Calls composer.g0 with n before composer.b with the setter and n2; the aliases below keep
     * this same order.
     */
    public static void rememberAndApply(int n, Composer composer, int n2, ComposeNodeSetter composeNodeSetter) {
        composer.g0(n);
        composer.b(composeNodeSetter, n2);
    }

    /** rememberAndApply under the name ScreenLambda uses (any composer type). */
    public static void emitIndexAndBind(int n, SlotComposer composer, int n2, KeyHashSetter setter) {
        composer.g0(n);
        composer.b(setter, n2);
    }

    /**
     * rememberAndApply with the setter typed as ModalBottomSheetBody holds it (the key-hash
     * setter).
     */
    public static void applyCompositeKeyHash(int n, Composer composer, int n2, KeyHashSetter setter) {
        rememberAndApply(n, composer, n2, (ComposeNodeSetter) setter);
    }

    /**
     * Runs FloatArrays.updateNode with the setter and n on composer, then FloatArrays.applyNode on
     * composer2 with drawPhase; the two composers may be the same object.
     */
    public static void setAndApply(int n, Composer composer, ComposeNodeSetter composeNodeSetter, Composer composer2, DrawPhase drawPhase) {
        FloatArrays.updateNode(composeNodeSetter, composer, n);
        FloatArrays.applyNode(composer2, drawPhase);
    }

    /** setAndApply under the name VpnSetupTask uses (any composer type; bd2.q has the same shape). */
    public static void q(int n, SlotComposer composer, ComposeNodeSetter composeNodeSetter, SlotComposer composer2, DrawPhase drawPhase) {
        FloatArrays.U(composeNodeSetter, composer, n);
        FloatArrays.T(composer2, drawPhase);
    }

    /** setAndApply under the name the TV screen uses. */
    public static void emitSetterAndCall(int n, Composer composer, ComposeNodeSetter composeNodeSetter, Composer composer2, DrawPhase drawPhase) {
        setAndApply(n, composer, composeNodeSetter, composer2, drawPhase);
    }

    /**
     * Like appendFormattedLong, but it formats through ButtonStyle.format and appends the result
     * as an Object.
     */
    public static void appendFormatted(long l, StringBuilder sb, String string) {
        sb.append((Object) ButtonStyle.format(l));
        sb.append(string);
    }

    /**
     * Clears whatever getListener returns before setting the new duration, so listeners added
     * earlier do not stay attached.
     */
    public static void restart(CompatBuilder compatBuilder, long l) {
        compatBuilder.getListener().clear();
        compatBuilder.setDuration(l);
    }

    /**
     * Closes pipe by the first type it matches. An AutoCloseable is closed directly. An
     * ExecutorService other than the shared common pool is shut down and awaited. Anything else
     * goes to Preconditions.unsupported.
     */
    public static void closePipe(PipePair pipe) throws Exception {
        if (pipe instanceof AutoCloseable) {
            pipe.close();
            return;
        }
        if ((Object) pipe instanceof ExecutorService) {
            Object object = pipe;
            ExecutorService executorService = (ExecutorService)object;
            ExecutorService executorService2 = ForkJoinPool.commonPool();
            // The common pool is shared process-wide and is left running; an executor that has
            // already terminated also returns at once.
            if (executorService == executorService2) return;
            boolean bl = executorService.isTerminated();
            if (bl) return;
            executorService.shutdown();
            boolean bl2 = false;
            // Waits in one-day slices until termination. The first interrupt triggers shutdownNow
            // to cancel running work, and waiting then continues. The interrupt flag is restored
            // on exit so the caller still sees it.
            while (!bl) {
                try {
                    bl = executorService.awaitTermination(1L, TimeUnit.DAYS);
                }
                catch (InterruptedException interruptedException) {
                    if (!bl2) {
                        executorService.shutdownNow();
                        bl2 = true;
                    }
                }
            }
            if (!bl2) return;
            Thread.currentThread().interrupt();
            return;
        }
        Preconditions.unsupported();
    }

    /**
     * Null is ignored; for any other object ErrorReporter.report is called.
     */
    public static void reportIfPresent(Object object) {
        if (object == null) return;
        ErrorReporter.report();
    }

    /**
     * Compiles the pattern on every call and requires the whole text to match: matches("a+",
     * "aaa") is true, while matches("a", "ab") is false because only a prefix matches.
     */
    public static boolean matches(String string, String string2) {
        return Pattern.compile(string).matcher(string2).matches();
    }

    /** matches under its callers' name: the whole text matches the pattern. */
    public static boolean matchesRegex(String pattern, String text) {
        return matches(pattern, text);
    }

    /** kotlin CharSequence.contains(char). */
    public static boolean containsChar(CharSequence text, char c) {
        // Linear scan over the text; empty text returns false.
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == c) {
                return true;
            }
        }
        return false;
    }

    /** kotlin CharSequence.startsWith(char). */
    public static boolean startsWithChar(CharSequence text, char c) {
        // The length check makes empty text return false instead of throwing from charAt;
        // endsWithChar relies on the same check.
        return text.length() > 0 && text.charAt(0) == c;
    }

    /** kotlin CharSequence.endsWith(char). */
    public static boolean endsWithChar(CharSequence text, char c) {
        return text.length() > 0 && text.charAt(text.length() - 1) == c;
    }

    /** Data-class toString ending: appends value and end, returns the text. */
    public static String appendIntAndChar(StringBuilder sb, int value, char end) {
        return sb.append(value).append(end).toString();
    }

    /** appendIntAndChar as DeleteSurroundingTextCommand spells it. */
    public static String finish(StringBuilder sb, int value, char end) {
        return appendIntAndChar(sb, value, end);
    }

    public static String finishWithFloat(StringBuilder sb, float value, char end) {
        return sb.append(value).append(end).toString();
    }

    /** prefix + n + suffix, as a builder for more. */
    public static StringBuilder newBuilderIntString(int n, String prefix, String suffix) {
        return new StringBuilder(prefix).append(n).append(suffix);
    }

    /** builder.append(Color.toString(color)).append(suffix) (a data-class toString step). */
    public static void appendColor(long color, StringBuilder builder, String suffix) {
        builder.append(ColorValues.toDisplayString(color)).append(suffix);
    }

    /** Data-class hashCode step: (hash + hash of value) * multiplier. */
    public static int mixHash(int hash, int multiplier, long value) {
        // Adds before multiplying: mixHash(1, 31, 2L) = (1 + 2) * 31 = 93, since Long.hashCode of
        // a small non-negative long is its value.
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** The exception kotlin check/checkNotNull throws with message (the caller throws it). */
    public static IllegalStateException createNamedBuilder(String message) {
        return new IllegalStateException(message);
    }

    public static byte[] encode(Charset charset, String string, Charset charset2) {
        // String.getBytes with a Charset replaces unmappable characters instead of throwing.
        byte[] byArray = string.getBytes(charset2);
        return byArray;
    }

    /** encode under its callers' name. */
    public static byte[] encodeBytes(Charset charset, String string, Charset charset2) {
        return encode(charset, string, charset2);
    }

    /** use {}: closes the resource; a failure to close joins cause as suppressed (see Closer). */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        Closer.closeFinally(resource, cause);
    }

    /**
     * Uses the same closing rules as closePipe, plus Android handles: a TypedArray is recycled,
     * and a MediaMetadataRetriever or MediaDrm is released. AutoCloseable is tested first, so a
     * handle type that is also AutoCloseable takes the close branch.
     */
    public static void closeResource(Object object) throws Exception {
        if (object instanceof AutoCloseable) {
            ((AutoCloseable)object).close();
            return;
        }
        if (object instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService)object;
            if (executorService != ForkJoinPool.commonPool()) {
                boolean bl = executorService.isTerminated();
                if (bl) return;
                executorService.shutdown();
                boolean bl2 = false;
                while (!bl) {
                    try {
                        bl = executorService.awaitTermination(1L, TimeUnit.DAYS);
                    }
                    catch (InterruptedException interruptedException) {
                        if (!bl2) {
                            executorService.shutdownNow();
                            bl2 = true;
                        }
                    }
                }
                if (!bl2) return;
                Thread.currentThread().interrupt();
                return;
            }
            return;
        }
        if (object instanceof TypedArray) {
            ((TypedArray)object).recycle();
            return;
        }
        if (object instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever)object).release();
            return;
        }
        if (object instanceof MediaDrm) {
            ((MediaDrm)object).release();
            return;
        }
        Preconditions.unsupported();
    }

    /**
     * Identical to closeResource; keep the two in step if either changes.
     */
    public static void closeAny(Object object) throws Exception {
        if (object instanceof AutoCloseable) {
            ((AutoCloseable)object).close();
            return;
        }
        if (object instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService)object;
            if (executorService != ForkJoinPool.commonPool()) {
                boolean bl = executorService.isTerminated();
                if (bl) return;
                executorService.shutdown();
                boolean bl2 = false;
                while (!bl) {
                    try {
                        bl = executorService.awaitTermination(1L, TimeUnit.DAYS);
                    }
                    catch (InterruptedException interruptedException) {
                        if (!bl2) {
                            executorService.shutdownNow();
                            bl2 = true;
                        }
                    }
                }
                if (!bl2) return;
                Thread.currentThread().interrupt();
                return;
            }
            return;
        }
        if (object instanceof TypedArray) {
            ((TypedArray)object).recycle();
            return;
        }
        if (object instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever)object).release();
            return;
        }
        if (object instanceof MediaDrm) {
            ((MediaDrm)object).release();
            return;
        }
        Preconditions.unsupported();
    }

    /**
     * Turns a 1-based position into a 0-based one: 3 gives 2, and a negative passes through
     * shifted, so -1 gives -2. Zero has no 0-based form, and throw null raises a
     * NullPointerException for it.
     */
    public static int toIndex(int n) {
        if (n == 0) {
            throw null;
        }
        return n - 1;
    }

    /** recoverResult(state) (kotlinx CompletionStateKt), as ThreadLocalContextCoroutine names it. */
    public static Object unwrapResult(Object state) {
        return ComposeRenderer.wrap(state);
    }
}
