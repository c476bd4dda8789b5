// Stand-in for the Play Integrity prepare-token continuation key (not served here).
// That is: the prepare-token continuation's key (scrambled name RecordKey): the cloud project number.
package unnamed;

public final class RecordKey {
    public final long id;

    public RecordKey(long id) {
        this.id = id;
    }
}
