// Stand-in for com.google.android.gms.common.api.Result (scrambled name Result).
package unnamed;

import com.google.android.gms.common.api.Status;

/** The outcome of a Play-services API call, carrying its status. */
public interface Result {
    Status getStatus();
}
