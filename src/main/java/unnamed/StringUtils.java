package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.lang.reflect.Type;
import java.util.Arrays;

import org.bouncycastle.math.ec.custom.sec.SecT239Field;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import uniffi.gemstone.GemRewardsRedemption;

/**
 * State holders for composables, string and reflection helpers, and the GF(2^239) field arithmetic
 * of the sect239k1 curve (little-endian long[] limbs, 4 for an element, 8 for an unreduced product).
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** An observable state holding {@code value}; writes of an equal value are not changes. */
    public static MutableState stateOf(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static MutableState a0(Object value) {
        return stateOf(value);
    }

    /**
     * One reward to redeem with its Redeem button (RewardsScreenKt.RedemptionItem); restarted by
     * RedemptionContentLambda with the same arguments and masks.
     */
    public static void redemptionItem(GemRewardsRedemption redemption, ButtonSize position, Function0 onRedeem, Composer composer, int changed) {
        RewardsScreenKt.RedemptionItem(redemption, position, onRedeem, composer, changed);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** The class a (possibly generic) type erases to. */
    public static Class rawType(Type type) {
        return com.squareup.moshi.Types.getRawType(type);
    }

    /** z = x * y, reduced. */
    public static void multiply(long[] x, long[] y, long[] z) {
        SecT239Field.multiply(x, y, z);
    }

    /** z = x squared, reduced. */
    public static void square(long[] x, long[] z) {
        SecT239Field.square(x, z);
    }

    /** z = x squared {@code n} times in a row, reduced. */
    public static void squareN(int n, long[] x, long[] z) {
        SecT239Field.squareN(x, n, z);
    }

    /** z = the double-width value xx reduced to an element. */
    public static void reduce(long[] xx, long[] z) {
        SecT239Field.reduce(xx, z);
    }

    /** zz = xx + yy (XOR) on double-width values. */
    public static void addExt(long[] xx, long[] yy, long[] zz) {
        SecT239Field.addExt(xx, yy, zz);
    }

    /** zz = the unreduced double-width product x * y. */
    public static void multiplyExt(long[] x, long[] y, long[] zz) {
        Arrays.fill(zz, 0L);
        SecT239Field.multiplyAddToExt(x, y, zz);
    }
}
