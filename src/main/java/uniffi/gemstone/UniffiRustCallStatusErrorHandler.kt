/*
 * Turns an error RustBuffer into a value of type E. The handler shown frees the buffer and returns
 * an InternalException.
 */
package uniffi.gemstone

internal interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E;
}
