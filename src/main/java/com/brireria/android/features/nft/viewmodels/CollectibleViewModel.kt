/*
 * Shows one collectible for the current session's wallet and runs its actions. At creation, if the
 * store lacks the asset, it is fetched once from the service and held in memory. uiState follows
 * the session and, for each wallet, reads the store's asset, collection and ownership, or the
 * fetched copy until the store has the asset. Actions run on dispatcher, and their outcomes go to
 * messages through showResult.
 */
package com.brireria.android.features.nft.viewmodels

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brireria.android.data.services.store.database.NftDao
import com.brireria.android.data.services.store.database.entities.toNFTAsset
import com.brireria.android.data.services.store.database.entities.toNFTCollection
import com.duewallet.app.R
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import uniffi.gemstone.GemCollectibleAction
import uniffi.gemstone.GemCollectibleServiceInterface
import uniffi.gemstone.NftAsset
import uniffi.gemstone.NftAssetData
import uniffi.gemstone.ReportReason
import unnamed.CollectibleActionsJob
import unnamed.CollectibleUiState
import unnamed.LoadValue
import unnamed.MessageBus
import unnamed.SessionRepository
import unnamed.ToastMessage
import unnamed.getErrorMessage
import unnamed.mapError
import unnamed.runSuspendCatching

/**
 * One collectible: the stored asset and its collection (fetched once from the service when the
 * store lacks it), what the native core shows of it for the wallet (owned or not), and its actions
 * (refresh, save the image to the photos, set it as the wallet's avatar, report it). Each action's
 * outcome reaches the screen as a message.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CollectibleViewModel(
    savedStateHandle: SavedStateHandle,
    private val collectibleService: GemCollectibleServiceInterface,
    private val nftDao: NftDao,
    sessionRepository: SessionRepository,
    private val context: Context,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val download: suspend (String) -> ByteArray = ::downloadImage,
) : ViewModel() {
    /**
     * A missing argument throws IllegalStateException, so the model cannot be built without an
     * asset id.
     */
    val assetId: String = checkNotNull(savedStateHandle.get<String>("nftAssetId")) { "nftAssetId" }

    private val messageBus = MessageBus()

    /** Toasts: the outcome of each action. */
    val messages = messageBus.messages

    /** The asset as the service returned it, while the store does not hold it. */
    private val fetched = MutableStateFlow<NftAssetData?>(null)

    /**
     * Set only by the init fetch; in the fetched branch, data takes precedence over this error.
     */
    private val loadError = MutableStateFlow<String?>(null)

    /**
     * flatMapLatest cancels the previous wallet's flow when the session changes, and a null
     * session shows Loading. Eagerly starts collecting at construction.
     */
    val uiState: StateFlow<LoadValue<CollectibleUiState>> = sessionRepository.session
        .flatMapLatest { session ->
            if (session == null) flowOf(LoadValue.Loading) else assetState(session.wallet)
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, LoadValue.Loading)

    init {
        viewModelScope.launch(dispatcher) {
            // first() reads the store once: an asset already stored skips the fetch. An asset
            // stored later still reaches uiState, because assetState switches to the store branch.
            if (nftDao.getAsset(assetId).first() != null) return@launch
            try {
                // Kept only in memory; uiState shows it only while the store has no row for the
                // asset.
                fetched.value = collectibleService.ensureAsset(assetId)
            } catch (e: Exception) {
                Log.e("Collectible", "loading $assetId failed", e)
                loadError.value = getErrorMessage(mapError(e), context)
            }
        }
    }

    /**
     * Each store emission picks the branch, and a row appearing cancels the fetched branch.
     */
    private fun assetState(wallet: uniffi.gemstone.Wallet): Flow<LoadValue<CollectibleUiState>> =
        nftDao.getAsset(assetId).flatMapLatest { asset ->
            if (asset == null) {
                // With neither data nor error the state is Loading; a failed fetch turns it into
                // Failed.
                combine(fetched, loadError) { data, error ->
                    when {
                        // A fetched asset is shown as not owned.
                        data != null -> state(wallet, data, false)
                        error != null -> LoadValue.Failed(error)
                        else -> LoadValue.Loading
                    }
                }
            } else {
                // The state stays Loading until the asset's collection is stored; ownership comes
                // from the wallet's stored assets.
                combine(nftDao.getCollection(asset.collectionId), nftDao.isAssetOwned(wallet.id, assetId)) { collection, owned ->
                    if (collection == null) LoadValue.Loading
                    else state(wallet, NftAssetData(collection.toNFTCollection(), asset.toNFTAsset()), owned)
                }
            }
        }

    /**
     * Runs for every emission; a failure in details becomes Failed instead of ending the flow.
     */
    private fun state(wallet: uniffi.gemstone.Wallet, data: NftAssetData, owned: Boolean): LoadValue<CollectibleUiState> = try {
        LoadValue.Loaded(CollectibleUiState(data, collectibleService.details(wallet.walletType, data, owned, true), owned))
    } catch (e: Exception) {
        Log.e("Collectible", "details of $assetId failed", e)
        LoadValue.Failed(getErrorMessage(mapError(e), context))
    }

    /** A tap on one of the collectible's actions. */
    fun onAction(action: GemCollectibleAction) {
        when (action) {
            // REFRESH, SAVE_IMAGE and SET_AVATAR each give CollectibleActionsJob its own variant
            // number; REPORT skips the job and reports as spam.
            GemCollectibleAction.REFRESH -> launchJob(0)
            GemCollectibleAction.SAVE_IMAGE -> launchJob(1)
            GemCollectibleAction.SET_AVATAR -> launchJob(2)
            GemCollectibleAction.REPORT -> report(ReportReason.SPAM)
        }
    }

    private fun launchJob(variant: Int) {
        // The job runs in viewModelScope on dispatcher, so clearing the model cancels it.
        viewModelScope.launch(dispatcher) { CollectibleActionsJob(this@CollectibleViewModel, variant.toByte()).run() }
    }

    fun report(reason: ReportReason) {
        viewModelScope.launch(dispatcher) {
            // A failed report becomes an error toast, not an exception.
            showResult(R.string.common_done, runSuspendCatching { collectibleService.report(assetId, reason) })
        }
    }

    /**
     * Service failures are thrown to the caller.
     */
    suspend fun refreshData() {
        collectibleService.refreshAsset(assetId)
    }

    /** Sets the wallet's avatar to the image at [url]. */
    suspend fun setAsAvatar(url: String) {
        collectibleService.setWalletAvatar(url)
    }

    /** Downloads the asset's image and adds it to the device's pictures. */
    suspend fun saveToPhotos(asset: NftAsset) {
        // The preview image is the one saved.
        val url = asset.images.preview.url
        val bytes = download(url)
        // A blank MIME type from the asset falls back to a guess from the URL's extension.
        val mimeType = asset.images.preview.mimeType.ifBlank { null } ?: mimeTypeOf(url)
        withContext(dispatcher) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, asset.name.ifBlank { asset.id })
                put(MediaStore.Images.Media.MIME_TYPE, mimeType)
                // RELATIVE_PATH exists only from API 29; older versions let the media store choose
                // the location.
                if (Build.VERSION.SDK_INT >= 29) put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            val resolver = context.contentResolver
            // A null insert result throws IOException, which fails the action.
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                ?: throw IOException("the image store refused ${asset.name}")
            // use closes the stream even if the write throws; a null stream throws IOException.
            resolver.openOutputStream(uri).use { out ->
                (out ?: throw IOException("cannot write $uri")).write(bytes)
            }
        }
    }

    /** The toast of an action: its title when it succeeded, the error's text when it failed. */
    suspend fun showResult(title: Int, result: Result<*>) {
        // Success shows the given string resource with a check icon; failure logs the error and
        // shows its mapped text with an error icon.
        val message = result.fold(
            onSuccess = { ToastMessage(context.getString(title), R.drawable.ic_check_circle) },
            onFailure = { error ->
                Log.e("Collectible", "action failed", error)
                ToastMessage(getErrorMessage(mapError(error), context), R.drawable.ic_error)
            },
        )
        // Sent through the bus's channel; showResult returns once the send completes.
        messageBus.channel.send(message)
    }

    private companion object {
        /**
         * One client for every instance, created on the first download.
         */
        private val client by lazy { OkHttpClient() }

        /**
         * execute blocks, so it runs on IO. A non-2xx status throws IOException with the code, and
         * a null body throws too.
         */
        suspend fun downloadImage(url: String): ByteArray = withContext(Dispatchers.IO) {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                response.body?.bytes() ?: throw IOException("empty image at $url")
            }
        }

        fun mimeTypeOf(url: String): String = when (url.substringAfterLast('.').substringBefore('?').lowercase()) {
            "jpg", "jpeg" -> "image/jpeg"
            "gif" -> "image/gif"
            "webp" -> "image/webp"
            "svg" -> "image/svg+xml"
            else -> "image/png"
        }
    }
}
