/*
 * Holds an id and a list of auths as a value whose equality, hash and text form use only those two
 * fields.
 */
package unnamed;

import java.util.ArrayList;

public final class ApproveSessionAuthenticate extends SessionModelBase {
    public final long id;
    public final ArrayList auths;

    public ApproveSessionAuthenticate(long id, ArrayList auths) {
        this.id = id;
        this.auths = auths;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other instanceof ApproveSessionAuthenticate) {
                // Equal only when both ids match and the lists are equal; a null auths throws
                // here.
                return this.id == ((ApproveSessionAuthenticate)other).id && this.auths.equals(((ApproveSessionAuthenticate)other).auths);
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(id) + hash(auths); e.g. id 1 gives 31 + auths.hashCode().
        return this.auths.hashCode() + (Long.hashCode(this.id) * 0x1F);
    }

    @Override
    public final String toString() {
        return "ApproveSessionAuthenticate(id=" + this.id + ", auths=" + this.auths + ')';
    }
}
