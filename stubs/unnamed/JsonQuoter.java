// Stand-in for the map joiner's part formatter used by the CBOR toString (scrambled name JsonQuoter).
package unnamed;

/** Joiner.toString(part): a CharSequence as it is, anything else through toString (null as "null"). */
public class JsonQuoter {
    public static CharSequence quote(Object part) {
        return part instanceof CharSequence ? (CharSequence) part : String.valueOf(part);
    }
}
