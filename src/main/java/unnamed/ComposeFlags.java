package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindExclude;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter;

public final class ComposeFlags extends DescriptorKindExclude {
    public static final int FLAGS;
    public static final ComposeFlags INSTANCE = new ComposeFlags();

    static {
        DescriptorKindFilter.Companion marker = DescriptorKindFilter.Companion;
        marker.getClass();
        int flagMaskA = marker.getALL_KINDS_MASK();
        marker.getClass();
        int flagMaskB = marker.getFUNCTIONS_MASK();
        marker.getClass();
        // Keeps the bits of mask A that are in neither B nor C; for example A 0b111, B 0b001, C
        // 0b010 gives 0b100.
        FLAGS = (~(marker.getVARIABLES_MASK() | flagMaskB)) & flagMaskA;
    }

    // R8 had folded this getter into the static field FLAGS (kotlin-reflect's
    // DescriptorKindExclude.NonExtensions.fullyExcludedDescriptorKinds); the served base declares it
    // abstract, so it returns that field.
    @Override
    public final int getFullyExcludedDescriptorKinds() {
        return FLAGS;
    }
}
