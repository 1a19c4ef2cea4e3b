package unnamed

/**
 * How the price widget's receiver reaches the app's services: the application object provides the
 * widget's feed from its service registry (the receiver runs outside any activity).
 */
interface WidgetEntryPoint {
    fun widgetFeed(): WidgetFeed
}
