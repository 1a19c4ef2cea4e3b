package com.brireria.android

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.brireria.android.ui.AppViewModel
import com.brireria.android.ui.MainViewModel
import com.brireria.android.ui.SessionViewModel
import com.brireria.android.ui.SettingsViewModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import uniffi.gemstone.BrireRiaSessionServiceInterface
import uniffi.gemstone.GemChainService
import uniffi.gemstone.GemDeeplinkService
import uniffi.gemstone.GemNavigationService
import uniffi.gemstone.GemPreferencesService
import unnamed.AuthHost
import unnamed.BiometricPromptController
import unnamed.ComposeContentLambda2
import unnamed.ConnectionStatusObserver
import unnamed.DeeplinkParser
import unnamed.ErrorTexts
import unnamed.LockStatus
import unnamed.LockViewModel
import unnamed.MainActivityCallback
import unnamed.MainActivityCollector
import unnamed.NavigationCoordinator
import unnamed.NotificationLaunch
import unnamed.NotificationPermissionRequests
import unnamed.ServiceRegistry
import unnamed.SessionRepository
import unnamed.SettingsStore
import unnamed.SystemAuthenticator
import unnamed.ConfigStore
import unnamed.VisibilityController
import unnamed.WalletRootRouteObject
import unnamed.startAndPair

/**
 * The app's only activity. The splash screen stays until the app view model knows the start screen;
 * the content is the app's root composable (onboarding without a wallet, the wallet root with one);
 * a deep link in the starting or a new intent opens its route in the wallet root. It owns the app
 * lock's prompt controller (a fragment activity, for the system's biometric prompt).
 */
class MainActivity : FragmentActivity(), AuthHost {
    private val registry: ServiceRegistry
        get() = (application as App).registry()

    private val sessionRepository: SessionRepository
        get() = registry.sessionRepository.get() as SessionRepository

    private val preferences: GemPreferencesService
        get() = registry.preferencesService.get() as GemPreferencesService

    private val viewModels: ViewModelProvider by lazy {
        val factory = viewModelFactory {
            initializer {
                AppViewModel(sessionRepository, registry.walletSessionService.get() as BrireRiaSessionServiceInterface, preferences, navigationService)
            }
            initializer { MainViewModel(sessionRepository) }
            initializer { SettingsViewModel(SettingsStore(preferences)) }
            initializer { SessionViewModel(sessionRepository) }
            initializer { LockViewModel(false) }
        }
        ViewModelProvider(this, factory)
    }

    @JvmField
    val appViewModel: Lazy<AppViewModel> = lazy { viewModels[AppViewModel::class.java] }

    fun appViewModel(): AppViewModel = appViewModel.value

    fun mainViewModel(): MainViewModel = viewModels[MainViewModel::class.java]

    fun settingsViewModel(): SettingsViewModel = viewModels[SettingsViewModel::class.java]

    fun sessionViewModel(): SessionViewModel = viewModels[SessionViewModel::class.java]

    val deeplinkService: GemDeeplinkService by lazy { registry.deeplinkService.get() as GemDeeplinkService }

    val navigationService: GemNavigationService by lazy { registry.navigationService.get() as GemNavigationService }

    val chainService: GemChainService by lazy { registry.chainService.get() as GemChainService }

    val notificationPermissionRequests = NotificationPermissionRequests()

    val systemAuthenticator: SystemAuthenticator by lazy { SystemAuthenticator(this) }

    val connectionStatusObserver: ConnectionStatusObserver by lazy { ConnectionStatusObserver(this) }

    /** Whether the system bars currently show light content (a dark theme). */
    var lightStatusBars = false

    /** The answer to the notification permission request in flight, if any. */
    @JvmField
    var pendingResult: CompletableDeferred<Boolean>? = null

    private val callback = MainActivityCallback(this)

    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            // An answer to a request this activity did not make (asked before a recreation, a rotation) is stored here.
            if (pendingResult == null) preferences.setPushNotificationsEnabled(granted)
            callback.accept(granted)
        }

    private val visibility: VisibilityController by lazy {
        VisibilityController(lifecycleScope, ::lockApp) { lockSetting().second.value }
    }

    /** The app lock and the queue of authentication requests; the lock is on when the user turned it on. */
    override val promptController: BiometricPromptController by lazy {
        BiometricPromptController(this, viewModels[LockViewModel::class.java], { lockSetting().isAuthenticationEnabled() }, visibility)
    }

    /** A fresh start, or out of sight long enough: with the app lock on, the content is covered and the unlock prompt shows. */
    private fun lockApp() {
        appViewModel().lockEnabled = lockSetting().isAuthenticationEnabled()
        appViewModel().lock()
        if (appViewModel().lockEnabled) {
            promptController.lock()
        }
    }

    fun visibilityController(): VisibilityController = visibility

    /** The app lock's settings, as the security screen keeps them. */
    private fun lockSetting(): ConfigStore = (application as App).registry().configStore.get() as ConfigStore

    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        splashScreen.setKeepOnScreenCondition { callback.isDisabled() }
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val collector = MainActivityCollector(this)
        lifecycleScope.launch { collector.collectEvents() }
        lifecycleScope.launch { collector.collectStates() }
        lifecycleScope.launch { collector.repeatPermissions() }
        lifecycleScope.launch {
            promptController.lockViewModel.state.collect { state ->
                if (state.status == LockStatus.Success) appViewModel().unlock()
            }
        }
        setContent { ActivityContent(this) }
        // A fresh start or a restore after the process ended (not a configuration change, whose lock state is kept).
        if (lastNonConfigurationInstance == null) lockApp()
        @Suppress("DEPRECATION") visibility.carryOn(lastCustomNonConfigurationInstance as? VisibilityController)
        stateCounter++
        // Recreated (a configuration change), the starting intent was already opened; so it was when started again from the recent apps.
        if (savedInstanceState == null && intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == 0) {
            openDeeplink(intent)
            openNotification(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        openDeeplink(intent)
        openNotification(intent)
    }

    /** A recreation keeps the app lock's time out of sight (see [VisibilityController.carryOn]). */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onRetainCustomNonConfigurationInstance(): Any = visibility

    override fun onStart() {
        super.onStart()
        visibilityController().setVisible(true)
    }

    override fun onStop() {
        // Turned in front is no time out of sight (a recreation on return is: VisibilityController.carryOn).
        if (!isChangingConfigurations) visibilityController().setVisible(false)
        super.onStop()
    }

    private fun openDeeplink(intent: Intent?) {
        if (intent?.data?.scheme == "wc") return pairWalletConnect(intent.data.toString())
        val deeplink = DeeplinkParser.parse(intent?.data) ?: return openCode(intent?.data?.toString() ?: return)
        Log.d("MainActivity", "deep link $deeplink")
        appViewModel().openDeeplink(deeplink)
    }

    /** A dapp's `wc:` link: once a wallet is open (also after a recreation meanwhile), the WalletConnect client pairs; its proposal then opens. */
    private fun pairWalletConnect(uri: String) {
        appViewModel().viewModelScope.launch {
            appViewModel().screenState.first { it === WalletRootRouteObject.INSTANCE }
            try {
                (application as App).walletConnectClient.startAndPair(uri)
            } catch (error: Exception) {
                Log.e("MainActivity", "pairing with a dapp failed", error)
                // A link has no screen to tell it on (a typed or scanned uri's failure shows on the connections screen).
                val failure = unnamed.ErrorMapper.map(error)
                if (failure.kind != unnamed.ErrorType.Kind.Cancelled) Toast.makeText(applicationContext, failure.prompt(applicationContext), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Any other link the activity is opened with (a payment URI, e.g. `ethereum:0xADDRESS?amount=0.1`):
     * once a wallet is open (also after a recreation meanwhile), the core reads it as it reads a scanned code and the wallet root opens
     * where it leads (a payment's prepared transfer); a code that leads nowhere is told in a toast.
     */
    private fun openCode(code: String) {
        val coordinator = registry.confirmServiceProvider.get() as NavigationCoordinator
        appViewModel().viewModelScope.launch {
            appViewModel().screenState.first { it === WalletRootRouteObject.INSTANCE }
            sessionRepository.session.first { it != null }
            val failure = coordinator.openCode(code, appViewModel().navigator, ::pairWalletConnect) ?: return@launch
            Toast.makeText(applicationContext, ErrorTexts.format(failure, applicationContext), Toast.LENGTH_LONG).show()
        }
    }

    /** A tapped notification: the core resolves where it leads, the wallet root opens it. */
    private fun openNotification(intent: Intent?) {
        val source = NotificationLaunch.fromIntent(intent) ?: return
        val coordinator = registry.confirmServiceProvider.get() as NavigationCoordinator
        lifecycleScope.launch {
            try {
                appViewModel().openTarget(NotificationLaunch.open(source, coordinator.pushSubscriptions))
            } catch (error: Exception) {
                Log.e("MainActivity", "opening notification " + source.type + " failed", error)
            }
        }
    }

    /** Light system bar content on a dark theme; the bars themselves are drawn by the content. */
    fun updateSystemBars(enabled: Boolean) {
        window.decorView.requestApplyInsets()
        Log.d("MainActivity", "system bars for a " + (if (enabled) "dark" else "light") + " theme")
    }

    /**
     * Shows the system's notification permission dialog (Android 13 and later; earlier versions
     * grant notifications without asking) and stores the answer as the push notifications setting.
     */
    fun requestNotificationPermission() {
        val result = CompletableDeferred<Boolean>()
        pendingResult = result
        if (Build.VERSION.SDK_INT >= 33) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            callback.accept(true)
        }
        lifecycleScope.launch {
            preferences.setPushNotificationsEnabled(result.await())
        }
    }

    /** Whether the activity's window has input focus (no dialog or system sheet over it). */
    fun isGemFocused(): Boolean = hasWindowFocus()

    companion object {
        /** The code the activity callback reports its results under. */
        const val STATE_CODE = 0

        /** Counts the activity's content attachments; read by the view-holder runnable. */
        @JvmStatic
        var stateCounter = 0
    }
}

/** The root composable: the first commit's content body (case 8) with this activity. */
@Composable
private fun ActivityContent(activity: MainActivity) {
    val composer = currentComposer
    ComposeContentLambda2(activity, 8.toByte()).invoke(composer, 1)
}
