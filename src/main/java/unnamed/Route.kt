package unnamed

/** A destination of the app's navigation: a screen and the arguments it opens with. */
interface Route
