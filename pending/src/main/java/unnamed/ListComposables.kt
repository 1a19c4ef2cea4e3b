@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

/**
 * Node updates of the compiled layout calls, and the app's list composables (added below as the
 * files name them).
 *
 * set/update are the runtime's Updater.set/update with the arguments in the order the compiled code
 * passes them (setter, composer, value); commit is the reconcile step that the layout call runs
 * after the key hash (ComposeUiNode.ApplyOnDeactivatedNodeAssertion).
 */
object ListComposables {
    @JvmStatic
    fun <T, V> set(setter: Function2<T, V, Unit>, composer: Composer, value: V) {
        Updater<T>(composer).set(value, setter)
    }

    @JvmStatic
    fun <T, V> update(setter: Function2<T, V, Unit>, composer: Composer, value: V) {
        Updater<T>(composer).update(value, setter)
    }

    @JvmStatic
    fun commit(composer: Composer) {
        Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
    }
}
