@file:JvmName("CacaoKt")

package com.valtatix.android.internal.common.signing.cacao

/**
 * The address part of a CAIP-10 account id (namespace:reference:address), or the input when it
 * has no colon.
 */
fun accountAddress(accountId: String): String = accountId.substringAfterLast(':')
