package unnamed;

/**
 * An address on a chain, with the memo some chains need (com.wallet.core.primitives.ChainAddress):
 * what an address row opens (OpenAddress). Two are equal when chain, address and memo are.
 */
public final class ChainAddress {
    public final Chain chain;
    public final String address;
    public final String memo;

    public ChainAddress(Chain chain, String address, String memo) {
        chain.getClass();
        address.getClass();
        this.chain = chain;
        this.address = address;
        this.memo = memo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChainAddress)) {
            return false;
        }
        ChainAddress other = (ChainAddress) obj;
        return this.chain.equals(other.chain) && this.address.equals(other.address) && Objects2.equal(this.memo, other.memo);
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.combine(this.address, this.chain.hashCode() * 31, 31);
        return hash + (this.memo == null ? 0 : this.memo.hashCode());
    }

    @Override
    public final String toString() {
        return "ChainAddress(chain=" + this.chain + ", address=" + this.address + ", memo=" + this.memo + ")";
    }
}
