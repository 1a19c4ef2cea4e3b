/*
 * Wraps block.execute in a suspend lambda whose coroutineScope waits for any children it launches.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

internal fun suspendBlockNode(
    target: Any,
    input: Any,
    block: ScopeBlock,
    codeBlockScope: Controller,
    rect: Float,
): suspend () -> Unit = {
    coroutineScope {
        block.execute(this, target, input, codeBlockScope, rect)
    }
}
