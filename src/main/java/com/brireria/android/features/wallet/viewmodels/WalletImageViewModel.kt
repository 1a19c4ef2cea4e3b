package com.brireria.android.features.wallet.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brireria.android.data.services.store.database.NftDao
import com.brireria.android.features.contacts.viewmodels.ContactEditorViewModel
import com.brireria.android.data.services.store.database.entities.toNFTAsset
import com.brireria.android.data.services.store.database.entities.toNFTCollection
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uniffi.gemstone.BrireRiaDetails
import uniffi.gemstone.BrireRiaServiceInterface
import uniffi.gemstone.GemAvatarList
import uniffi.gemstone.GemListPhase
import uniffi.gemstone.GemServiceException
import uniffi.gemstone.NftData
import uniffi.gemstone.Wallet
import unnamed.AppConstants
import unnamed.ErrorMapper
import unnamed.ErrorType
import unnamed.SessionRepository
import unnamed.SessionRepositoryImpl

/**
 * A wallet's picture: the wallet as the core describes it ([details], its row's image or
 * placeholder), the emoji it can take ([imageOptions]), the collectibles it owns as the core lists
 * them for an avatar ([avatars]), and the last failure ([errorMessage]). An emoji is drawn into a
 * picture that the core keeps as a file of the app; a collectible's image url becomes the wallet's
 * image as it is; remove drops the picture. Each change reloads [details]; a failure leaves the
 * picture as it was and is shown.
 */
class WalletImageViewModel(
    private val walletService: BrireRiaServiceInterface,
    nftDao: NftDao,
    private val sessionRepository: SessionRepository?,
    initial: Wallet,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {
    private val walletId = initial.id

    private val detailsState = MutableStateFlow(walletService.walletDetails(initial))

    @JvmField
    val details: StateFlow<BrireRiaDetails> = detailsState.asStateFlow()

    /** The emoji offered as pictures, in the app's order. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val imageOptions: List<String> = AppConstants.emojis as List<String>

    /** The wallet's stored collectibles, each of its assets a picture to choose. */
    @JvmField
    val avatars: StateFlow<GemAvatarList> =
        combine(nftDao.getCollections(walletId), nftDao.getAssets(walletId)) { collections, assets ->
            val byCollection = assets.groupBy { it.collectionId }
            collections.map { NftData(it.toNFTCollection(), byCollection[it.id].orEmpty().map { asset -> asset.toNFTAsset() }) }
                .filter { it.assets.isNotEmpty() }
        }
            .map { walletService.avatarList(it) }
            .catch { error ->
                emit(GemAvatarList(emptyList(), GemListPhase.Error(error as? GemServiceException ?: GemServiceException.Platform(error.message ?: error.toString()))))
            }
            .flowOn(dispatcher)
            .stateIn(viewModelScope, SharingStarted.Eagerly, GemAvatarList(emptyList(), GemListPhase.Rows))

    private val errorState = MutableStateFlow<String?>(null)

    @JvmField
    val errorMessage: StateFlow<String?> = errorState.asStateFlow()

    fun clearError() {
        errorState.value = null
    }

    /** The emoji drawn into a picture becomes the wallet's image. */
    fun setEmoji(emoji: String): Job = update { walletService.setAvatarImage(walletId, ContactEditorViewModel.renderEmoji(emoji, PICTURE_SIZE)) }

    /** A collectible's image (its url) becomes the wallet's image. */
    fun setImageUrl(url: String): Job = update { walletService.setAvatarImageUrl(walletId, url) }

    /** The wallet goes back to its placeholder. */
    fun removeImage(): Job = update { walletService.removeAvatarImage(walletId) }

    private fun update(change: suspend () -> Unit): Job = viewModelScope.launch {
        val result = withContext(dispatcher) {
            runCatching {
                change()
                walletService.wallet(walletId)
            }
        }
        result.onSuccess { stored ->
            if (stored != null) detailsState.value = walletService.walletDetails(stored)
            (sessionRepository as? SessionRepositoryImpl)?.refresh()
        }
        result.exceptionOrNull()?.let { error ->
            val mapped = ErrorMapper.map(error)
            if (mapped.kind != ErrorType.Kind.Cancelled) {
                errorState.value = (error as? GemServiceException.InvalidInput)?.msg ?: mapped.message ?: error.toString()
            }
        }
    }

    private companion object {
        /** The side of an emoji picture in pixels. */
        const val PICTURE_SIZE = 256
    }
}
