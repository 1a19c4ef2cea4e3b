package unnamed

import java.util.LinkedHashSet
import kotlinx.coroutines.Deferred

/**
 * Request side of a use-case camera: each call submits work to the camera and returns the pending
 * result; close releases the camera session behind it.
 */
interface CameraRequestControl {
    fun <T : Any> fetchAll(): Deferred<T>

    suspend fun <T : Any> findByRequest(): T

    fun <T : Any> fetchFiltered(values: LinkedHashSet<T>?, enabled: Boolean): Deferred<T>

    fun <T : Any> fetchMapped(map: Map<String, Any>?, options: RequestOptions): Deferred<T>

    fun <T : Any> fetchAllOf(values: List<T>?): Deferred<T>

    fun <T : Any> fetchLatest(): Deferred<T>

    fun <T : Any> fetchWithOptions(map: Map<String, Any>?, mode: RequestMode, options: RequestOptions): Deferred<T>

    fun <T : Any> fetchWithParams(c: RequestConfig?, map: Map<String, Any>?): Deferred<T>

    fun <T : Any> fetchById(id: Int): Deferred<T>

    fun close()
}

/** A request control that owns its camera and must be closed. */
interface CameraCloseable : CameraRequestControl

/** Options attached to a camera request. */
interface RequestOptions

/** How a camera request combines with the requests already submitted. */
interface RequestMode

/** The configuration a camera request is built from. */
interface RequestConfig
