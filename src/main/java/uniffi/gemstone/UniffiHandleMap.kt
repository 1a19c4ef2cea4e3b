package uniffi.gemstone

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job

/**
 * Placeholder object used to signal that we're constructing an interface with a FFI handle.
 *
 * This is the first argument for interface constructors that input a raw handle. It exists is that
 * so we can avoid signature conflicts when an interface has a regular constructor than inputs a
 * Long.
 *
 * @suppress
 * */
object UniffiWithHandle

/**
 * Used to instantiate an interface without an actual pointer, for fakes in tests, mostly.
 *
 * @suppress
 * */
object NoHandle

/**
 * Map handles to objects
 *
 * This is used pass an opaque 64-bit handle representing a foreign object to the Rust code.
 */
internal class UniffiHandleMap<T: Any> {
    private val map = ConcurrentHashMap<Long, T>()
    // Foreign handles are odd and Rust handles even, so that a lifted handle tells which side
    // owns it: start at 1 and count by 2.
    private val counter = AtomicLong(1)

    // Insert a new object into the handle map and get a handle for it
    fun insert(obj: T): Long {
        val handle = counter.getAndAdd(2)
        map.put(handle, obj)
        return handle
    }

    // Clone a handle, creating a new one
    fun clone(handle: Long): Long {
        val obj = map.get(handle) ?: throw InternalException("UniffiHandleMap.clone: Invalid handle")
        return insert(obj)
    }

    // Get an object from the handle map
    fun get(handle: Long): T {
        return map.get(handle) ?: throw InternalException("UniffiHandleMap.get: Invalid handle")
    }

    // Remove an entry from the handlemap and get the Kotlin object back
    fun remove(handle: Long): T {
        return map.remove(handle) ?: throw InternalException("UniffiHandleMap: Invalid handle")
    }
}

// For passing the continuations of awaited Rust futures through the FFI
internal val uniffiContinuationHandleMap = UniffiHandleMap<CancellableContinuation<Byte>>()

// For passing the jobs of Kotlin async callback methods through the FFI, so Rust can cancel them
internal val uniffiForeignFutureHandleMap = UniffiHandleMap<Job>()

// The callers that hand the job of an async callback method straight to the dropped-callback struct:
// the job is stored in uniffiForeignFutureHandleMap and the struct carries its handle, so Rust can
// cancel the job by dropping the future.
internal fun UniffiForeignFutureDroppedCallbackStruct.uniffiSetValue(job: Job) {
    uniffiSetValue(UniffiForeignFutureDroppedCallbackStruct(job, uniffiForeignFutureDroppedCallbackImpl))
}

internal fun UniffiForeignFutureDroppedCallbackStruct(
    job: Job,
    free: UniffiForeignFutureDroppedCallback?,
): UniffiForeignFutureDroppedCallbackStruct =
    UniffiForeignFutureDroppedCallbackStruct(uniffiForeignFutureHandleMap.insert(job), free)

// The Cleaner for objects of this library. The platform here is Android, so JNA's cleaner is used.
internal fun UniffiCleaner.Companion.create(): UniffiCleaner =
    UniffiJnaCleaner()
