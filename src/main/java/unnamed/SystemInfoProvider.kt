package unnamed

import android.content.Context

/** The device facts the app reports (support chat, diagnostics), read from [context]. */
class SystemInfoProvider(@JvmField val context: Context)
