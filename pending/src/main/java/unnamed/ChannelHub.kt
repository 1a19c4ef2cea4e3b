/*
 * Holds an unlimited Unit channel, a PreferencesEditor, the scope and the store. At construction
 * it registers a CompletionCallback on the scope's Job, if the scope has one.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

class ChannelHub(scope: CoroutineScope, setup: SessionSetupCoroutine, factory: DependencyFactory, store: StateStore) {
    val channel = Channel<Unit>(Channel.UNLIMITED)
    val state = PreferencesEditor(9)
    val scope = scope
    val store = store

    init {
        val job = scope.coroutineContext.get(Job)
        job?.invokeOnCompletion(CompletionCallback(setup, this, factory, 4))
    }
}
