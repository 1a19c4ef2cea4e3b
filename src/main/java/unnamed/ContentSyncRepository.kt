package unnamed

/** The asset search with the current wallet, for the "see all" results. */
class ContentSyncRepository(
    @JvmField val search: DurationScaleHolder,
    @JvmField val searchIndexer: SearchIndexer,
)
