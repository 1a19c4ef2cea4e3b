package com.brireria.android

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uniffi.gemstone.GemListRowTitle
import unnamed.PromptMapper
import unnamed.ServiceStatusRoute

/**
 * Service status from the start: the preferences' networks row opens the chain settings, whose
 * status action opens the services' status with its targets (the API endpoint and the stream).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class, qualifiers = "w411dp-h1000dp")
class ServiceStatusStartTest {
    @After
    fun closeApp() = close()

    @Test
    fun chainSettingsOpenTheServiceStatus() {
        importWatchWallet()
        val activity = start()
        settingsRow(activity, PromptMapper.title(GemListRowTitle.PREFERENCES, app()), PromptMapper.title(GemListRowTitle.NETWORKS, app()))
        click(activity, PromptMapper.title(GemListRowTitle.STATUS, app()))
        assertEquals(ServiceStatusRoute, activity.appViewModel().navigator.currentRoute)
        waitForText(activity, PromptMapper.title(GemListRowTitle.API, app()), PromptMapper.title(GemListRowTitle.STREAM, app()), "api.duewallet.com")
        // Each target's status comes in: offline here, the error.
        waitForText(activity, app().getString(com.duewallet.app.R.string.errors_error))
    }
}
