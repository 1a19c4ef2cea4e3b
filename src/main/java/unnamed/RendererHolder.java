/*
 * Provides a type projection that is a star projection with out variance. Its type is the nullable
 * Any of the given builtins, fetched once in the constructor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionBase;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public final class RendererHolder extends TypeProjectionBase {
    public final SimpleType renderer;

    public RendererHolder(KotlinBuiltIns delegateBuilder) {
        delegateBuilder.getClass();
        // Stored once, so getType returns the same nullable Any instance on every call.
        this.renderer = delegateBuilder.getNullableAnyType();
    }

    @Override
    public final KotlinType getType() {
        return this.renderer;
    }

    // R8 dropped the remaining TypeProjection members; they are those of kotlin-reflect's
    // StarProjectionForAbsentTypeParameter, which this class copies (a star projection, out variance).
    @Override
    public final boolean isStarProjection() {
        return true;
    }

    @Override
    public final Variance getProjectionKind() {
        return Variance.OUT_VARIANCE;
    }

    /**
     * Refinement is a no-op: the same projection is returned for any refiner.
     */
    @Override
    public final TypeProjection refine(KotlinTypeRefiner kotlinTypeRefiner) {
        return this;
    }
}
