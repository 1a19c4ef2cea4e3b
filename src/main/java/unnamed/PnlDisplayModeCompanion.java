package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of the @Serializable enum PnlDisplayMode: hands out its serializer, built once by PnlDisplayMode.lazyDelegate.
 */
public final class PnlDisplayModeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) PnlDisplayMode.lazyDelegate.getValue();
    }
}
