package unnamed

import androidx.compose.ui.layout.Placeable

/**
 * The placement of PairedMeasurePolicy's two items (`new PairPlacement(first, height, second,
 * constraints)`; its body is in no file): the layout spans the constraints' full width, so the first
 * item goes at the start and the second at the end, each centred in the row's [height] (why the
 * height and the constraints are captured). Mirrored in right-to-left layouts.
 */
class PairPlacement(
    private val first: Placeable,
    private val height: Int,
    private val second: Placeable,
    private val constraints: Long,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            first.placeRelative(0, (height - first.height) / 2)
            second.placeRelative(ConstraintsValues.maxWidth(constraints) - second.width, (height - second.height) / 2)
        }
    }
}
