package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumsKt;
import uniffi.gemstone.GemSwapSide;

/**
 * The lazy child-serializer factory of SwapSelectRoute (kind 23, its itemType). The swap side the
 * picker picks for is the core's GemSwapSide; the serializer keeps the serial name the route's item
 * type has (com.brireria.android.domains.swap.SwapItemType) and writes the constants by their names.
 */
public final class InitializerLambda implements Function0 {
    public final byte kind;

    public InitializerLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 23:
                return EnumsKt.createSimpleEnumSerializer("com.brireria.android.domains.swap.SwapItemType", GemSwapSide.values());
            default:
                throw new IllegalStateException("no serializer of kind " + this.kind);
        }
    }
}
