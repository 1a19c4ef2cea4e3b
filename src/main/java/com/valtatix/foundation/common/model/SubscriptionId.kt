package com.valtatix.foundation.common.model

/**
 * The id the relay gives a subscription; in JSON it is the bare string (see SubscriptionIdAdapter).
 */
data class SubscriptionId(val id: String) {
    override fun toString(): String = id
}
