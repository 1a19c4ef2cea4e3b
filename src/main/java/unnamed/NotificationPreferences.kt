package unnamed

/**
 * The notification preferences the service registry builds and hands to NotificationHandler.
 */
class NotificationPreferences
