// Stand-in for com.google.android.gms.tasks.OnSuccessListener (R8 name fh1).
package unnamed;

/** Called with the result of a task that succeeded. */
public interface fh1 {
    /** onSuccess. */
    void f(Object result);
}
