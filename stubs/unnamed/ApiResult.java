// Stand-in for com.google.android.gms.common.api.Result (not served here).
// That is: a result marker type (scrambled name ApiResult): com.google.android.gms.common.api.Result
// as StatusPendingResult returns it (a Status), and the app's own call result that Failed implements.
package unnamed;

/** A call's result value; the gms Status and the app's Failed are both ApiResults. */
public interface ApiResult {
}
