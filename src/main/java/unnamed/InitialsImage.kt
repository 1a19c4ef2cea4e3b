package unnamed

/**
 * A letter icon: [text] (the initials) on a round background of [color] (an ARGB int), or of the
 * default letter-icon colour when none is given.
 */
data class InitialsImage @JvmOverloads constructor(
    @JvmField val text: String,
    @JvmField val color: Number? = null,
) : ImageSource
