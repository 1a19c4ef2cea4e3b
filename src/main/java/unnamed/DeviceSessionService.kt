package unnamed

import uniffi.gemstone.GemDeviceService

/**
 * Keeps the device registered with the backend while the user has wallets: the native core's
 * device service synchronizes the registration (subscriptions, push token) when it is due.
 */
class DeviceSessionService(
    private val walletsDao: WalletDaoHolder,
    @JvmField val deviceService: GemDeviceService,
) {
    /** Synchronizes the device registration if there are wallets to register it for. */
    suspend fun synchronize() {
        if (walletsDao.dao.getAllNow().isNotEmpty()) {
            deviceService.synchronizeIfNeeded()
        }
    }
}
