/*
 * Routes text input sessions through an enclosing FlingCoordinator. textInputSession remembers one
 * coordinator per parent and provides it through LocalTextInputSession. establishTextInputSession
 * reads that local from an attached node's layout node. It then passes the local and the owner to
 * startInputSession, which either lets the owner start the session or dispatches it through the
 * coordinator.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

val LocalTextInputSession = compositionLocalOf<FlingCoordinator?> { null }

@Composable
fun textInputSession(content: @Composable () -> Unit) {
    val interceptor = LocalKey
    val parent = LocalTextInputSession.current
    // One coordinator per parent, chained to the parent's coordinator.
    val coordinator = remember(parent) { FlingCoordinator(parent) }
    // This is assigned on every recomposition, so the remembered coordinator always holds the
    // current LocalKey value.
    coordinator.flingState.value = interceptor

    CompositionLocalProvider(LocalTextInputSession provides coordinator, content = content)
}

suspend fun establishTextInputSession(
    node: ModifierNode,
    block: ConnectionStateSuspendFunction,
): Nothing {
    if ((node as Modifier.Node).node.isAttached) {
        val owner = NodeLookup.requireOwner(node)
        val localMap = (NodeLookup.requireLayoutNode(node).localMap as ScopeUpdateHolder)

        // This is the value resolved at this node's place in the tree. It is null when no
        // coordinator is provided above the node, which is the local's default.
        val coordinator = LocalMaps.read(localMap, LocalTextInputSession) as FlingCoordinator?

        startInputSession(owner, coordinator, block)
    } else {
        // A detached node has no owner or layout node to read from, so this branch fails rather
        // than returning.
        Logger2.fail("establishTextInputSession called from an unattached node")
    }
}

suspend fun startInputSession(
    owner: SessionHost,
    coordinator: FlingCoordinator?,
    block: ConnectionStateSuspendFunction,
): Nothing {
    // Without a coordinator in the composition the owner runs the session itself.
    if (coordinator == null) {
        (owner as SessionOwner).startSession(block)
    } else {
        coordinator.dispatchFling(owner, block)
    }
}
