// Stand-in for com.google.android.gms.common.api.Result (scrambled name ApiResult).
package unnamed;

/** {@link Result} under the name StatusPendingResult uses. */
public interface ApiResult extends Result {
}
