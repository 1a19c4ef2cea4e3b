/*
 * An immutable JSON-RPC result with a numeric id and a result string, equal to another only when
 * both fields match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JsonRpcResult3 extends JsonRpcResponse {
    public final long id;
    public final Object result;

    public JsonRpcResult3(long id, String result) {
        this.id = id;
        this.result = result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsonRpcResult3)) {
            return false;
        }
        JsonRpcResult3 result = (JsonRpcResult3)obj;
        // Ids are compared first; the results are then compared with areEqual, so two null results
        // count as equal.
        return this.id != result.id ? false : Intrinsics.areEqual(this.result, result.result);
    }

    @Override
    public final int hashCode() {
        int v = Long.hashCode(this.id);
        Object result = this.result;
        // Multiplies the id's hash by 31 and adds the result's hash, using 0 for a null result;
        // e.g. id 1 with a null result gives 31.
        return (result == null ? 0 : result.hashCode()) + v * 0x1F;
    }

    @Override
    public final String toString() {
        return "JsonRpcResult(id=" + this.id + ", result=" + this.result + ")";
    }
}
