/*
 * Immutable simple type that stands for a captured type. It pairs a capture status with a
 * captured-type constructor, an optional unwrapped type and attributes, and it reports no
 * arguments and an error member scope. Every transformation (nullability, attributes, refinement)
 * builds a new node instead of changing this one, and copies the fields it does not replace. The
 * flags constructor decides which of those fields pass through a copy unchanged.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorScopeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker;

public final class TextStyleNode extends SimpleType implements CapturedTypeMarker {
    public final CaptureStatus mode;
    public final NewCapturedTypeConstructor style;
    public final UnwrappedType fallback;
    public final TypeAttributes platformStyle;
    public final boolean isAuto;
    public final boolean isLast;

    /**
     * mode, style and platformStyle must be non-null: a null mode reaches throw null, and the
     * getClass calls throw NullPointerException for the other two. fallback may be null.
     */
    public TextStyleNode(CaptureStatus mode, NewCapturedTypeConstructor style, UnwrappedType fallback, TypeAttributes platformStyle, boolean isAuto, boolean isLast) {
        super();
        if (mode != null) {
            style.getClass();
            platformStyle.getClass();
            this.mode = mode;
            this.style = style;
            this.fallback = fallback;
            this.platformStyle = platformStyle;
            this.isAuto = isAuto;
            this.isLast = isLast;
            return;
        }
        throw null;
    }

    // Flag 8 replaces platformStyle with the default, flag 16 clears isAuto.
    public TextStyleNode(CaptureStatus mode, NewCapturedTypeConstructor style, UnwrappedType fallback, TypeAttributes platformStyle, boolean isAuto, int flags) {
        // isLast is always false through this constructor. Example: flags 32 has neither bit 8 nor
        // bit 16 set, so platformStyle and isAuto pass through unchanged and only isLast is reset.
        // Flags 24 would swap in the empty attributes and force isAuto to false.
        this(mode, style, fallback, (flags & 8) != 0 ? TypeAttributes.Companion.getEmpty() : platformStyle, (flags & 16) != 0 ? false : isAuto, false);
    }

    @Override
    public final MemberScope getMemberScope() {
        // Member lookups on this type go to an error scope of the captured-type kind, not to real
        // members.
        return ErrorUtils.createErrorScope(ErrorScopeKind.CAPTURED_TYPE_SCOPE, true);
    }

    @Override
    public final List getArguments() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final TypeAttributes getAttributes() {
        return this.platformStyle;
    }

    @Override
    public final NewCapturedTypeConstructor getConstructor() {
        return this.style;
    }

    @Override
    public final boolean isMarkedNullable() {
        // Nullability is read straight from isAuto, which m0 and makeNullableAsSpecified replace
        // in their copies.
        return this.isAuto;
    }

    public final UnwrappedType m0(boolean z) {
        TypeAttributes args = this.platformStyle;
        // Gives the same result as makeNullableAsSpecified: a copy with nullability z and isLast
        // cleared by the flags constructor.
        return new TextStyleNode(this.mode, this.style, this.fallback, args, z, 32);
    }

    public final UnwrappedType n0(KotlinTypeRefiner refiner) {
        return refine(refiner);
    }

    public final UnwrappedType o0(TypeAttributes args) {
        return replaceAttributes(args);
    }

    @Override
    public final SimpleType makeNullableAsSpecified(boolean z) {
        TypeAttributes args = this.platformStyle;
        return new TextStyleNode(this.mode, this.style, this.fallback, args, z, 32);
    }

    @Override
    public final SimpleType replaceAttributes(TypeAttributes args) {
        args.getClass();
        // Unlike the nullability copies, this one keeps isLast as it is.
        return new TextStyleNode(this.mode, this.style, this.fallback, args, this.isAuto, this.isLast);
    }

    @Override
    public final TextStyleNode refine(KotlinTypeRefiner refiner) {
        NewCapturedTypeConstructor oc = this.style;
        // A computation is refined lazily only when the source has one. original always points at
        // the first untransformed node, so chains do not nest.
        // (kotlin-reflect's NewCapturedTypeConstructor.refine: its fields are private to Java.)
        NewCapturedTypeConstructor refinedStyle = oc.refine(refiner);
        UnwrappedType fallback1 = this.fallback;
        // The fallback type, when present, is refined and unwrapped; a null fallback stays null.
        // As with m0, the result has isLast false.
        UnwrappedType fallback2 = fallback1 != null ? refiner.refineType(fallback1).unwrap() : null;
        return new TextStyleNode(this.mode, refinedStyle, fallback2, this.platformStyle, this.isAuto, 32);
    }
}
