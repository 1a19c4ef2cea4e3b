/*
 * Enum of three notice severities: error, warning and info.
 */
package uniffi.gemstone

enum class GemNoticeKind() {
    
    ERROR,
    WARNING,
    INFO;
    companion object
}
