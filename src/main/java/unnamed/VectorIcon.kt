package unnamed

import com.duewallet.app.R

/**
 * The small vector icons a list row can lead with ([VectorImage]): [Check] a granted permission,
 * [Pin]/[Unpin] pinning an asset, [AddCircle] adding it to the wallet. [drawable] is the icon drawn.
 */
enum class VectorIcon(@JvmField val drawable: Int) {
    Check(R.drawable.ic_check),
    Pin(R.drawable.ic_push_pin),
    Unpin(R.drawable.ic_push_pin),
    AddCircle(R.drawable.ic_add_circle_outlined),
}
