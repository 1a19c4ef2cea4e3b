package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumsKt;

/**
 * The unit a custom network fee rate is entered in, as the app's serializable enum: the custom fee
 * content maps the native core's FeeUnitType (SAT_VB, GWEI, NATIVE) onto these three constants and
 * picks the rate label by their order. SerializerHolder11 is its companion: serializer() hands out
 * the one serializer built by {@link #lazySerializer}. No serial name is in the tree, so it takes the
 * class's qualified name (the serialization plugin's default) and its constants by their names.
 */
public enum ConfirmKindGroup {
    SatVb,
    Gwei,
    Native;

    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createSimpleEnumSerializer(ConfirmKindGroup.class.getName(), ConfirmKindGroup.values()));
}
