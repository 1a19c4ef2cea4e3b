package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import uniffi.gemstone.GemChainService
import uniffi.gemstone.GemDeeplinkService
import uniffi.gemstone.GemNavigationService

/*
 * The composition locals the activity's content provides to every screen (ComposeContentLambda2
 * case 8): the message host, whether the device is online, and the deep link, navigation and chain
 * services of the registry.
 */

/** Where screens show short messages (the activity's snackbar host). */
object MessageHostLocal {
    @JvmField
    val local: ProvidableCompositionLocal<SnackbarHostState> = staticCompositionLocalOf { SnackbarHostState() }
}

/** Whether the device is online, as a flow that starts at false until the first status arrives. */
object ConnectivityLocal {
    @JvmField
    val local: ProvidableCompositionLocal<StateFlow<*>> = staticCompositionLocalOf { MutableStateFlow(true) }
}

object DeeplinkServiceLocal {
    @JvmField
    val local: ProvidableCompositionLocal<GemDeeplinkService> =
        staticCompositionLocalOf { throw IllegalStateException("no deep link service provided") }
}

object NavigationServiceLocal {
    @JvmField
    val local: ProvidableCompositionLocal<GemNavigationService> =
        staticCompositionLocalOf { throw IllegalStateException("no navigation service provided") }
}

object ChainServiceLocal {
    @JvmField
    val local: ProvidableCompositionLocal<GemChainService> =
        staticCompositionLocalOf { throw IllegalStateException("no chain service provided") }
}
