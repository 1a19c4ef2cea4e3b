/*
 * Value key that wraps a collection id string; equality and hashing use only that string.
 */
package unnamed;

public final class CollectionId implements CollectionKey {
    public final String collectionId;

    public CollectionId(String collectionId) {
        // A null id throws NullPointerException here, which lets hashCode use the string without a
        // check.
        collectionId.getClass();
        this.collectionId = collectionId;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CollectionId)) return false;
        CollectionId in = (CollectionId) other;
        return Objects2.areEqual(this.collectionId, in.collectionId);
    }

    @Override public int hashCode() {
        return this.collectionId.hashCode();
    }

    @Override
    public String toString() {
        // An id of abc yields Collection(id=abc).
        return TextJoiner.concat("Collection(id=", this.collectionId, ")");
    }

}
