package unnamed

import kotlinx.coroutines.coroutineScope

// Press block: when a node is present, runs the press handling for the pressed
// position inside its own coroutine scope.
class ScopedRunLambda(
    private val repo: PageNode?,
    private val owner: JobHolder,
) {
    suspend fun invoke(source: GestureScope, offset: OffsetValue) {
        run(source, offset.packedValue)
    }

    suspend fun run(source: GestureScope, position: Long) {
        // Without a node the press is ignored.
        val node = repo ?: return
        coroutineScope(PressScopeBlock(source, owner, position, node, null))
    }

}
