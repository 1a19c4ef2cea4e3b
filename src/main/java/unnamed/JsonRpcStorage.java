/*
 * Pairs a JSON-RPC history store with a JSON-RPC serializer; both are fixed at construction and
 * read directly through public final fields, and the class has no methods.
 */
package unnamed;

import com.valtatix.android.internal.common.json_rpc.data.JsonRpcSerializer;
import com.valtatix.android.internal.common.storage.rpc.JsonRpcHistory;

// Holds the JSON-RPC history together with its serializer.
public final class JsonRpcStorage {
    public final JsonRpcHistory jsonRpcHistory;
    public final JsonRpcSerializer jsonRpcSerializer;

    public JsonRpcStorage(JsonRpcHistory jsonRpcHistory, JsonRpcSerializer jsonRpcSerializer) {
        this.jsonRpcHistory = jsonRpcHistory;
        this.jsonRpcSerializer = jsonRpcSerializer;
    }
}
