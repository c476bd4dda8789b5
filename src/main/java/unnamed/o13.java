/*
 * Parcelable record of an int, an optional IBinder, an fv and two booleans, built from parcels by
 * the h03(9) CREATOR. equals requires equal h values first. It then turns each side's binder into
 * a ql0 (the local interface if the binder returns one for the account-accessor descriptor, an x63
 * wrapper otherwise, null for a null binder) and lets lb0.o decide. writeToParcel writes entries 1
 * to 5 inside one outer header, omitting entry 2 when the binder is null.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class o13 extends o0 {
    public static final Parcelable.Creator<o13> CREATOR = new h03(9);

    public final int f;
    public final IBinder g;
    public final fv h;
    public final boolean i;
    public final boolean j;

    public o13(final int f, final IBinder g, final fv h, final boolean i, final boolean j) {
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
    }

    @Override
    public final boolean equals(final Object o) {
        // A null argument returns false before the identity check is reached.
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (!(o instanceof o13)) {
            return false;
        }
        final o13 other = (o13)o;
        if (!this.h.equals(other.h)) {
            return false;
        }
        // resolve each binder to a local accessor or a proxy before comparing
        ql0 accountAccessor;
        if (this.g == null) {
            accountAccessor = null;
        }
        else {
            final int b = z1.b;
            // queryLocalInterface yields an object only when the binder lives in this process and
            // was registered under this descriptor; a remote binder returns null here, and x63
            // then wraps the raw binder.
            final IInterface queryLocalInterface = this.g.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (queryLocalInterface instanceof ql0) {
                accountAccessor = (ql0)queryLocalInterface;
            }
            else {
                accountAccessor = new x63(this.g);
            }
        }
        ql0 accountAccessor3;
        if (other.g == null) {
            accountAccessor3 = null;
        }
        else {
            final int b = z1.b;
            final IInterface queryLocalInterface2 = other.g.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (queryLocalInterface2 instanceof ql0) {
                accountAccessor3 = (ql0)queryLocalInterface2;
            }
            else {
                accountAccessor3 = new x63(other.g);
            }
        }
        return lb0.o(accountAccessor, accountAccessor3);
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The token returned here is passed to ed0.r0 at the end, so every field write must stay
        // between the two calls.
        final int beginHeader = ed0.p0(parcel, 20293);
        // Each o0 call pairs an entry number with 4 and is followed by exactly one 4-byte
        // writeInt.
        ed0.o0(parcel, 1, 4);
        parcel.writeInt(this.f);
        final IBinder accountAccessorBinder = this.g;
        if (accountAccessorBinder != null) {
            // Entry 2 gets its own header only when a binder exists, so a null binder leaves no
            // entry 2 in the parcel.
            final int beginHeader2 = ed0.p0(parcel, 2);
            parcel.writeStrongBinder(accountAccessorBinder);
            ed0.r0(parcel, beginHeader2);
        }
        ed0.i0(parcel, 3, this.h, n);
        ed0.o0(parcel, 4, 4);
        // Booleans travel as ints, with true as 1 and false as 0.
        parcel.writeInt((int)(this.i ? 1 : 0));
        ed0.o0(parcel, 5, 4);
        parcel.writeInt((int)(this.j ? 1 : 0));
        ed0.r0(parcel, beginHeader);
    }
}
