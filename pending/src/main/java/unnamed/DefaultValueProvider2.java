/*
 * Supplies a default or fallback value chosen by the variant byte given at construction, and
 * computes that variant's value again on each invoke. Some variants return shared instances and
 * some build fresh objects. Variants 10 to 14 and 17 throw IllegalStateException with a message
 * naming what is missing. Any byte above 28 or below 0 falls to the default branch, which returns
 * the same serializer as variant 25.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.os.Build;

import java.lang.annotation.Annotation;
import java.util.UUID;

import kotlinx.coroutines.flow.StateFlowKt;

public final class DefaultValueProvider2 implements Function0 {
    public final byte variant;

    public DefaultValueProvider2(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return wx4.b;
            // Builds a new zx4 from the fields of rx4.d's config, keeping its string, policy and
            // flag values but fixing the leading boolean arguments, then wraps it with module
            // u04.a into a ty4. This happens only when the configured indent is exactly four
            // spaces. Otherwise of.r is called with the message, and result stays null if that
            // call returns.
            case 1: {
                rx4 json = rx4.d;
                json.getClass();
                zx4 config = json.a;
                String indent = config.c;
                String nameValue = config.e;
                tl1 policy = config.g;
                boolean firstFlag = config.f;
                boolean secondFlag = config.h;
                tr8 module = u04.a;
                module.getClass();
                ty4 result = null;
                if (indent.equals("    ")) {
                    zx4 prettyConfig = new zx4(true, false, indent, true, nameValue, firstFlag, policy, secondFlag);
                    result = new ty4(prettyConfig, module);
                    // n50 registration is skipped only when module is the gs8.a instance itself,
                    // compared by identity.
                    if (module != gs8.a) {
                        module.h(new n50(prettyConfig));
                    }
                } else {
                    of.r("Indent should not be specified when default printing mode is used");
                }
                return result;
            }
            case 2:
                // Build.BRAND is compared exactly, so the match is case-sensitive: a brand of
                // "Google" gives false.
                return Boolean.valueOf(Build.BRAND.equals("google"));
            case 3:
                // Three serial names go with three null annotation slots, one per listed name and
                // in the same order.
                return x66.H("com.wallet.core.primitives.LatencyType", LatencyType.values(), new String[]{"fast", "normal", "slow"}, new Annotation[][]{null, null, null});
            case 4:
                return new ga5(3);
            case 5:
                return new hd5(0, 0);
            case 6:
                return new lg5(0, 0);
            case 7:
                return null;
            case 8:
                return xc0.a;
            case 9:
                return SafeFetcher.INSTANCE;
            case 10:
                throw new IllegalStateException("LocalChainService is not provided");
            case 11:
                throw new IllegalStateException("LocalDeeplinkService is not provided");
            case 12:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 13:
                throw new IllegalStateException("Unexpected access to LocalNavAnimatedContentScope. You should only access LocalNavAnimatedContentScope inside a NavEntry passed to NavDisplay. AnimatedContentScope in OverlayScenes are no-op.");
            case 14:
                throw new IllegalStateException("LocalNavigationService is not provided");
            case 15:
                return null;
            case 16: {
                xy2 ignored = co5.a;
                return aw7.p1;
            }
            case 17:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 18:
                // Creates a new MutableStateFlow starting at false on every invoke, so a caller
                // that needs one shared flow must keep the first result.
                return StateFlowKt.MutableStateFlow(Boolean.FALSE);
            case 19:
                return StringUtils.a0(Boolean.FALSE);
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Boolean.FALSE;
            case 22:
                return new dv5(nr1.f(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        -1, 65535), new kca(null, 32767), new fz8(), o26.a);
            case 23:
                // Returns a new random UUID on every invoke.
                return UUID.randomUUID();
            case 24:
                return e86.Companion.serializer();
            case 25:
                return AccountType.Companion.serializer();
            case 26:
                return new CollectionKindSerializer(f76.a, (byte) 0);
            case 27:
                return NFTAttributeType.Companion.serializer();
            case 28:
                // Has the same shape as variant 3, with two serial names and two null annotation
                // slots for NFTAttributeType.
                return x66.H("com.wallet.core.primitives.NFTAttributeType", NFTAttributeType.values(), new String[]{"string", "timestamp"}, new Annotation[][]{null, null});
            // Reached by any byte not listed above, including negative values.
            default:
                return AccountType.Companion.serializer();
        }
    }
}
