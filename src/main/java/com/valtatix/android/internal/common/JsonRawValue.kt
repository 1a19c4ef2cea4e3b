package com.valtatix.android.internal.common

/**
 * A JSON-RPC result that is already JSON text (an object a wallet service produced, for example);
 * it goes into the response as it is.
 */
data class JsonRawValue(val json: String)
