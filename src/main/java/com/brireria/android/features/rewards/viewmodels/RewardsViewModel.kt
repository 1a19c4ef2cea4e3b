package com.brireria.android.features.rewards.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uniffi.gemstone.BrireRiaSessionServiceInterface
import uniffi.gemstone.GemLoadState
import uniffi.gemstone.GemRewardsServiceInterface
import uniffi.gemstone.GemRewardsSession
import uniffi.gemstone.RedemptionResult
import uniffi.gemstone.Rewards
import unnamed.ErrorMapper
import unnamed.MessageBus
import unnamed.RedeemRewardsCoroutine
import unnamed.createReferral
import unnamed.redeem
import unnamed.useReferralCode

/**
 * Rewards: the chosen wallet's points, its referral code (create it, share it), a referral code to
 * use (typed, or [code] from a link), and the rewards to redeem. The session the native core keeps
 * decides what the screen shows; the requests are the rewards service's for the chosen wallet.
 */
class RewardsViewModel(
    @JvmField val savedStateHandle: SavedStateHandle,
    @JvmField val context: Context,
    @JvmField val service: GemRewardsServiceInterface,
    private val sessionService: BrireRiaSessionServiceInterface,
    @JvmField val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    @JvmField
    val _rewards = MutableStateFlow(GemRewardsSession(null, savedStateHandle.get<String>("code"), GemLoadState.Loading, null, false))

    val rewards: StateFlow<GemRewardsSession> = _rewards.asStateFlow()

    @JvmField
    val _error = MutableStateFlow<String?>(null)

    /** The text of a failed code or redemption request. */
    @JvmField
    val _redeemState = MutableStateFlow<String?>(null)

    @JvmField
    val _isLoading = MutableStateFlow(false)

    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    @JvmField
    val messageBus = MessageBus()

    init {
        viewModelScope.launch(dispatcher) { load() }
    }

    /** Lists the wallets into the session, then loads the chosen wallet's rewards. */
    suspend fun load() {
        try {
            val wallets = sessionService.getWallets()
            _rewards.update { it.onWallets(wallets, sessionService.currentWalletId) }
            refresh()
        } catch (e: Exception) {
            Log.e("Rewards", "loading the rewards failed", e)
            _error.value = ErrorMapper.map(e).prompt(context)
        }
    }

    suspend fun refresh() {
        val walletId = _rewards.value.wallet?.id ?: return
        try {
            val result = service.refresh(walletId)
            _rewards.update { it.onResult(result) }
        } catch (e: Exception) {
            Log.e("Rewards", "refreshing the rewards failed", e)
            _error.value = ErrorMapper.map(e).prompt(context)
        }
    }

    fun selectWallet(walletId: String) {
        _rewards.update { it.onSelectWallet(walletId) }
        viewModelScope.launch(dispatcher) { refresh() }
    }

    /** Creates the wallet's own referral code. */
    suspend fun submitCode(walletId: String, code: String): Rewards = createReferral(walletId, code)

    /** Uses someone's referral code for the wallet. */
    suspend fun activateCode(walletId: String, code: String): Rewards = useReferralCode(walletId, code)

    /** Redeems the redemption option [code] with the wallet's points. */
    suspend fun redeemOption(walletId: String, code: String): RedemptionResult = redeem(walletId, code)

    /**
     * Starts one rewards request ([RedeemRewardsCoroutine] kinds: 0 create code, 1 redeem, 2 use code);
     * the coroutine's first string is the wallet (it hands it to the session's onRewards).
     */
    fun request(kind: Int, code: String) {
        val walletId = _rewards.value.wallet?.id ?: return
        if (kind != 1 && _isLoading.value) return // a code already on its way
        if (kind != 1) _isLoading.value = true
        _redeemState.value = null
        viewModelScope.launch(dispatcher) {
            RedeemRewardsCoroutine(this@RewardsViewModel, walletId, code, kind).invoke()
            // A redemption marks the rewards refreshing: they are read again (the points left).
            if (_rewards.value.isRefreshing) refresh()
        }
    }

    fun clearError() {
        _error.value = null
        _redeemState.value = null
    }
}
