// Stand-in for com.google.android.gms.tasks.OnFailureListener (R8 name zg1).
package unnamed;

/** Called with the exception of a task that failed. */
public interface zg1 {
    /** onFailure. */
    void i(Exception e);
}
