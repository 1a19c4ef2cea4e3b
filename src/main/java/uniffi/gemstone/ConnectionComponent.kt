/*
 * Enum of two connection components, INTERNET and STREAM, with an empty companion object.
 */
package uniffi.gemstone

enum class ConnectionComponent {
    
    INTERNET,
    STREAM;
    companion object
}
