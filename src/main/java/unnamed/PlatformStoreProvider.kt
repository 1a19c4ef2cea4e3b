package unnamed

/** The distribution store of this build, for the device registration and update checks. */
class PlatformStoreProvider(@JvmField val appStore: AppStore)
