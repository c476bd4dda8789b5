// Stand-in for com.google.android.gms.tasks.SuccessContinuation (R8 name on1).
package unnamed;

/** Gives the task that follows a successful task, from its result. */
public interface on1 {
    /** then: the next task (null is an error the caller reports). */
    z63 a(Object result) throws Exception;
}
