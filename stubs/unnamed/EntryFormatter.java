// Stand-in for the map joiner CborMap.toString passes (scrambled name EntryFormatter).
package unnamed;

/** A JsonQuoter with a kind (7: the CBOR map's entries). */
public final class EntryFormatter extends JsonQuoter {
    public final int kind;

    public EntryFormatter(int kind) {
        this.kind = kind;
    }
}
