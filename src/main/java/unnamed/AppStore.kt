package unnamed

import uniffi.gemstone.PlatformStore

/**
 * The store this build is distributed through, with the name the developer screen shows and the
 * native core's id for it (update checks ask the core about this store's releases).
 */
class AppStore private constructor(
    @JvmField val name: String,
    @JvmField val platformStore: PlatformStore,
) {
    override fun toString(): String = name

    companion object {
        @JvmField
        val GooglePlay = AppStore("GooglePlay", PlatformStore.GOOGLE_PLAY)
    }
}
