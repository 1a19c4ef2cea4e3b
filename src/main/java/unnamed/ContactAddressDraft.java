/*
 * Value holder for a chain, an address and a memo, compared and hashed over all three; the
 * constructor takes them in the order address, memo, chain.
 */
package unnamed;

public final class ContactAddressDraft {
    public final Chain chain;
    public final String address;
    public final String memo;

    public ContactAddressDraft(String address, String memo, Chain chain) {
        this.chain = chain;
        this.address = address;
        this.memo = memo;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference short-circuits to true.
        if (this != obj) {
            if (!(obj instanceof ContactAddressDraft)) {
                return false;
            }
            ContactAddressDraft contactAddressDraft = (ContactAddressDraft) obj;
            // Chain is compared by reference, the two strings through Objects2.equal.
            if (this.chain != contactAddressDraft.chain || !Objects2.equal(this.address, contactAddressDraft.address) || !Objects2.equal(this.memo, contactAddressDraft.memo)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls chain.hashCode(), so a null chain throws here; a null memo adds 0.
        int hashCode = HashUtils.combine(this.address, this.chain.hashCode() * 31, 31);
        String str = this.memo;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ContactAddressDraft(chain=");
        builder.append(this.chain);
        builder.append(", address=");
        builder.append(this.address);
        builder.append(", memo=");
        // TextJoiner.finish appends the memo and the closing parenthesis.
        return TextJoiner.finish(builder, this.memo, ")");
    }
}
