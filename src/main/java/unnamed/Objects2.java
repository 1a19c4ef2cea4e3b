package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * Equality and property checks shared across the app, delegating to the Kotlin intrinsics. The
 * class is also the common base of a few value and event types, which add no behaviour to it.
 */
public abstract class Objects2 {
    /** Null-safe equality: two nulls are equal, otherwise {@code a.equals(b)}. */
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean s(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean matches(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** -1, 0 or 1 as {@code a} is less than, equal to or greater than {@code b}. */
    public static int compare(int a, int b) {
        return Intrinsics.compare(a, b);
    }

    /** A lateinit property read before it was set. */
    public static void b0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** A kotlin.time.Duration (its raw long form) of {@code value} units. */
    public static long toDuration(long value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }
}
