/*
 * Compose modifier node that stays in the focus requester's node collection only while attached,
 * adding itself on attach and removing itself on detach.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierNode;

public final class ScopedListenerFragment extends Modifier.Node implements FocusRequesterModifierNode {
    public FocusRequester registry;

    @Override
    public final void onAttach() {
        // registry must be assigned before the node attaches.
        this.registry.getFocusRequesterNodes$ui().add(this);
    }

    @Override
    public final void onDetach() {
        this.registry.getFocusRequesterNodes$ui().remove(this);
    }
}
