/*
 * Pairs a Contact with its list of addresses as a serialization-annotated value. The two-argument
 * constructor builds it directly, while the bit-mask constructor serves the serializer path and
 * rejects input missing either field. Equality, hashing and the text form all use both fields.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import java.util.ArrayList;
import java.util.List;

@ur8
public final class ContactData {
    public static final ContactDataCompanion Companion;
    public static final dc5[] childSerializers;
    public final List addresses;
    public final Contact contact;

    static {
        Companion = new ContactDataCompanion();
        // Entries line up with the fields in order, contact then addresses, and only the addresses
        // slot gets a lazily built entry.
        childSerializers = new dc5[]{null, ci3.createLazy(xg5.PUBLICATION, new DefaultValueProvider((byte) 23))};
    }

    public ContactData(Contact contact, ArrayList addresses) {
        this.contact = contact;
        this.addresses = addresses;
    }

    public ContactData(int seen, Contact contact, List addresses) {
        // Both low bits must be set. For example, seen=1 gives 1 & 3 = 1, which is not 3, so the
        // missing-field exception is raised before any field is assigned.
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ContactDataSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.contact = contact;
        this.addresses = addresses;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ContactData)) {
            return false;
        }
        if (!Objects2.areEqual(this.contact, ((ContactData) object).contact)) {
            return false;
        }
        return Objects2.areEqual(this.addresses, ((ContactData) object).addresses);
    }

    @Override
    public final int hashCode() {
        // Computes addresses hash plus 31 times contact hash, so a contact hash of 2 and an
        // addresses hash of 5 give 5 + 62 = 67.
        return this.addresses.hashCode() + this.contact.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "ContactData(contact=" + this.contact + ", addresses=" + this.addresses + ")";
    }
}
