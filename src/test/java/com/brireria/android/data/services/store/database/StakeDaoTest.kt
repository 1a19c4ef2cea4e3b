/*
 * Checks validators and delegations for one chain and one wallet, split by provider type. Each
 * validator is stored under a row id made of the chain and the validator id joined by an
 * underscore, and a delegation points to that row id, so its type comes from its validator. The
 * steps run in order: list validators, deactivate one, add delegations, then replace one
 * delegation.
 */
package com.brireria.android.data.services.store.database

import com.brireria.android.data.services.store.database.DbFixtures.asset
import com.brireria.android.data.services.store.database.DbFixtures.wallet
import com.brireria.android.data.services.store.database.entities.DbDelegationBase
import com.brireria.android.data.services.store.database.entities.DbDelegationValidator
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AssetId
import unnamed.Chain
import unnamed.DelegationState
import unnamed.StakeProviderType
import unnamed.WalletId

@RunWith(RobolectricTestRunner::class)
class StakeDaoTest {
    private val db = DbFixtures.open()
    private val dao = db.stakeDao()
    private val cosmos = AssetId(Chain("cosmos"))
    private val w1 = WalletId("w1")

    @After
    fun close() = db.close()

    /**
     * The row id is cosmos_ plus the id, e.g. cosmos_v1, and every validator starts active.
     */
    private fun validator(id: String, apr: Double, type: StakeProviderType = StakeProviderType.Stake) =
        DbDelegationValidator("cosmos_$id", "cosmos", id, "Validator $id", true, 5.0, apr, type)

    /**
     * validatorRowId must be a row id built by validator(), such as cosmos_v1, not the bare
     * validator id.
     */
    private fun delegation(id: String, validatorRowId: String, state: DelegationState) =
        DbDelegationBase(id, "w1", "cosmos", validatorRowId, state, "d-$id", "1000", "1000", "7", null)

    @Test
    fun validatorsAndDelegationsAreListedByProviderType() = runBlocking {
        db.assetsDao().insert(asset("cosmos"))
        db.walletsDao().insert(wallet("w1"))
        dao.upsertValidators(listOf(validator("v1", 10.0), validator("v2", 12.0), validator("e1", 4.0, StakeProviderType.Earn)))
        // Only Stake validators are listed, with higher apr first: v2 at 12.0 before v1 at 10.0.
        // e1 is Earn and is left out.
        assertEquals(listOf("v2", "v1"), dao.getValidators(cosmos, StakeProviderType.Stake).first().map { it.validatorId })

        // Deactivation clears isActive and sets apr to 0.0, as the next assertions read.
        dao.deactivateValidators(cosmos, listOf("v2"))
        val v2 = dao.getValidator(cosmos, "v2")!!
        assertEquals(false, v2.isActive)
        assertEquals(0.0, v2.apr, 0.0)

        // Delegation 1 is on the stake validator v1 and delegation 2 on the earn validator e1. The
        // Pending state does not keep 2 out of getDelegationIds.
        dao.upsertDelegations(listOf(delegation("1", "cosmos_v1", DelegationState.Active), delegation("2", "cosmos_e1", DelegationState.Pending)))
        // Only delegations whose validator has type Stake are returned.
        assertEquals(listOf("1"), dao.getDelegations(w1, cosmos, StakeProviderType.Stake).first().map { it.base.id })
        assertEquals(listOf("2"), dao.getDelegationIds(w1, cosmos, StakeProviderType.Earn))

        // Adds 3 on v2 and deletes 1 in one call. v2 is inactive, yet 3 still counts as a Stake
        // delegation.
        dao.updateAndDeleteDelegations(w1, listOf(delegation("3", "cosmos_v2", DelegationState.Active)), deleteIds = listOf("1"))
        assertEquals(listOf("3"), dao.getDelegationIds(w1, cosmos, StakeProviderType.Stake))
    }
}
