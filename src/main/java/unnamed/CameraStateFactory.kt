/*
 * Compose modifier element that builds a SourceResolver node with its source fixed to
 * Alignment.CenterVertically and resets it on update. Every instance compares equal and hashes
 * alike, so Compose treats any two instances as the same element.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

class CameraStateFactory : ModifierNodeElement<Modifier.Node>() {

    override fun create(): Modifier.Node = SourceResolver().apply {
        this.source = Alignment.CenterVertically
    }

    override fun update(state: Modifier.Node) {
        (state as SourceResolver).source = Alignment.CenterVertically
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraStateFactory) return false
        return Alignment.CenterVertically == Alignment.CenterVertically
    }

    override fun hashCode(): Int {
        return 0f.hashCode()
    }
}
