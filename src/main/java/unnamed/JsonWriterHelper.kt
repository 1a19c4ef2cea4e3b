package unnamed

import androidx.compose.runtime.Composer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter
import uniffi.gemstone.FfiConverter
import uniffi.gemstone.RustBuffer
import uniffi.gemstone.UniffiRustCallStatus

/**
 * Steps shared by the JSON adapters, the composables' exhaustive branches and the native
 * bindings' error reporting.
 */
object JsonWriterHelper {
    /** Writes a long property's value, then the name of the property that follows it. */
    @JvmStatic fun writeValueAndName(value: Long, adapter: JsonAdapter<Long>, writer: JsonWriter, nextName: String) {
        adapter.toJson(writer, value)
        writer.name(nextName)
    }

    @JvmStatic fun writeLongThenName(value: Long, adapter: JsonAdapter<Long>, writer: JsonWriter, nextName: String) =
        writeValueAndName(value, adapter, writer, nextName)

    /**
     * A composable `when` met a value it does not list: the branch's replace group is opened and
     * closed, so the slot table stays balanced, and the exception for the caller to throw is
     * returned.
     */
    @JvmStatic fun c(composer: Composer, key: Int, isNode: Boolean): NoWhenBranchMatchedException {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    @JvmStatic fun unexpectedBranch(composer: Composer, key: Int, isNode: Boolean) = c(composer, key, isNode)

    @JvmStatic fun invalidGroup(composer: Composer, key: Int, isNode: Boolean) = c(composer, key, isNode)

    @JvmStatic fun illegalState(composer: Composer, key: Int, isNode: Boolean) = c(composer, key, isNode)

    @JvmStatic fun noBranchMatched(composer: Composer, key: Int, isNode: Boolean) = c(composer, key, isNode)

    @JvmStatic fun j(first: Any?, second: Any?, third: Any?): String = "$first$second$third"

    /**
     * Reports an exception that is not one of the interface's declared errors back to the native
     * caller: the call status gets [code] (the unexpected-error code) and the exception's text.
     */
    internal fun handleUnexpectedError(
        e: Throwable,
        stringConverter: FfiConverter<String, RustBuffer.ByValue>,
        status: UniffiRustCallStatus.Companion,
        code: Byte,
        handleError: (UniffiRustCallStatus.ByValue) -> Unit,
    ) {
        handleError(status.create(code, stringConverter.lower(e.toString())))
    }

    internal fun handleUnknownError(
        e: Throwable,
        stringConverter: FfiConverter<String, RustBuffer.ByValue>,
        status: UniffiRustCallStatus.Companion,
        code: Byte,
        handleError: (UniffiRustCallStatus.ByValue) -> Unit,
    ) = handleUnexpectedError(e, stringConverter, status, code, handleError)

    internal fun reportUnexpectedError(
        e: Throwable,
        stringConverter: FfiConverter<String, RustBuffer.ByValue>,
        status: UniffiRustCallStatus.Companion,
        code: Byte,
        handleError: (UniffiRustCallStatus.ByValue) -> Unit,
    ) = handleUnexpectedError(e, stringConverter, status, code, handleError)

    internal fun reportError(
        e: Throwable,
        stringConverter: FfiConverter<String, RustBuffer.ByValue>,
        status: UniffiRustCallStatus.Companion,
        code: Byte,
        handleError: (UniffiRustCallStatus.ByValue) -> Unit,
    ) = handleUnexpectedError(e, stringConverter, status, code, handleError)
}
