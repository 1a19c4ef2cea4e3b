/*
 * Groups a list of support message rows under one shared bubble side.
 */
package uniffi.gemstone

data class GemSupportChatGroup (
    val `side`: GemSupportBubbleSide, 
    val `rows`: List<GemSupportMessageRow>
) {
    companion object
}
