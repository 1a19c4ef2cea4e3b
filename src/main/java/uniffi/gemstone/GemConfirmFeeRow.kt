/*
 * Describes one fee row with a title, fee value state, info topic and a details flag.
 */
package uniffi.gemstone

data class GemConfirmFeeRow(
    val `title`: GemListRowTitle, 
    val `value`: GemConfirmFeeValue, 
    val `info`: GemInfoTopic, 
    val `opensDetails`: Boolean
) {
    companion object
}
