/*
 * Exposes a ViewModelProvider factory and its creation extras as one pair.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public interface ContentSource {
    ViewModelProvider.Factory getInput();

    CreationExtras getOutput();
}
