package unnamed

/**
 * Where an in-app update stands: nothing started, the APK downloading, waiting for the user to
 * allow installs from the app, the installer running, or the download cancelled.
 */
enum class UpdateStatus {
    Idle,
    IN_PROGRESS,
    PermissionRequired,
    Installing,
    CANCELLED,
}

/** The downloaded APK is not the version offered now (the offer changed or was withdrawn). */
data object UpdateStatusUnavailable

/** The download or the install failed. */
data object UpdateFailed
