/*
 * A Play services BasePendingResult whose failed result is simply the Status it receives. The
 * constructor passes the ClientContext on to the base class.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusPendingResult2 extends BasePendingResult {

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }

    public StatusPendingResult2(ClientContext p) {
        super(p);
    }
}
