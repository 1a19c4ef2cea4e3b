/*
 * Builds one Kotlin one-argument function whose behaviour is picked by the byte kind fixed at
 * construction, and invoke switches on it. Most kinds treat the argument as a SignatureBuilder:
 * they record parameter and return types with nullability qualifiers, then return Unit. Kind 5
 * tests a FunctionMember against the KnownSignatures table. Kinds 3 and 4 mask a Size2, kinds 2
 * and 1 return fixed values, and kind 0 tests a type's descriptor. Any kind outside 0 to 28,
 * negative bytes included, reaches the code after the switch and declares a non-null Object
 * return.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.descriptors.PrimitiveKind;

public final class StubFrameFunction
extends Lambda
implements Function1 {
    /**
     * Shared instance with kind 0 and arity 1, so invoking it runs the descriptor test on a
     * Transition.
     */
    public static final StubFrameFunction DEFAULT;
    /**
     * Chooses the switch branch in invoke; each kind expects a different argument type, so the
     * kind and the argument must match.
     */
    public final byte kind;

    static {
        DEFAULT = new StubFrameFunction((byte)0, 1);
    }

    /**
     * The arity goes to Lambda unchanged; the only instance created here, DEFAULT, uses 1,
     * matching the single argument invoke takes.
     */
    public StubFrameFunction(byte kind, int arity) {
        super(arity);
        this.kind = kind;
    }

    /**
     * The first argument is never read; this form always uses arity 1.
     */
    public StubFrameFunction(Object ignored, byte kind) {
        this(kind, 1);
    }

    @Override
    public final Object invoke(Object object) {
        // Kind 5 uses result as its answer and clears it on each rejecting path; kind 0 reuses it
        // as its true value, with noMatch as false.
        boolean result = true;
        boolean noMatch = false;
        Unit unit = Unit.INSTANCE;
        // Every case casts object to the type it expects, so a mismatched argument throws
        // ClassCastException instead of falling through.
        switch (this.kind) {
            default: {
                break;
            }
            case 28: {
                SignatureBuilder builder = (SignatureBuilder)object;
                // The getClass call dereferences the builder, so a null argument throws
                // NullPointerException before anything is recorded.
                builder.getClass();
                builder.parameter("java/lang/Object", Qualifiers.NULLABLE);
                // Each call passes one qualifier more than the named type's generic arity: here
                // one for Optional and one for its element.
                builder.returns("java/util/Optional", Qualifiers.NOT_PLATFORM, Qualifiers.NOT_NULL);
                return unit;
            }
            case 27: {
                SignatureBuilder builder = (SignatureBuilder)object;
                builder.getClass();
                // Differs from kind 28 only in the parameter being NOT_NULL instead of NULLABLE.
                builder.parameter("java/lang/Object", Qualifiers.NOT_NULL);
                builder.returns("java/util/Optional", Qualifiers.NOT_PLATFORM, Qualifiers.NOT_NULL);
                return unit;
            }
            case 26: {
                SignatureBuilder builder = (SignatureBuilder)object;
                builder.getClass();
                // No parameters are recorded, only the Optional return.
                builder.returns("java/util/Optional", Qualifiers.NOT_PLATFORM, Qualifiers.NOT_NULL);
                return unit;
            }
            case 25: {
                SignatureBuilder builder = (SignatureBuilder)object;
                builder.getClass();
                builder.parameter("java/lang/Object", Qualifiers.NOT_PLATFORM);
                builder.parameter("java/lang/Object", Qualifiers.NOT_NULL);
                // The BiFunction gets four qualifiers: one for the function itself, two non-null
                // inputs and a nullable result.
                builder.parameter("java/util/function/BiFunction", Qualifiers.NOT_PLATFORM, Qualifiers.NOT_NULL, Qualifiers.NOT_NULL, Qualifiers.NULLABLE);
                builder.returns("java/lang/Object", Qualifiers.NULLABLE);
                return unit;
            }
            case 24: {
                SignatureBuilder builder = (SignatureBuilder)object;
                builder.getClass();
                builder.parameter("java/lang/Object", Qualifiers.NOT_PLATFORM);
                // Same shape as kind 25 but with one fewer Object parameter, and the BiFunction's
                // first input is NOT_PLATFORM instead of NOT_NULL.
                builder.parameter("java/util/function/BiFunction", Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_NULL, Qualifiers.NULLABLE);
                builder.returns("java/lang/Object", Qualifiers.NULLABLE);
                return unit;
            }
            case 23: {
                SignatureBuilder builder = (SignatureBuilder)object;
                builder.getClass();
                builder.parameter("java/lang/Object", Qualifiers.NOT_PLATFORM);
                builder.parameter("java/util/function/Function", Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM);
                builder.returns("java/lang/Object", Qualifiers.NOT_PLATFORM);
                return unit;
            }
            case 22: {
                SignatureBuilder builder = (SignatureBuilder)object;
                builder.getClass();
                builder.parameter("java/lang/Object", Qualifiers.NOT_PLATFORM);
                builder.parameter("java/util/function/BiFunction", Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM, Qualifiers.NULLABLE, Qualifiers.NULLABLE);
                builder.returns("java/lang/Object", Qualifiers.NULLABLE);
                return unit;
            }
            case 21: {
                SignatureBuilder builder = (SignatureBuilder)object;
                builder.getClass();
                // Records only a parameter, so the builder's return type is left as it is.
                builder.parameter("java/util/function/BiFunction", Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM);
                return unit;
            }
            case 20: {
                SignatureBuilder builder = (SignatureBuilder)object;
                builder.getClass();
                builder.parameter("java/lang/Object", Qualifiers.NOT_PLATFORM);
                builder.parameter("java/lang/Object", Qualifiers.NOT_PLATFORM);
                builder.parameter("java/lang/Object", Qualifiers.NOT_PLATFORM);
                // Three Object parameters with a primitive boolean return, which uses
                // returnsPrimitive instead of a class name.
                builder.returnsPrimitive(PrimitiveKind.BOOLEAN);
                return unit;
            }
            case 19: {
                SignatureBuilder builder = (SignatureBuilder)object;
                builder.getClass();
                builder.parameter("java/lang/Object", Qualifiers.NOT_PLATFORM);
                builder.parameter("java/lang/Object", Qualifiers.NOT_PLATFORM);
                // Kinds 18 and 19 record identical signatures.
                builder.returns("java/lang/Object", Qualifiers.NULLABLE);
                return unit;
            }
            case 18: {
                SignatureBuilder builder = (SignatureBuilder)object;
                builder.getClass();
                builder.parameter("java/lang/Object", Qualifiers.NOT_PLATFORM);
                builder.parameter("java/lang/Object", Qualifiers.NOT_PLATFORM);
                builder.returns("java/lang/Object", Qualifiers.NULLABLE);
                return unit;
            }
            case 17: {
                SignatureBuilder builder = (SignatureBuilder)object;
                builder.getClass();
                builder.parameter("java/util/function/BiConsumer", Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM);
                return unit;
            }
            case 16: {
                SignatureBuilder builder = (SignatureBuilder)object;
                builder.getClass();
                builder.parameter("java/util/function/UnaryOperator", Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM);
                return unit;
            }
            case 15: {
                SignatureBuilder builder = (SignatureBuilder)object;
                builder.getClass();
                // Kinds 14 and 15 record identical Stream returns.
                builder.returns("java/util/stream/Stream", Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM);
                return unit;
            }
            case 14: {
                SignatureBuilder builder = (SignatureBuilder)object;
                builder.getClass();
                builder.returns("java/util/stream/Stream", Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM);
                return unit;
            }
            case 13: {
                SignatureBuilder builder = (SignatureBuilder)object;
                builder.getClass();
                builder.parameter("java/util/function/Predicate", Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM);
                builder.returnsPrimitive(PrimitiveKind.BOOLEAN);
                return unit;
            }
            case 12: {
                SignatureBuilder builder = (SignatureBuilder)object;
                builder.getClass();
                builder.returns("java/util/Spliterator", Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM);
                return unit;
            }
            case 11: {
                SignatureBuilder builder = (SignatureBuilder)object;
                builder.getClass();
                builder.returns("java/lang/Object", Qualifiers.NOT_PLATFORM);
                return unit;
            }
            case 10: {
                SignatureBuilder builder = (SignatureBuilder)object;
                builder.getClass();
                builder.parameter("java/lang/Object", Qualifiers.NOT_PLATFORM);
                builder.parameter("java/lang/Object", Qualifiers.NOT_PLATFORM);
                builder.returns("java/lang/Object", Qualifiers.NOT_PLATFORM);
                return unit;
            }
            case 9: {
                SignatureBuilder builder = (SignatureBuilder)object;
                builder.getClass();
                builder.parameter("java/lang/Object", Qualifiers.NOT_PLATFORM);
                builder.returns("java/lang/Object", Qualifiers.NOT_PLATFORM);
                return unit;
            }
            case 8: {
                SignatureBuilder builder = (SignatureBuilder)object;
                builder.getClass();
                builder.parameter("java/lang/Object", Qualifiers.NOT_PLATFORM);
                builder.parameter("java/lang/Object", Qualifiers.NOT_PLATFORM);
                return unit;
            }
            case 7: {
                SignatureBuilder builder = (SignatureBuilder)object;
                builder.getClass();
                builder.parameter("java/lang/Object", Qualifiers.NOT_PLATFORM);
                return unit;
            }
            case 6: {
                SignatureBuilder builder = (SignatureBuilder)object;
                builder.getClass();
                builder.parameter("java/util/function/Consumer", Qualifiers.NOT_PLATFORM, Qualifiers.NOT_PLATFORM);
                return unit;
            }
            case 5: {
                // Answers with a Boolean: true only for a member with exactly one parameter whose
                // key is in KnownSignatures.entries.
                FunctionMember member = (FunctionMember)object;
                // Any other arity, zero included, is rejected without a lookup.
                if (member.arity() == 1) {
                    Parameter parameter = member.singleParameter();
                    parameter.getClass();
                    QueryResult2 queryResult = (QueryResult2)parameter;
                    String label = KnownSignatures.label;
                    // The key is built from the single parameter after it is cast to QueryResult2,
                    // so a parameter of another type throws here.
                    SignatureKey key = SignatureKeys.keyOf(queryResult);
                    if (!KnownSignatures.entries.containsKey(key)) {
                        result = false;
                    }
                } else {
                    result = false;
                }
                return result;
            }
            case 4: {
                // keeps the upper 32 bits and clears the lower half
                long packed = (long)(int)(((Size2)object).value >> 32) << 32 | 0xffffffffL & 0;
                // Example: value 0x0000000500000003 becomes 0x0000000500000000; the int cast's
                // sign extension is shifted out, and the OR adds zero.
                return new Size2(packed);
            }
            case 3: {
                // Same masking as kind 4.
                long packed = (long)(int)(((Size2)object).value >> 32) << 32 | 0xffffffffL & 0;
                return new Size2(packed);
            }
            case 2: {
                ((AccountQuery)object).getClass();
                // The query is only null-checked; every input gets the same DefaultOptions
                // instance.
                return DefaultOptions.INSTANCE;
            }
            case 1: {
                ((Node)object).getClass();
                // Null-checks the node and always answers null.
                return null;
            }
            case 0: {
                TypeNode type = (Transition)object;
                type.getClass();
                Descriptor descriptor = type.typeConstructor().descriptor();
                // Boxes true only when the descriptor is non-null and is a ParameterDescriptor or
                // an AliasDescriptor; a null descriptor or any other subtype gives false.
                return descriptor != null ? (descriptor instanceof ParameterDescriptor || descriptor instanceof AliasDescriptor ? result : noMatch) : noMatch;
            }
        }
        // Reached only for kinds with no case, since every listed case returns.
        SignatureBuilder builder = (SignatureBuilder)object;
        builder.getClass();
        builder.returns("java/lang/Object", Qualifiers.NOT_NULL);
        return unit;
    }
}
