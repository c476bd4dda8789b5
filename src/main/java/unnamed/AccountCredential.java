/*
 * Immutable Parcelable record for a signed-in account: a required id plus display name, given and
 * family names, photo Uri, email, locale, ID token and provenance. The constructor sets every
 * field once. equals and hashCode both cover all nine fields, so two credentials match only when
 * each value matches. writeToParcel writes the same nine values under field numbers 1 to 9 inside
 * a header frame, and CREATOR is the Parcelable entry point for rebuilding instances.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class AccountCredential extends Parcelable2 {
    public static final Parcelable.Creator<AccountCredential> CREATOR = new SafeParcelCreator(19);
    public final String id;
    public final String displayName;
    public final String givenName;
    public final String familyName;
    public final Uri photoUri;
    public final String email;
    public final String locale;
    public final String idToken;
    public final Provenance provenance;

    public AccountCredential(String id, String displayName, String givenName, String familyName,
                             Uri photoUri, String email, String locale, String idToken,
                             Provenance provenance) {
        // Only id goes through checkNotNull; the other eight arguments are stored as given, and
        // Arrays.hashCode in hashCode accepts nulls among them.
        CommonUtils.checkNotNull(id);
        this.id = id;
        this.displayName = displayName;
        this.givenName = givenName;
        this.familyName = familyName;
        this.photoUri = photoUri;
        this.email = email;
        this.locale = locale;
        this.idToken = idToken;
        this.provenance = provenance;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AccountCredential)) return false;
        AccountCredential that = (AccountCredential) o;
        return ProtocolUtils.equalsNullSafe(id, that.id)
                && ProtocolUtils.equalsNullSafe(displayName, that.displayName)
                && ProtocolUtils.equalsNullSafe(givenName, that.givenName)
                && ProtocolUtils.equalsNullSafe(familyName, that.familyName)
                && ProtocolUtils.equalsNullSafe(photoUri, that.photoUri)
                && ProtocolUtils.equalsNullSafe(email, that.email)
                && ProtocolUtils.equalsNullSafe(locale, that.locale)
                && ProtocolUtils.equalsNullSafe(idToken, that.idToken)
                && ProtocolUtils.equalsNullSafe(provenance, that.provenance);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal credentials get equal hashes;
        // keep the two field lists identical when adding a field.
        return Arrays.hashCode(new Object[] { id, displayName, givenName, familyName,
                        photoUri, email, locale, idToken, provenance });
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns an int handle that finishHeader needs at the end, so every field
        // write must stay between these two calls.
        int header = FloatArrays.beginHeader(parcel, 20293);
        FloatArrays.writeString(parcel, 1, id);
        FloatArrays.writeString(parcel, 2, displayName);
        FloatArrays.writeString(parcel, 3, givenName);
        FloatArrays.writeString(parcel, 4, familyName);
        // The Uri and the Provenance are nested Parcelables and receive the caller's flags; the
        // string writes take none.
        FloatArrays.writeParcelable(parcel, 5, photoUri, flags);
        FloatArrays.writeString(parcel, 6, email);
        FloatArrays.writeString(parcel, 7, locale);
        FloatArrays.writeString(parcel, 8, idToken);
        FloatArrays.writeParcelable(parcel, 9, provenance, flags);
        FloatArrays.finishHeader(parcel, header);
    }
}
