package unnamed

import android.content.Context
import com.brireria.android.App

/**
 * The application's context as the service registry sees it: every binding that needs a context,
 * a preferences file or a data directory reads [context].
 */
class ServiceHost(
    app: App,
    // Whether the host was built for a test process; the registry does not read it.
    @JvmField val isTest: Boolean,
) {
    @JvmField
    val context: Context = app

    @JvmField
    val app: App = app
}
