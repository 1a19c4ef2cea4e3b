/*
 * Layout modifier node that supplies the cross-axis alignment a Row or Column reads from a child's
 * parent data.
 */
package unnamed;

import androidx.compose.foundation.layout.CrossAxisAlignment;
import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

public final class SourceResolver extends Modifier.Node implements ParentDataModifierNode {
    public Alignment.Vertical source;

    @Override
    public final Object modifyParentData(Density density, Object obj) {
        // Reuses the parent data from an inner modifier when it is RowColumnParentData, and
        // otherwise starts a new one. The alignment taken from source replaces any cross-axis
        // alignment set earlier.
        RowColumnParentData holder = obj instanceof RowColumnParentData ? (RowColumnParentData) obj : null;
        if (holder == null) {
            holder = new RowColumnParentData();
        }
        holder.setCrossAxisAlignment(CrossAxisAlignment.Companion.vertical$foundation_layout(this.source));
        return holder;
    }
}
