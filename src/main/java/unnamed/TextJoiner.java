package unnamed;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared pieces of generated code: the string building of toString(), the 31-multiplier steps of
 * hashCode(), and two composer steps of a layout node.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    // toString() pieces: the parts are joined in the order given.

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String concat(Object first, Object second, Object third, Object fourth, Object fifth) {
        return String.valueOf(first) + second + third + fourth + fifth;
    }

    public static String concat4(Object first, Object second, Object third, Object fourth) {
        return String.valueOf(first) + second + third + fourth;
    }

    public static String join(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String join(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** A long value between a prefix and a suffix; note the value comes first. */
    public static String join(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String p(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String lengthOf(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String surround(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String joinSizes(String prefix, int first, String separator, int second, String suffix) {
        return prefix + first + separator + second + suffix;
    }

    /** Appends the last value and the closing text to a builder and returns the whole text. */
    public static String finish(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends a value, a label, a second value and the next label; the builder goes on. */
    public static StringBuilder appendParts(StringBuilder builder, Object first, String label, Object second, String nextLabel) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(nextLabel);
        return builder;
    }

    // hashCode() steps: (hash + hash of the value) * multiplier, a null value counting as 0.

    public static int mixHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashList(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWith(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Adds all of the array's elements to the collection. */
    public static boolean addAll(Collection collection, Object[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** The exception for a dispatch kind that the caller does not handle. */
    public static IllegalStateException unexpected(Object kind) {
        return new IllegalStateException("Unexpected value: " + kind);
    }

    // Composer steps.

    /**
     * Stores the composite key hash on the layout node being emitted: applied when the node is
     * inserted, or when the remembered hash differs from the current one.
     */
    public static void updateKeyHash(int hash, Composer composer, Function2 setter, Composer applier) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
            composer.updateRememberedValue(Integer.valueOf(hash));
            applier.apply(Integer.valueOf(hash), setter);
        }
    }

    public static void u(int hash, Composer composer, Function2 setter, Composer applier) {
        updateKeyHash(hash, composer, setter, applier);
    }

    /** Creates the interaction source of a remember block and stores it in the slot table. */
    public static MutableInteractionSource createInteractionSource(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /**
     * One binding of the service registry: the factory case [index] of [registry], built on the
     * first get and then the same object for every reader.
     */
    public static dagger.internal.Provider create(ServiceRegistry registry, int index) {
        return dagger.internal.DoubleCheck.provider(new ServiceProviderFactory(registry, index));
    }
}
