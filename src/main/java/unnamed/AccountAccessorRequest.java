/*
 * Parcelable request carrying a version, an optional account-accessor binder, a ConnectionResult
 * and two flags, written in the safe-parcel field layout and read back through a
 * SafeParcelCreator. Equality compares only the ConnectionResult and the accessor interface
 * resolved from each binder; the version and both flags are ignored.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AccountAccessorRequest extends AbstractSafeParcelable {
    public final ConnectionResult scopes;
    public final boolean forceFallback;
    public final int version;
    public final IBinder accountBinder;
    public final boolean useDefault;

    public static final Parcelable.Creator<AccountAccessorRequest> CREATOR = new SafeParcelCreator((byte) 25);

    public AccountAccessorRequest(int i, IBinder iBinder, ConnectionResult scopes, boolean z, boolean z2) {
        this.version = i;
        this.accountBinder = iBinder;
        this.scopes = scopes;
        this.useDefault = z;
        this.forceFallback = z2;
    }

    @Override public boolean equals(Object other) {
        IAccountAccessor s;
        IAccountAccessor s2;
        // Null is unequal and the same instance is equal with no field checks. Otherwise
        // this.scopes must be non-null, since its equals is called directly.
        if (other == null) return false;
        if (this != other) {
            if (!(other instanceof AccountAccessorRequest)) return false;
            AccountAccessorRequest otherRequest = (AccountAccessorRequest) other;
            if (!this.scopes.equals(otherRequest.scopes)) return false;
            // Each binder becomes an IAccountAccessor, or null when there is no binder, before the
            // two are compared below.
            if (this.accountBinder == null) {
                s = null;
            } else {
                // int i = BinderStub.version; (a class-init read of IAccountAccessor.Stub left by R8)
                // A local interface is used directly when it is in-process; otherwise a proxy
                // wraps the remote binder.
                IInterface queryLocalInterface = this.accountBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                if (queryLocalInterface instanceof IAccountAccessor) {
                    s = (IAccountAccessor) queryLocalInterface;
                } else {
                    s = IAccountAccessor.Stub.asInterface(this.accountBinder);
                }
            }
            if (otherRequest.accountBinder == null) {
                s2 = null;
            } else {
                // int i2 = BinderStub.version;
                IInterface queryLocalInterface2 = otherRequest.accountBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                if (queryLocalInterface2 instanceof IAccountAccessor) {
                    s2 = (IAccountAccessor) queryLocalInterface2;
                } else {
                    s2 = IAccountAccessor.Stub.asInterface(otherRequest.accountBinder);
                }
            }
            if (!ComposeRuntime.areEqual(s, s2)) return false;
        }
        return true;
    }

    @Override public void writeToParcel(Parcel parcel, int flags) {
        // The position returned here is passed back to finishObjectHeader after the last field, so
        // the two calls must stay paired around every field write.
        int w = BitUtils.beginObjectHeader(parcel, 20293);
        // Field 1 is the version as a 4-byte int. Fields 4 and 5 follow the same header-then-int
        // pattern for the two booleans, written as 1 or 0.
        BitUtils.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        IBinder iBinder = this.accountBinder;
        // Field 2 is written only when a binder exists, so a request without one leaves that field
        // out of the parcel.
        if (iBinder != null) {
            int w2 = BitUtils.beginObjectHeader(parcel, 2);
            parcel.writeStrongBinder(iBinder);
            BitUtils.finishObjectHeader(parcel, w2);
        }
        // Field 3 nests the ConnectionResult, passing along the caller's flags.
        BitUtils.writeParcelable(parcel, 3, this.scopes, flags);
        BitUtils.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.useDefault ? 1 : 0);
        BitUtils.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.forceFallback ? 1 : 0);
        BitUtils.finishObjectHeader(parcel, w);
    }
}
