/*
 * Lists five fixed report reasons, with OTHER as the last constant.
 */
package uniffi.gemstone

enum class ReportReason {
    SPAM,
    MALICIOUS,
    INAPPROPRIATE,
    COPYRIGHT,
    OTHER;

    companion object
}
