// Stand-in for com.google.android.gms.common.api.Result (not served here).
// That is: two classes under one name (scrambled name Result): com.google.android.gms.common.api.Result
// (the interface, getStatus) and kotlin.Result's static helper exceptionOrNull (ComposeInternals).
package unnamed;

import com.google.android.gms.common.api.Status;

/** The outcome of a Play-services API call, carrying its status. */
public interface Result {
    Status getStatus();

    /** kotlin Result.exceptionOrNull: the exception of a failed result (jy1), else null. */
    static Throwable exceptionOrNull(Object result) {
        return result instanceof jy1 ? ((jy1) result).f : null;
    }
}
