// Stand-in for the prepare-token continuation's key (scrambled name RecordKey): the cloud project number.
package unnamed;

public final class RecordKey {
    public final long id;

    public RecordKey(long id) {
        this.id = id;
    }
}
