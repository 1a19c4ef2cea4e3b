/*
 * Fee row combining a title, fee text, fee amount and info topic.
 */
package uniffi.gemstone

data class GemTransactionFeeRow (
    val `title`: GemListRowTitle, 
    val `text`: GemFeeText, 
    val `fee`: GemFeeAmount, 
    val `info`: GemInfoTopic
) {
    companion object
}
