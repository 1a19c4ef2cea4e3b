/*
 * Pairs one section kind with the ordered rows listed under it.
 */
package uniffi.gemstone

data class BrireRiaSection (
    val `kind`: BrireRiaSectionKind, 
    val `rows`: List<BrireRiaRow>
) {
    companion object
}
