/*
 * Acts as a zero-argument supplier whose result is chosen by the kind byte fixed at construction.
 * Each invoke runs the switch again and returns a newly built or looked-up value for that kind.
 * The kinds produce serializers for route singletons, enums and a payment recipient class, Compose
 * state holders with starting values, empty collections, results of static factory calls, and
 * immutable lists of extension or module providers. Kinds 2, 16 and 24 yield null, and any kind
 * above 28, or a negative one, reaches the default branch.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface;
import com.valtatix.android.pulse.domain.SendEventUseCase;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ServiceConfigurationError;

import uniffi.gemstone.GemPaymentRecipient;
import kotlinx.serialization.KSerializer;

public final class LazyServiceSupplier implements Function0 {
    public final byte kind;

    public LazyServiceSupplier(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        byte k = this.kind;
        switch (k) {
            case 0: {
                // Providers are sorted by a ComparatorLambda built with byte 21, so the output
                // follows that order; each provider is only null-checked and contributes one new
                // ProvidedExtension, so n providers give n extensions.
                List<ExtensionProvider> providers = (List) ExtensionLoader.providers.getValue();
                List sorted = ListUtils2.sortedWith(providers, new ComparatorLambda((byte) 21));
                ArrayList ext = new ArrayList();
                int i = 0;
                int n = sorted.size();
                while (i < n) {
                    ExtensionProvider it = (ExtensionProvider) sorted.get(i);
                    it.getClass();
                    ext.add(new ProvidedExtension());
                    i++;
                }
                return ext;
            }
            case 1: {
                return new ReflectiveSerializer("com.brireria.android.ui.navigation.routes.ReceiveCollectionRoute", ReceiveCollectionRoute.INSTANCE, new Annotation[0]);
            }
            case 2: {
                return null;
            }
            case 3: {
                return new ReflectiveSerializer("com.brireria.android.ui.navigation.routes.ReceiveSelectRoute", ReceiveSelectRoute.INSTANCE, new Annotation[0]);
            }
            case 4: {
                // Builds an enum serializer from the serial name, the enum's values, one serial
                // name per constant and one annotation slot per constant; here both arrays have 8
                // entries, matched to values() by position, so adding a constant means growing
                // both arrays in step.
                return BalanceToggleComposables.enumSerializer("com.wallet.core.primitives.RecentActivityType", ProductType.values(), new String[]{"search", "transfer", "receive", "fiatBuy", "fiatSell", "swap", "swapSelect", "perpetual"}, new Annotation[][]{null, null, null, null, null, null, null, null});
            }
            case 5: {
                // Cases 5 and 26 build the same serializer for the payment recipient class, with
                // no type-argument serializers.
                return new ReflectiveSerializer(TypeHelper.factory.classOf(GemPaymentRecipient.class), new KSerializer[0]);
            }
            case 6: {
                // Cases 6 to 11 each return a different static factory result from the same
                // interface.
                return RelayJsonRpcInteractorInterface.d();
            }
            case 7: {
                return RelayJsonRpcInteractorInterface.e();
            }
            case 8: {
                return RelayJsonRpcInteractorInterface.g();
            }
            case 9: {
                return RelayJsonRpcInteractorInterface.s();
            }
            case 10: {
                return RelayJsonRpcInteractorInterface.r();
            }
            case 11: {
                return RelayJsonRpcInteractorInterface.j();
            }
            case 12: {
                // Same enum-serializer pattern as case 4, with 5 names here and 2 in cases 13 and
                // 20.
                return BalanceToggleComposables.enumSerializer("com.wallet.core.primitives.ReportReason", CollectibleKindGroup.values(), new String[]{"spam", "malicious", "inappropriate", "copyright", "other"}, new Annotation[][]{null, null, null, null, null});
            }
            case 13: {
                return BalanceToggleComposables.enumSerializer("com.wallet.core.primitives.Resource", ToneKind.values(), new String[]{"bandwidth", "energy"}, new Annotation[][]{null, null});
            }
            case 14: {
                return SharedDefaults.DEFAULT;
            }
            case 15: {
                // Each call creates a new empty LinkedHashMap, so insertion order is kept and no
                // map is shared between calls.
                return new MapState(new LinkedHashMap());
            }
            case 16: {
                return null;
            }
            case 17: {
                // Cases 17 to 19 wrap a starting value, an enum constant, null or false, in a new
                // state holder.
                return NodeInvalidator.stateOf(SecretKindGroup.Scan);
            }
            case 18: {
                return NodeInvalidator.stateOf(null);
            }
            case 19: {
                return NodeInvalidator.stateOf(false);
            }
            case 20: {
                return BalanceToggleComposables.enumSerializer("com.wallet.core.primitives.ScanReceiveMode", SecretKindGroup.values(), new String[]{"scan", "receive"}, new Annotation[][]{null, null});
            }
            case 21: {
                // Cases 21 and 22 likewise return a new empty set and a new int state starting at
                // 0 on every call.
                return new HashSet();
            }
            case 22: {
                return new IntState(0);
            }
            case 23: {
                return new ReflectiveSerializer("com.brireria.android.ui.navigation.routes.SecurityRoute", SecurityRoute.INSTANCE, new Annotation[0]);
            }
            case 24: {
                return null;
            }
            case 25: {
                return SendEventUseCase.a();
            }
            case 26: {
                return new ReflectiveSerializer(TypeHelper.factory.classOf(GemPaymentRecipient.class), new KSerializer[0]);
            }
            case 27: {
                return new CollectionKindSerializer(ChainIcon.Companion.serializer(), (byte) 0);
            }
            case 28: {
                Iterator it;
                try {
                    // Creating the provider happens inside try so any failure is rethrown as
                    // ServiceConfigurationError keeping its message and cause; the iterator is
                    // then turned into a sequence, collected to a list and made immutable.
                    it = Arrays.asList(new ModuleProvider[]{new ModuleProvider()}).iterator();
                } catch (Throwable error) {
                    throw new ServiceConfigurationError(error.getMessage(), error);
                }
                return TextConverter.toImmutable(SequenceUtils.toList(SequenceUtils.asSequence(it)));
            }
            default: {
                Iterator it;
                try {
                    // Same steps as case 28, but with an extension provider.
                    it = Arrays.asList(new ExtensionProvider[]{new ExtensionProvider()}).iterator();
                } catch (Throwable error) {
                    throw new ServiceConfigurationError(error.getMessage(), error);
                }
                return TextConverter.toImmutable(SequenceUtils.toList(SequenceUtils.asSequence(it)));
            }
        }
    }
}
