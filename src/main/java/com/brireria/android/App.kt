package com.brireria.android

import android.app.Application
import unnamed.AppServiceProvider
import unnamed.MultiTypeWrapper
import unnamed.ServiceRegistry

/**
 * The application. It owns the app's service registry: one object graph, built on first use and
 * kept for the life of the process, from which the activity, its view models and the services read
 * their dependencies.
 */
class App : Application() {
    private val serviceProvider = AppServiceProvider(MultiTypeWrapper(this))

    fun registry(): ServiceRegistry = serviceProvider.get() as ServiceRegistry
}
