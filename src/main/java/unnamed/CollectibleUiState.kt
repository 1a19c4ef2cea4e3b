package unnamed

import kotlinx.coroutines.CancellationException
import uniffi.gemstone.GemCollectibleDetails
import uniffi.gemstone.NftAssetData

/** What a screen shows while its data loads: loading, the data, or why it failed. */
sealed interface LoadValue<out T> {
    data object Loading : LoadValue<Nothing>

    data class Loaded<T>(val data: T) : LoadValue<T>

    data class Failed(val message: String) : LoadValue<Nothing>
}

/** The data of a loaded state, null while loading or after a failure. */
fun dataOf(state: LoadValue<*>?): Any? = (state as? LoadValue.Loaded<*>)?.data

/** [runCatching] for suspending work: a cancellation is thrown on, other failures are returned. */
suspend fun <T> runSuspendCatching(block: suspend () -> T): Result<T> = try {
    Result.success(block())
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    Result.failure(e)
}

/** A collectible with the collection it belongs to, what the native core shows of it, and whether the wallet owns it. */
data class CollectibleUiState(
    @JvmField val data: NftAssetData,
    @JvmField val details: GemCollectibleDetails,
    @JvmField val isOwned: Boolean,
)
