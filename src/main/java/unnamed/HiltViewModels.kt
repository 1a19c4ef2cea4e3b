package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * What the compiled screens' inlined `hiltViewModel()` asks of its owner (hilt-navigation-compose
 * is not on the class path): the factory and the creation extras the model is made with.
 * hilt's `createHiltViewModelFactory` gives a Hilt factory only for a navigation back-stack entry,
 * which the app does not use; for any other owner the model comes from the owner's own default
 * factory, with the owner's default extras (or none when the owner has no defaults).
 */
object HiltViewModels {
    @JvmStatic
    fun factory(owner: ViewModelStoreOwner): ViewModelProvider.Factory? =
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory

    @JvmStatic
    fun extras(owner: ViewModelStoreOwner): CreationExtras =
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
