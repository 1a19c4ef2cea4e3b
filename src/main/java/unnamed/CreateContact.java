/*
 * Marks the create-contact case of AddressState and carries its ContactAddressDraft. Equality,
 * hash and text all come from the draft alone, so two instances with equal drafts are
 * interchangeable.
 */
package unnamed;

public final class CreateContact implements AddressState {
    public final ContactAddressDraft draft;

    public CreateContact(ContactAddressDraft draft) {
        this.draft = draft;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CreateContact)) {
            return false;
        }
        if (!this.draft.equals(((CreateContact) object).draft)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.draft.hashCode();
    }

    @Override
    public final String toString() {
        return "CreateContact(draft=" + this.draft + ")";
    }
}
