// Stand-in for com.google.android.gms.common.api.internal.ApiMetadata (not served here).
// Scrambled name CredentialCallOptions.
package unnamed;

import android.os.Parcel;

/** The compliance options sent with a call, and whether the metadata is in use. */
public final class CredentialCallOptions extends AbstractSafeParcelable {
    public final CallFlags complianceOptions;
    public boolean enabled;

    public CredentialCallOptions(CallFlags complianceOptions, boolean enabled) {
        this.complianceOptions = complianceOptions;
        this.enabled = enabled;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = FloatArrays.beginObjectHeader(parcel, 20293);
        FloatArrays.writeParcelable(parcel, 1, complianceOptions, flags);
        FloatArrays.finishObjectHeader(parcel, start);
    }
}
