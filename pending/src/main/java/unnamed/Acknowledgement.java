/*
 * Immutable JSON-RPC message holding an id, a protocol version string and a result string, with
 * value equality, hashing and printing over all three fields.
 */
package unnamed;

public final class Acknowledgement extends JsonRpcMessage {
    public final long id;
    public final String jsonrpc;
    public final String result;

    public Acknowledgement(long id, String jsonrpc, String result) {
        // Passes the fixed tag 17 to the JsonRpcMessage constructor.
        super((byte)17);
        this.id = id;
        this.jsonrpc = jsonrpc;
        this.result = result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Acknowledgement) {
                Acknowledgement other = (Acknowledgement)o;
                // equals is called directly on jsonrpc and result, so a null in either field of
                // this object throws NullPointerException.
                if (this.id == other.id && this.jsonrpc.equals(other.jsonrpc) && this.result.equals(other.result)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the three fields with the multiply-by-31 scheme, so equal objects always get
        // equal hashes.
        int result = Long.hashCode(this.id);
        result = result * 31 + this.jsonrpc.hashCode();
        result = result * 31 + this.result.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Acknowledgement(id=").append(this.id).append(", jsonrpc=").append(this.jsonrpc).append(", result=").append(this.result).append(")");
        return builder.toString();
    }
}
