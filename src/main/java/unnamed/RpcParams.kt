/*
 * A params type with no fields, so any two instances are interchangeable.
 */
package unnamed

import com.squareup.moshi.JsonClass
import com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams

/**
 * Params of wc_sessionPing: an empty object.
 */
@JsonClass(generateAdapter = true)
class RpcParams : SignParams() {
    /**
     * Equality is by type alone, and hashCode uses the class, so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean = other is RpcParams

    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String = "PingParams()"
}
