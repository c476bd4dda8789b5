// Stand-in for com.google.android.gms.common.api.Result (scrambled name StatusHolder).
package unnamed;

/** {@link Result} under the name ActivityResultStatus uses. */
public interface StatusHolder extends Result {
}
