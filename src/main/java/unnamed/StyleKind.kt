package unnamed

/**
 * How a list row's image is framed ([ImageSource.style]): the default [size] in dp and whether a
 * drawable is clipped round ([rounded]). [Action] draws a vector icon on a rounded tile.
 */
enum class StyleKind(@JvmField val size: Float, @JvmField val rounded: Boolean) {
    Action(40f, false),
    Avatar(40f, true),
    Settings(24f, false),
}
