/*
 * Indication factory that builds a delegatable node for a given interaction source, with hashCode
 * redeclared as part of its contract.
 */
package unnamed;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.node.DelegatableNode;

public interface FragmentFactory extends IndicationNodeFactory {
    DelegatableNode create(InteractionSource colors);

    @Override
    int hashCode();
}
