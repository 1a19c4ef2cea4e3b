package com.brireria.android.features.in_app_notifications.viewmodels

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brireria.android.data.services.store.database.entities.toInAppNotification
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import uniffi.gemstone.GemLoadState
import uniffi.gemstone.GemNotificationRow
import uniffi.gemstone.GemNotificationService
import uniffi.gemstone.InAppNotification
import uniffi.gemstone.notificationRows
import unnamed.InAppNotificationRepository
import unnamed.SessionRepository

/**
 * The in-app inbox of the current wallet: the stored notifications as the native core shows them
 * (newest first), a refresh from the server, and marking them read when the inbox is seen.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class InAppNotificationsViewModel(
    @JvmField val service: GemNotificationService,
    @JvmField val notificationsStore: InAppNotificationRepository,
    private val sessionRepository: SessionRepository,
    @JvmField val dispatcher: CoroutineDispatcher,
    private val rows: (List<InAppNotification>) -> List<GemNotificationRow> = { notificationRows(it) },
) : ViewModel() {
    /** The inbox's load state: the last refresh's answer. */
    @JvmField
    val state = MutableStateFlow<GemLoadState>(GemLoadState.Loading)

    val notifications: StateFlow<List<GemNotificationRow>> = sessionRepository.session
        .flatMapLatest { session ->
            if (session == null) emptyFlow() else notificationsStore.inAppNotificationsDao.getNotifications(session.wallet.id)
        }
        .map { stored -> rowsOf(stored.map { it.toInAppNotification() }) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        refresh()
    }

    private fun rowsOf(notifications: List<InAppNotification>): List<GemNotificationRow> = try {
        rows(notifications.sortedByDescending { it.createdAt })
    } catch (e: Exception) {
        Log.e("InAppNotifications", "listing the notifications failed", e)
        emptyList()
    }

    /**
     * Refreshes from the server. The answer is kept only if no other refresh changed the state
     * meanwhile; otherwise it refreshes again.
     */
    fun refresh() {
        viewModelScope.launch(dispatcher) {
            while (true) {
                val current = state.value
                val refreshed = try {
                    service.refresh()
                } catch (e: Exception) {
                    Log.e("InAppNotifications", "refreshing the notifications failed", e)
                    GemLoadState.Error(e as? uniffi.gemstone.GemServiceException ?: uniffi.gemstone.GemServiceException.Offline())
                }
                if (state.compareAndSet(current, refreshed)) break
            }
        }
    }

    /** The wallet whose inbox shows (another current wallet closes the inbox). */
    private val shownWalletId = sessionRepository.session.value?.wallet?.id

    /** Marks the shown wallet's notifications read up to now (the inbox was seen). */
    fun markRead(now: Long = System.currentTimeMillis()) {
        val walletId = shownWalletId ?: return
        // Called as the inbox leaves, when its view model is cleared: the marking outlives it.
        viewModelScope.launch(dispatcher + kotlinx.coroutines.NonCancellable) {
            notificationsStore.markNotificationsRead(walletId, now)
        }
    }
}
