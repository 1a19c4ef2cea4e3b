/*
 * Holds the underlying properties of a multi-field value class and refuses, at construction, a
 * list in which two properties share a name.
 */
package unnamed;

import java.util.ArrayList;

public final class MultiFieldValueRepresentation extends ValueClassRepresentation {
    public final ArrayList underlyingProperties;

    public MultiFieldValueRepresentation(ArrayList arrayList) {
        this.underlyingProperties = arrayList;
        // A map smaller than the list means equal keys merged: three properties with two named x
        // give two entries.
        if (CallerUtils.toMap(arrayList).size() != arrayList.size()) {
            Errors.illegalArgument("Some properties have the same names");
            throw null;
        }
    }

    @Override
    public final String toString() {
        return "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes=" + this.underlyingProperties + ")";
    }
}
