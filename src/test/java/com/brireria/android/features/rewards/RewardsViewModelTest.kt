/*
 * Runs RedeemRewardsCoroutine directly against a RewardsViewModel whose service records each call
 * and then refuses it with an Api error. With index 0 the call reaches createReferral, and with 1
 * it reaches redeem, as the recorded calls show. Both tests check that the refusal message ends up
 * in the redeem state. They also check that the loading flag is cleared after a code request but
 * left set after a redemption.
 */
package com.brireria.android.features.rewards

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.brireria.android.features.rewards.viewmodels.RewardsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uniffi.gemstone.BrireRiaSessionServiceInterface
import uniffi.gemstone.GemRewardsResult
import uniffi.gemstone.GemRewardsServiceInterface
import uniffi.gemstone.GemServiceException
import uniffi.gemstone.RedemptionResult
import uniffi.gemstone.Rewards
import uniffi.gemstone.Wallet
import unnamed.RedeemRewardsCoroutine

/**
 * The rewards requests of the first commit (RedeemRewardsCoroutine) on the rewards view model: a
 * link's code is the session's code, each request goes to the service with the wallet and code,
 * and a refused request shows its error text; the loading flag ends with a code request but not
 * with a redemption.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsViewModelTest {
    private class Service : GemRewardsServiceInterface {
        val calls = mutableListOf<String>()
        /**
         * Records the wallet and code, then always refuses with "code taken".
         */
        override suspend fun createReferral(walletId: String, code: String): Rewards {
            calls += "create $walletId $code"
            throw GemServiceException.Api("code taken")
        }
        override fun isAvailable() = true
        /**
         * Records the wallet and redemption id, then always refuses with "not enough points".
         */
        override suspend fun redeem(walletId: String, redemptionId: String): RedemptionResult {
            calls += "redeem $walletId $redemptionId"
            throw GemServiceException.Api("not enough points")
        }
        override suspend fun refresh(walletId: String): GemRewardsResult = error("not used")
        override suspend fun useReferralCode(walletId: String, code: String): Rewards = error("not used")
    }

    /**
     * Reports "w1" as the current wallet; any request for a full Wallet throws.
     */
    private val sessions = object : BrireRiaSessionServiceInterface {
        override var currentWalletId: String? = "w1"
        override suspend fun ensureCurrentWallet(): String? = "w1"
        override suspend fun getCurrentWallet(): Wallet? = null
        override suspend fun getWallets(): List<Wallet> = emptyList()
        override suspend fun requireCurrentWallet(): Wallet = error("none")
        override suspend fun requireWallet(walletId: String): Wallet = error("none")
    }

    /**
     * The saved "code" is FRIEND, and idling the main looper lets work posted during construction
     * run before the test continues.
     */
    private fun model(service: Service) = RewardsViewModel(
        SavedStateHandle(mapOf("code" to "FRIEND")), ApplicationProvider.getApplicationContext(), service, sessions, Dispatchers.Unconfined,
    ).also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun aRefusedCodeShowsItsErrorAndEndsLoading() {
        val service = Service()
        val model = model(service)
        // Loading is set to true first, so each test can tell whether the coroutine cleared it.
        model._isLoading.value = true

        runBlocking { RedeemRewardsCoroutine(model, "w1", "MYCODE", 0).invoke() }

        // The code passed to the coroutine, MYCODE, is what reaches the service, not the saved
        // FRIEND.
        assertEquals(listOf("create w1 MYCODE"), service.calls)
        assertEquals("code taken", model._redeemState.value)
        assertFalse(model._isLoading.value)
        // The refused request leaves the saved code in the handle unchanged.
        assertEquals("FRIEND", model.savedStateHandle.get<String>("code"))
    }

    @Test
    fun aRefusedRedemptionShowsItsErrorAndLeavesLoadingAsItWas() {
        val service = Service()
        val model = model(service)
        model._isLoading.value = true

        runBlocking { RedeemRewardsCoroutine(model, "w1", "option-1", 1).invoke() }

        assertEquals(listOf("redeem w1 option-1"), service.calls)
        assertEquals("not enough points", model._redeemState.value)
        // After a refused redemption the flag set before the call is still true.
        assertTrue(model._isLoading.value)
    }
}
