package unnamed

import com.brireria.android.MainActivity

/**
 * The activity's handler for what its collectors see: 0 an activity event from the main view model
 * (the activity starts over), 1 the appearance setting was read (the theme follows it), 2 a
 * notification permission request (the system dialog is shown).
 */
internal fun onActivityEvent(activity: MainActivity, code: Int) {
    when (code) {
        0 -> { activity.viewModelStore.clear(); activity.recreate() }
        1 -> activity.appViewModel().refreshTheme()
        2 -> activity.requestNotificationPermission()
        else -> throw IllegalArgumentException("Unknown activity event $code")
    }
}
