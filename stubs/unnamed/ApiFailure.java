// Stand-in for com.google.android.gms.common.api.ApiException (not served here).
// Scrambled name ApiFailure.
package unnamed;

import com.google.android.gms.common.api.Status;

/** A failed Play-services call, carrying its status ("code: message"). */
public class ApiFailure extends Exception {
    public final Status status;

    public ApiFailure(Status status) {
        super(status.f + ": " + (status.g != null ? status.g : ""));
        this.status = status;
    }
}
