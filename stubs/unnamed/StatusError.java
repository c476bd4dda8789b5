// Stand-in for com.google.android.gms.common.api.ApiException (not served here).
// Scrambled name StatusError.
package unnamed;

import com.google.android.gms.common.api.Status;

/** {@link ApiFailure} under the name the API manager's failure path uses. */
public class StatusError extends ApiFailure {
    public StatusError(Status status) {
        super(status);
    }
}
