package com.brireria.android.data.services.store.database.entities

import unnamed.AddressType
import unnamed.Chain
import unnamed.VerificationStatus

/**
 * One rename for `AddressesDao.updateNames`: the row of [chain] and [address] takes the new name,
 * type, status and image, but only while its current type is one of [replacesTypes].
 */
data class AddressNameUpdate(
    val chain: Chain,
    val address: String,
    val name: String,
    val type: AddressType,
    val status: VerificationStatus,
    val imageUrl: String?,
    val replacesTypes: List<AddressType>,
)
