/*
 * Key that matches on the reference identity of target plus an int slot, so distinct but equal
 * targets give different keys. hashCode uses identityHashCode to stay consistent with that
 * equality.
 */
package unnamed;

public final class IdentityKey2 {
    public final Object target;
    public final int slot;

    public IdentityKey2(int slot, Object target) {
        this.target = target;
        this.slot = slot;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof IdentityKey2)) {
            return false;
        }
        IdentityKey2 other = (IdentityKey2)object;
        return this.target == other.target && this.slot == other.slot;
    }

    @Override
    public int hashCode() {
        return 65535 * System.identityHashCode(this.target) + this.slot;
    }
}
