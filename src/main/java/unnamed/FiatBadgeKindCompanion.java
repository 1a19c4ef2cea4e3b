package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of the @Serializable enum DurationFormat: hands out its serializer, built once by DurationFormat.lazyDefault.
 */
public final class FiatBadgeKindCompanion {
    public final KSerializer serializer() {
        return (KSerializer) DurationFormat.lazyDefault.getValue();
    }
}
