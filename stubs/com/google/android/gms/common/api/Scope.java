// Stand-in for com.google.android.gms.common.api.Scope (not served here).
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AbstractSafeParcelable;
import unnamed.FloatArrays;

/** An OAuth scope string; two scopes are equal when their strings are. */
public final class Scope extends AbstractSafeParcelable {
    public final int version;
    public final String uri;

    public Scope(int version, String uri) {
        // Trimming also rejects a string of only spaces, which the library's emptiness check
        // accepts.
        if (uri == null || uri.trim().isEmpty()) {
            throw new IllegalArgumentException("scopeUri must not be null or empty");
        }
        this.version = version;
        this.uri = uri;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Scope && uri.equals(((Scope) other).uri));
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    @Override
    public String toString() {
        return uri;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = FloatArrays.beginObjectHeader(parcel, 20293);
        FloatArrays.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        FloatArrays.writeString(parcel, 2, uri);
        FloatArrays.finishObjectHeader(parcel, start);
    }
}
