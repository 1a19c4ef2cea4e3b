package unnamed

/**
 * A list row's leading [VectorIcon], drawn in [tint] (a packed colour) or in the row's secondary
 * text colour when it has none.
 */
data class VectorImage(@JvmField val icon: VectorIcon, @JvmField val tint: Long? = null) : ImageSource {
    /**
     * The defaults constructor as the compiled callers use it: bit 2 of [defaults] leaves [tint]
     * unset, bit 4 the last argument (no caller in the first commit passes it).
     */
    constructor(icon: VectorIcon, tint: Long?, defaults: Int) : this(icon, if (defaults and 2 != 0) null else tint)
}
