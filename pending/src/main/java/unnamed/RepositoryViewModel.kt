/*
 * View model that holds a lazily built state and launches a ViewModelTask in its scope for each
 * submitted request.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.launch

class RepositoryViewModel(
    val repository: Repository,
    val config: FeeDefaults,
) : BaseViewModel() {

    val state = LazyValue(StateInitializer(this, 0))

    init {
        // These are created but not kept.
        LazyValue(StateInitializer(this, 1))
        LazyValue(StateInitializer(this, 2))
        AtomicInteger()
    }

    fun submit(request: ActionRequest) {
        // Each call starts a separate coroutine, so submits are not ordered here.
        ViewModelScopes.scopeOf(this).launch(block = ViewModelTask(this, request, null, 17))
    }
}
