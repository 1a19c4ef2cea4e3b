@file:JvmName("FoundationMoshiKt")

package com.valtatix.foundation.common.adapters

import com.squareup.moshi.Moshi
import com.valtatix.foundation.common.model.SubscriptionId
import com.valtatix.foundation.common.model.Topic

/**
 * Moshi builder of the relay layer: topics and subscription ids travel as bare strings; the
 * relay and sign messages find their generated adapters through @JsonClass.
 */
fun foundationMoshiBuilder(): Moshi.Builder =
    Moshi.Builder()
        .add(Topic::class.java, TopicAdapter)
        .add(SubscriptionId::class.java, SubscriptionIdAdapter)
