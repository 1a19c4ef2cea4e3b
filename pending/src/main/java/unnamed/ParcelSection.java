/*
 * Reads and writes keyed fields in an Android Parcel, each stored as an int size, an int key and
 * then its data. setOutputField opens a field and back-patches the size of the previous one;
 * readField hops forward field by field until a key matches. createSubParcel opens a nested
 * section bounded by the field just read.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelSection extends ParcelBase {
    public final int end;
    public final Parcel parcel;
    public final String prefix;
    public int position;
    public final int start;
    public final SparseIntArray positions;
    public int openKey;
    public int currentKey;



    public ParcelSection(Parcel parcel, int start, int end, String prefix, CacheMap readCache, CacheMap writeCache, CacheMap parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.positions = new SparseIntArray();
        this.openKey = -1;
        this.currentKey = -1;
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        this.position = start;
        this.prefix = prefix;
    }

    public ParcelSection(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CacheMap(0), new CacheMap(0), new CacheMap(0));
    }

    @Override
    public final ParcelSection createSubParcel() {
        // If nothing has been read, the parent's end is kept; otherwise position already points
        // past the matched field, so a field at 100 of size 40 gives a section from 108 to 140.
        return new ParcelSection(this.parcel, this.parcel.dataPosition(), this.position == start ? end : this.position, TextJoiner.concat(new StringBuilder(), this.prefix, "  "), this.readCache, this.writeCache, this.parcelizerCache);
    }

    @Override
    public final boolean readField(int key) {
        while (this.position < this.end) {
            if (this.currentKey == key)
                return true;

            // Keys compare as decimal strings, so scanning stops early when current key 5 meets
            // requested 3, but continues for 20 against 3.
            if (String.valueOf(this.currentKey).compareTo(String.valueOf(key)) > 0)
                return false;

            this.parcel.setDataPosition(this.position);
            int size = this.parcel.readInt();

            this.currentKey = this.parcel.readInt();
            this.position += size;
        }

        return this.currentKey == key;
    }

    @Override
    public final void setOutputField(int key) {
        if (this.openKey >= 0) {
            int index = this.positions.get(this.openKey);
            int dataPosition = this.parcel.dataPosition();

            this.parcel.setDataPosition(index);
            // The stored size runs from the field's own header to the current position, matching
            // how readField adds it to reach the next header; each size stays 0 until the next
            // call patches it.
            this.parcel.writeInt(dataPosition - index);
            this.parcel.setDataPosition(dataPosition);
        }

        this.openKey = key;
        this.positions.put(key, this.parcel.dataPosition());
        this.parcel.writeInt(0);
        this.parcel.writeInt(key);
    }

}
