// Stand-in for androidx.activity.result.contract.ActivityResultContract.SynchronousResult (scrambled name ResultEnvelope).
package unnamed;

/** A result a contract can give at once, without launching anything. */
public final class ResultEnvelope {
    public final Object value;

    public ResultEnvelope(Object value) {
        this.value = value;
    }
}
