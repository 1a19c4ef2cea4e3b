package com.brireria.android.ui

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import uniffi.gemstone.Appearance
import uniffi.gemstone.BrireRiaSessionServiceInterface
import uniffi.gemstone.Deeplink
import uniffi.gemstone.GemNavigationTarget
import uniffi.gemstone.GemNavigationServiceInterface
import uniffi.gemstone.GemPreferencesServiceInterface
import uniffi.gemstone.GemServiceException
import unnamed.NoWalletState
import unnamed.SessionRepository
import unnamed.SessionRepositoryImpl
import unnamed.ThemeMode
import unnamed.WalletNavigator
import unnamed.WalletObserver
import unnamed.WalletRootRouteObject
import unnamed.WalletSession

/**
 * The app's start: decides between onboarding and the wallet root, holds the theme and the wallet
 * root's navigator, and keeps a deep link until there is a wallet root to open it in. The splash
 * screen stays up until [isReady].
 */
class AppViewModel(
    @JvmField val sessionRepository: SessionRepository,
    @JvmField val walletSessionService: BrireRiaSessionServiceInterface,
    private val preferences: GemPreferencesServiceInterface,
    navigationService: GemNavigationServiceInterface,
) : ViewModel() {
    /** False until the start screen is known. */
    @JvmField
    val isReady = MutableStateFlow(false)

    private val screen = MutableStateFlow<Any?>(null)

    /** [NoWalletState] (onboarding) or [WalletRootRouteObject]; null before the first decision. */
    val screenState: StateFlow<Any?> = screen

    private val locked = MutableStateFlow(false)

    /** Whether the app lock covers the content; the lock itself is the biometric controller's. */
    val lockState: StateFlow<Boolean> = locked

    private val theme = MutableStateFlow(ThemeMode.System)

    val themeMode: StateFlow<ThemeMode> = theme

    @JvmField
    val navigator = WalletNavigator(navigationService, viewModelScope)

    private var pendingDeeplink: Deeplink? = null

    private var pendingTarget: GemNavigationTarget? = null

    init {
        refreshTheme()
        // The first start takes the currency of the device's country (a currency stored stays).
        runCatching { preferences.setupCurrency(java.util.Currency.getInstance(java.util.Locale.getDefault()).currencyCode) }
        viewModelScope.launch {
            val start = try {
                WalletObserver(this@AppViewModel, 1).invoke(this)
            } catch (error: Exception) {
                // Without a readable current wallet the app cannot show one: it offers onboarding
                // rather than keeping the splash screen up.
                Log.e("AppViewModel", "reading the current wallet failed", error)
                NoWalletState
            }
            if (start == WalletRootRouteObject.INSTANCE) {
                (sessionRepository as? SessionRepositoryImpl)?.refresh()
            }
            screen.value = start
            isReady.value = true
            openPendingDeeplink()
        }
        // Follows later wallet changes (a wallet created, imported or switched to).
        viewModelScope.launch {
            WalletObserver(this@AppViewModel, 0).invoke(this)
        }
    }

    /** Whether the user turned the app lock on (MainActivity reads it from the settings before locking); without it the app never locks. */
    @JvmField
    var lockEnabled = false

    /** The app went out of sight long enough: with the app lock on, the content is covered. */
    fun lock() {
        if (lockEnabled) {
            locked.value = true
        }
    }

    /** The app lock was passed. */
    fun unlock() {
        locked.value = false
    }

    /** Re-reads the appearance setting. */
    fun refreshTheme() {
        theme.value = when (preferences.getAppearance()) {
            Appearance.SYSTEM -> ThemeMode.System
            Appearance.LIGHT -> ThemeMode.Light
            Appearance.DARK -> ThemeMode.Dark
        }
    }

    /** A new current wallet: the wallet root opens from its first tab with no routes above it. */
    fun onSessionChanged(session: WalletSession) {
        Log.d("AppViewModel", "current wallet " + session.wallet.id)
        navigator.reset()
        navigator.selectTab(uniffi.gemstone.GemNavigationTab.WALLET)
        screen.value = WalletRootRouteObject.INSTANCE
        openPendingDeeplink()
    }

    /** Opens [deeplink] now if the wallet root shows, otherwise once it does. */
    fun openDeeplink(deeplink: Deeplink) {
        pendingDeeplink = deeplink
        openPendingDeeplink()
    }

    /** Opens a resolved [target] (a tapped notification's) now if the wallet root shows, otherwise once it does. */
    fun openTarget(target: GemNavigationTarget) {
        pendingTarget = target
        openPendingDeeplink()
    }

    private fun openPendingDeeplink() {
        if (!isReady.value || screen.value != WalletRootRouteObject.INSTANCE) {
            return
        }
        pendingTarget?.let {
            // A target in another wallet (a notification's) opens once that wallet is current.
            val walletId = (it as? GemNavigationTarget.Asset)?.walletId ?: (it as? GemNavigationTarget.Transaction)?.walletId
            if (walletId != null && walletId != sessionRepository.session.value?.wallet?.id) {
                viewModelScope.launch { switchWallet(walletId) }
                return
            }
            pendingTarget = null
            navigator.open(it)
        }
        val deeplink = pendingDeeplink ?: return
        pendingDeeplink = null
        navigator.openDeeplink(deeplink)
    }

    /** Makes [walletId] current, whose session change opens the pending target; a wallet not held opens it in the current one. */
    private suspend fun switchWallet(walletId: String) {
        try {
            walletSessionService.requireWallet(walletId)
            walletSessionService.currentWalletId = walletId
            (sessionRepository as? SessionRepositoryImpl)?.refresh()
        } catch (error: GemServiceException) {
            Log.e("AppViewModel", "no wallet $walletId for the target", error)
            pendingTarget?.let {
                pendingTarget = null
                navigator.open(it)
            }
        }
    }
}
