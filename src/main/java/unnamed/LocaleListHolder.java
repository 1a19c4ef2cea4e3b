/*
 * Gives a LocaleList value semantics: equality, hash code and text all delegate to the wrapped
 * list, so holders of equal lists compare equal and hash alike.
 */
package unnamed;

import android.os.LocaleList;

public final class LocaleListHolder {
    public final LocaleList localeList;

    public LocaleListHolder(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        LocaleList other = ((LocaleListHolder) obj).localeList;
        return this.localeList.equals(other);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.localeList.toString();
    }
}
