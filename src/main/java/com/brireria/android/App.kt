package com.brireria.android

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import uniffi.gemstone.GemPreferencesServiceInterface
import uniffi.gemstone.GemWidgetServiceInterface
import unnamed.AccountManager
import unnamed.AppServiceProvider
import unnamed.MultiTypeWrapper
import unnamed.ServiceRegistry
import unnamed.WalletConnectClient
import unnamed.WidgetEntryPoint
import unnamed.WidgetFeed
import unnamed.createWalletConnectClient

/**
 * The application. It owns the app's service registry: one object graph, built on first use and
 * kept for the life of the process, from which the activity, its view models and the services read
 * their dependencies. The home-screen price widget's receiver reaches its feed through it too.
 */
class App : Application(), WidgetEntryPoint {
    private val serviceProvider = AppServiceProvider(MultiTypeWrapper(this))

    fun registry(): ServiceRegistry = serviceProvider.get() as ServiceRegistry

    /** The app's WalletConnect client, one per process; the wallet root starts it. */
    val walletConnectClient: WalletConnectClient by lazy { createWalletConnectClient(this, registry()) }

    /** The signed-in user's background work (device registration, the app stream), once per process; the wallet root starts it. */
    val accountWork: Unit by lazy { (registry().accountManager.get() as AccountManager).start(CoroutineScope(SupervisorJob() + Dispatchers.IO)) }

    /** The widget's coins: the registry's widget service, priced in the app's currency. */
    override fun widgetFeed(): WidgetFeed {
        val registry = registry()
        return WidgetFeed(registry.provider114.get() as GemWidgetServiceInterface, registry.preferencesService.get() as GemPreferencesServiceInterface)
    }
}
