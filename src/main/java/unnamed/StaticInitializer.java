package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumsKt;

/**
 * The lazy serializer factory behind DurationFormat.lazyDefault (kind 25). The enum names no serial name of its own,
 * so its serializer takes the class's qualified name, as the serialization plugin does by default,
 * and its constants by their names.
 */
public final class StaticInitializer implements Function0 {
    public final byte kind;

    public StaticInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 25:
                return EnumsKt.createSimpleEnumSerializer(DurationFormat.class.getName(), DurationFormat.values());
            default:
                throw new IllegalStateException("no serializer of kind " + this.kind);
        }
    }
}
