package unnamed

/** What opened the activity: a tapped notification ([FromNotification]), a link, the launcher. */
interface LaunchSource
