package uniffi.gemstone

// Error handler for calls that are not expected to fail: frees the error buffer and
// returns an InternalException describing the unexpected CALL_ERROR
internal object UniffiNullRustCallStatusErrorHandler: UniffiRustCallStatusErrorHandler<InternalException> {
    /**
     * The buffer is freed here before the exception is built, so callers must not free it again.
     */
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}
