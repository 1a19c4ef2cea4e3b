package com.valtatix.foundation.common.model

/**
 * A relay topic: the hex string that messages are published on and subscribed to. In JSON it is the
 * bare string (see TopicAdapter).
 */
data class Topic(val value: String) {
    override fun toString(): String = value
}
