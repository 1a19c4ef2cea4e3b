/*
 * Exposes two lists for the wallet home's perpetuals preview, both read from the database and
 * shared eagerly, so each stays current as the stored rows change. Positions follow the current
 * session's wallet and switch when the session changes, while the markets list does not depend on
 * the session at all.
 */
package com.brireria.android.features.perpetuals.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brireria.android.data.services.store.database.PerpetualDao
import com.brireria.android.data.services.store.database.PerpetualPositionDao
import com.brireria.android.data.services.store.database.entities.DbPerpetualPositionData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import uniffi.gemstone.PerpetualData
import unnamed.SessionRepository
import unnamed.toPerpetualData

/**
 * The perpetuals preview on the wallet home: the wallet's open positions, or, without positions,
 * a few markets to trade (pinned ones first, then by 24h volume).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class PerpetualsPreviewViewModel(
    perpetualDao: PerpetualDao,
    perpetualPositionDao: PerpetualPositionDao,
    sessionRepository: SessionRepository,
    private val limit: Int = 3,
) : ViewModel() {
    /**
     * flatMapLatest drops the previous wallet's query when the session changes, and with no
     * session the list is empty rather than the last wallet's positions.
     */
    val positions: StateFlow<List<DbPerpetualPositionData>> = sessionRepository.session
        .flatMapLatest { session -> if (session == null) flowOf(emptyList()) else perpetualPositionDao.getPositionsData(session.wallet.id) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Disabled markets are dropped, pinned ones sort first (descending on a Boolean puts true
     * before false), then higher 24h volume first; take keeps the first limit rows, e.g. with
     * limit 3 and two pinned markets: both pinned plus the busiest unpinned one.
     */
    val markets: StateFlow<List<PerpetualData>> = perpetualDao.getPerpetualsData()
        .map { rows ->
            rows.filter { it.perpetual.isEnabled }
                .sortedWith(compareByDescending<com.brireria.android.data.services.store.database.entities.DbPerpetualData> { it.perpetual.isPinned }.thenByDescending { it.perpetual.volume24h })
                .take(limit)
                .map { it.toPerpetualData() }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
