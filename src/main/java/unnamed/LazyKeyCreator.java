package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator of a lazy-layout key; the kind names which key class it reads (kind 5:
 * DefaultLazyKey, whose writeToParcel writes its index as a single int).
 */
public final class LazyKeyCreator implements Parcelable.Creator<DefaultLazyKey> {
    public final byte kind;

    public LazyKeyCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final DefaultLazyKey createFromParcel(Parcel parcel) {
        if (this.kind != 5) {
            throw new IllegalStateException("no lazy key of kind " + this.kind);
        }
        return new DefaultLazyKey(parcel.readInt());
    }

    @Override
    public final DefaultLazyKey[] newArray(int size) {
        return new DefaultLazyKey[size];
    }
}
