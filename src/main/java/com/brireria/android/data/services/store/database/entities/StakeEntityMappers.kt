package com.brireria.android.data.services.store.database.entities

import uniffi.gemstone.DelegationValidator
import unnamed.toDelegationValidator

/** A stored validator as the native core's stake record. */
fun DbDelegationValidator.toDTO(): DelegationValidator = toDelegationValidator()
