/*
 * Immutable JSON-RPC response value that pairs a numeric id with a result string that may be null,
 * with value equality over both fields.
 */
package unnamed;

public final class JsonRpcResult extends JsonRpcResponse {
    public final long id;
    public final String result;

    public JsonRpcResult(long id, String result) {
        this.id = id;
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JsonRpcResult)) {
            return false;
        }
        JsonRpcResult that = (JsonRpcResult) other;
        return this.id == that.id && Objects2.equal(this.result, that.result);
    }

    @Override
    public final int hashCode() {
        int result2 = Long.hashCode(this.id);
        String str = this.result;
        // Combines the two fields with multiplier 31, and a null result contributes 0, so objects
        // that are equal always hash the same.
        return (result2 * 31) + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return StringConcat.builder("JsonRpcResult(id=", this.id, ", result=", this.result, ")").toString();
    }
}
