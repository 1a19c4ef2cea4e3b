/*
 * Compose modifier node that feeds row and column layout data. It reuses the incoming
 * RowColumnParentData, or creates one when none is given, then writes alpha as the weight and
 * enabled as the fill flag.
 */
package unnamed;

import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

public final class AlphaState extends Modifier.Node implements ParentDataModifierNode {
    public boolean enabled;
    public float alpha;

    @Override // androidx.compose.ui.node.ParentDataModifierNode
    public final Object modifyParentData(Density density, Object obj) {
        RowColumnParentData weightData = obj instanceof RowColumnParentData ? (RowColumnParentData) obj : null;
        if (weightData == null) {
            weightData = new RowColumnParentData();
        }
        weightData.setWeight(this.alpha);
        weightData.setFill(this.enabled);
        return weightData;
    }
}
