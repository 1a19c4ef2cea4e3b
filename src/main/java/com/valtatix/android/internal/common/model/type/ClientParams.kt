package com.valtatix.android.internal.common.model.type

/**
 * Params of a JSON-RPC request between two clients (wallet and dapp), as opposed to relay calls.
 */
interface ClientParams
