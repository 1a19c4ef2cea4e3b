package unnamed;

/**
 * How an image is aligned inside its viewport when its aspect ratio is kept (PreserveAspectRatio):
 * none, or the x/y placement pair; the names are the SVG keywords.
 */
public enum ca7 {
    none,
    xMidYMid
}
