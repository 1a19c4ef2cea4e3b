@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.brireria.android.features.onboarding.presents.terms

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer
import unnamed.Route2

/**
 * Onboarding: accept the terms (self-custody, no recovery, own responsibility) before the first
 * wallet is created. The create screen opens it as its first step until the terms are accepted.
 */
object AcceptTermsDestination : Route2 {
    /** The route's serializer, made once on first use (the route serializers read it). */
    @JvmField
    @Suppress("OPT_IN_USAGE")
    val `$cachedSerializer$delegate`: Lazy<KSerializer<Any>> = lazy(LazyThreadSafetyMode.PUBLICATION) {
        ObjectSerializer<Any>("com.brireria.android.features.onboarding.presents.terms.AcceptTermsDestination", AcceptTermsDestination)
    }

    override fun toString(): String = "AcceptTermsDestination"
}
