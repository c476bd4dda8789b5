// Stand-in for com.google.android.gms.common.api.Result (not served here).
// Scrambled name StatusHolder.
package unnamed;

/** {@link Result} under the name ActivityResultStatus uses. */
public interface StatusHolder extends Result {
}
