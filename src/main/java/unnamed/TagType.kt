package unnamed

/**
 * What a row draws beside its tag: [None] the tag text alone (no subtitle tag at all), [Progress]
 * a small progress indicator (a latency still being measured, a label still loading).
 */
enum class TagType {
    None,
    Progress,
}
