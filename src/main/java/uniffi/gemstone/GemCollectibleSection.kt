/*
 * Models one detail section of a collectible as exactly one of four cases, each carrying its own
 * data.
 */
package uniffi.gemstone

/**
 * Sealed, so a when covering all four cases needs no else branch.
 */
sealed class GemCollectibleSection {
    companion object

    data class Links(
        val links: List<GemSocialLink>
    ) : GemCollectibleSection() {
        companion object
    }

    data class Info(
        val rows: List<GemListRow>
    ) : GemCollectibleSection() {
        companion object
    }

    data class Attributes(
        val attributes: List<GemCollectibleAttribute>
    ) : GemCollectibleSection() {
        companion object
    }

    data class Status(
        val status: VerificationStatus
    ) : GemCollectibleSection() {
        companion object
    }
}
