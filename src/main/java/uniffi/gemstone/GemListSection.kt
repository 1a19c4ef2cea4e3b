/*
 * Groups list rows under a section title and a footer, each an enum.
 */
package uniffi.gemstone

data class GemListSection (
    val `title`: GemListSectionTitle, 
    val `footer`: GemListSectionFooter, 
    val `rows`: List<GemListRow>
) {
    companion object
}
