package unnamed

import androidx.compose.ui.layout.Placeable

/**
 * The placement block of OffsetModifierNode (foundation's PaddingNode): a copy of
 * ObfuscatedDispatcher kind 7, which OffsetModifierNode builds as `new ObfuscatedDispatcher(this,
 * placeable, (byte) 7)`; it goes when ObfuscatedDispatcher compiles (point that line back). The
 * child goes at the start and top padding, mirrored in right-to-left layouts when the node is
 * direction aware ([OffsetModifierNode.isRtl]).
 */
class PaddingPlacement(private val node: OffsetModifierNode, private val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        val x = DpUnits.roundToPx(scope, node.paddingLeft)
        val y = DpUnits.roundToPx(scope, node.paddingTop)
        with(scope) { if (node.isRtl) placeable.placeRelative(x, y) else placeable.place(x, y) }
    }
}
