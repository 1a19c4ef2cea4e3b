package unnamed

/**
 * What a long press on a wallet asset offers: pin or unpin it, hide it from the list, and (when
 * given) more about it. Each callback takes the asset (an AssetId).
 */
class AssetActions(
    @JvmField val onTogglePin: Function1<Any?, Any?>,
    @JvmField val onHide: Function1<Any?, Any?>,
    @JvmField val onDetails: Function1<Any?, Any?>?,
) {
    /** The compiled callers' form: bit 2 of [defaults] leaves [onDetails] out. */
    constructor(onTogglePin: Function1<Any?, Any?>, onHide: Function1<Any?, Any?>, onDetails: Function1<Any?, Any?>?, defaults: Int) :
        this(onTogglePin, onHide, if (defaults and 4 != 0) null else onDetails)
}
