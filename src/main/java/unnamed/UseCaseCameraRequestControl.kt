/*
 * Defers building the real request control until a call needs it. Each fetch method uses an
 * existing delegate directly; otherwise it starts an async job on config.scope that creates the
 * delegate and awaits the delegate's own Deferred. findByRequest instead creates the delegate on
 * the background executor. close sets a flag once and closes any delegate asynchronously, and
 * creation checks that flag both before and after building.
 */
package unnamed

import androidx.camera.camera2.impl.UseCaseThreads
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.asCoroutineDispatcher
import javax.inject.Provider

/**
 * Lazy proxy that delays creation of the real [CameraRequestControl] until first use,
 * then delegates to it.
 */
internal class UseCaseCameraRequestControl(
    private val controlProvider: Provider<CameraRequestControl>,
    private val config: UseCaseThreads
) : CameraCloseable {

    /**
     * Read without locking; creation and publication are serialized on this proxy so only one
     * delegate is built.
     */
    @Volatile private var delegate: CameraRequestControl? = null
    /**
     * Only ever goes from false to true; getAndSet in close makes the shutdown run once.
     */
    private val closed = AtomicBoolean(false)

    fun getOrCreateDelegate(): CameraRequestControl {
        // Checked first so no new delegate is built after close.
        if (closed.get()) {
            throw CancellationException("UseCaseCameraRequestControl is closed")
        }
        
        // The volatile field is read once into a local, so the null check and the return use the
        // same value.
        val d = delegate
        if (d != null) return d
        
        return synchronized(this) {
            // The delegate is rechecked under the lock, so racing callers share one instance and
            // the provider is called once unless it throws.
            delegate ?: controlProvider.get().also { newDelegate ->
                if (closed.get()) {
                    newDelegate.close()
                    throw CancellationException("UseCaseCameraRequestControl closed during initialization")
                }
                delegate = newDelegate
            }
        }
    }

    /**
     * The async path completes the returned Deferred with the delegate's result, or exceptionally
     * if creation throws after close.
     */
    override fun <T : Any> fetchAll(): Deferred<T> =
        delegate?.fetchAll() ?: config.scope.async { getOrCreateDelegate().fetchAll<T>().await() }

    override suspend fun <T : Any> findByRequest(): T {
        delegate?.let { return it.findByRequest() }
        // Provider creation runs on the background executor rather than the caller's context.
        return withContext(config.backgroundExecutor.asCoroutineDispatcher()) {
            getOrCreateDelegate().findByRequest<T>()
        }
    }

    override fun <T : Any> fetchFiltered(values: LinkedHashSet<T>?, enabled: Boolean): Deferred<T> =
        delegate?.fetchFiltered(values, enabled) ?: config.scope.async {
            getOrCreateDelegate().fetchFiltered<T>(values, enabled).await()
        }

    override fun <T : Any> fetchMapped(map: Map<String, Any>?, options: RequestOptions): Deferred<T> =
        delegate?.fetchMapped(map, options) ?: config.scope.async {
            getOrCreateDelegate().fetchMapped<T>(map, options).await()
        }

    override fun <T : Any> fetchAllOf(values: List<T>?): Deferred<T> =
        delegate?.fetchAllOf(values) ?: config.scope.async { getOrCreateDelegate().fetchAllOf<T>(values).await() }

    override fun <T : Any> fetchLatest(): Deferred<T> =
        delegate?.fetchLatest() ?: config.scope.async { getOrCreateDelegate().fetchLatest<T>().await() }

    override fun <T : Any> fetchWithOptions(
        map: Map<String, Any>?,
        mode: RequestMode,
        options: RequestOptions
    ): Deferred<T> =
        delegate?.fetchWithOptions(map, mode, options) ?: config.scope.async {
            getOrCreateDelegate().fetchWithOptions<T>(map, mode, options).await()
        }

    override fun <T : Any> fetchWithParams(c: RequestConfig?, map: Map<String, Any>?): Deferred<T> =
        delegate?.fetchWithParams(c, map) ?: config.scope.async {
            getOrCreateDelegate().fetchWithParams<T>(c, map).await()
        }

    override fun close() {
        // Repeat calls return here.
        if (closed.getAndSet(true)) return
        
        config.scope.launch {
            // Reading under the lock waits for any creation in progress. A creation finishing
            // later sees closed and closes its own instance.
            synchronized(this@UseCaseCameraRequestControl) { delegate }?.close()
        }
    }

    override fun <T : Any> fetchById(id: Int): Deferred<T> =
        delegate?.fetchById(id) ?: config.scope.async { getOrCreateDelegate().fetchById<T>(id).await() }
}
