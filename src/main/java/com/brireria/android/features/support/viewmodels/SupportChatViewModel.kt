package com.brireria.android.features.support.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brireria.android.data.services.store.database.entities.toSupportMessage
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import uniffi.gemstone.GemListPhase
import uniffi.gemstone.GemLoadState
import uniffi.gemstone.GemSupportChatGroup
import uniffi.gemstone.GemSupportServiceInterface
import uniffi.gemstone.SupportMessage
import uniffi.gemstone.SupportTyping
import uniffi.gemstone.supportChatGroups
import unnamed.DayMapper
import unnamed.ErrorMapper
import unnamed.SupportChatDay
import unnamed.SupportMessageRepository

/**
 * The support chat: the stored messages by day (today, yesterday, then dates) in the native core's
 * bubble groups, the agent's typing, sending text, retrying a failed message, and loading what is
 * newer than the newest stored message.
 */
class SupportChatViewModel(
    @JvmField val context: Context,
    private val supportService: GemSupportServiceInterface,
    private val repository: SupportMessageRepository,
    @JvmField val dispatcher: CoroutineDispatcher,
    private val groups: (List<SupportMessage>) -> List<GemSupportChatGroup> = { supportChatGroups(it) },
    private val zone: () -> ZoneId = { ZoneId.systemDefault() },
    /** Reads a picked image (a content uri) for [sendImage]; the route passes the content resolver's. */
    private val imageReader: (android.net.Uri) -> ByteArray? = { null },
) : ViewModel() {
    private val messages: StateFlow<List<SupportMessage>> = repository.supportMessagesDao.getMessages()
        .map { rows -> rows.map { it.toSupportMessage() }.sortedBy { it.createdAt } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The chat by day, oldest day first. */
    val days: StateFlow<List<SupportChatDay>> = messages.map { days(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    private val loadState = MutableStateFlow<GemLoadState>(GemLoadState.Loading)

    /** Rows, or the error of the last load while no message is stored. */
    val phase: StateFlow<GemListPhase> = kotlinx.coroutines.flow.combine(messages, loadState) { list, state ->
        if (list.isEmpty() && state is GemLoadState.Error) GemListPhase.Error(state.error) else GemListPhase.Rows
    }.stateIn(viewModelScope, SharingStarted.Eagerly, GemListPhase.Rows)

    val typing: StateFlow<SupportTyping?> = repository.typing

    private val errorState = MutableStateFlow<String?>(null)

    val error: StateFlow<String?> = errorState.asStateFlow()

    init {
        viewModelScope.launch(dispatcher) { refresh() }
    }

    /** The messages of each day, labelled relative to today, in the core's groups. */
    fun days(list: List<SupportMessage>): List<SupportChatDay> {
        val zoneId = zone()
        val boundaries = DayMapper.toGemDay(LocalDate.now(zoneId)).boundaries()
        return list.groupBy { Instant.ofEpochMilli(it.createdAt).atZone(zoneId).toLocalDate() }
            .toSortedMap()
            .map { (date, dayMessages) -> SupportChatDay(date.toString(), date, boundaries.label(DayMapper.toGemDay(date)), groups(dayMessages)) }
    }

    /** Loads the messages newer than the stored ones. */
    suspend fun refresh() {
        loadState.value = try {
            // The stored messages (the list above may not hold them yet when the chat opens).
            supportService.refresh(supportService.syncFromTimestamp(repository.messages()))
        } catch (e: Exception) {
            report(e)
            GemLoadState.Error(e as? uniffi.gemstone.GemServiceException ?: uniffi.gemstone.GemServiceException.Offline())
        }
    }

    /** The images the chat's picker returned (content uris): each is sent (the first commit's LaunchBlock kind 2). */
    suspend fun onMessagesReceived(messages: List<*>) {
        kotlinx.coroutines.coroutineScope { unnamed.LaunchBlock(messages, this@SupportChatViewModel, 2).invoke(this) }
    }

    fun sendText(text: String): Job = viewModelScope.launch(dispatcher) {
        val content = text.trim()
        if (content.isEmpty()) return@launch
        // A new send's outcome replaces an earlier failure's error.
        clearError()
        try {
            supportService.sendText(content)
        } catch (e: Exception) {
            report(e)
        }
    }

    fun retry(message: SupportMessage): Job = viewModelScope.launch(dispatcher) {
        clearError()
        try {
            supportService.retryMessage(message)
        } catch (e: Exception) {
            report(e)
        }
    }

    /** Sends the image at [uri]; one that cannot be read is reported like a failed send. */
    suspend fun sendImage(uri: android.net.Uri) {
        try {
            val bytes = imageReader(uri) ?: throw java.io.FileNotFoundException(uri.toString())
            supportService.sendImage(bytes)
        } catch (e: Exception) {
            report(e)
        }
    }

    fun clearError() {
        errorState.value = null
    }

    private fun report(e: Exception) {
        Log.e("SupportChat", "support chat failed", e)
        errorState.value = ErrorMapper.map(e).prompt(context)
    }
}
