// Stand-in for Joiner.toString as CborArray.toString uses it (scrambled name TextValues).
package unnamed;

public final class TextValues {
    private TextValues() {
    }

    /** A CharSequence as it is, anything else through toString. */
    public static CharSequence toCharSequence(Object part) {
        return JsonQuoter.quote(part);
    }
}
