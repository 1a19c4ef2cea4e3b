/*
 * Acts as one Function0 that stands in for many small suppliers, with the byte given at
 * construction choosing what invoke returns. Most cases build or fetch a kotlinx serializer: a
 * sealed-class serializer for list item icons, name-mapped enum serializers, companion
 * serializers, or object serializers for navigation routes. The rest return Unit, a boxed true, or
 * a new Handler on the main looper. The ordinal never changes after construction, so each instance
 * returns the same kind of value on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

public final class SerializerSupplier implements Function0 {
    /**
     * Fixed selector for invoke. Any value outside 0 to 28 falls to the default branch and yields
     * the FiatQuoteType serializer.
     */
    public final byte _callableTypeOrdinal;

    public SerializerSupplier(byte ordinal) {
        this._callableTypeOrdinal = ordinal;
    }

    @Override
    public Object invoke() {
        byte _callableTypeOrdinal = this._callableTypeOrdinal;
        // Returned as a plain no-result value by cases 3, 14 and 24.
        Unit unit = Unit.INSTANCE;
        switch(_callableTypeOrdinal)
        {

            // The subclass array and the serializer array are matched by position: Asset2 pairs
            // with IconKeySerializer, AssetIconSource with AssetSourceSerializer and
            // AssetIconTarget with AssetTargetSerializer. Reordering one array without the other
            // would pair a subclass with the wrong serializer.
            case 0: {
                ReflectionFactory factory = Reflection.factory;
                KClassRef baseClass = factory.getOrCreateKotlinClass(ListItemIconKey.class);
                KClassRef[] subclasses = new KClassRef[]{factory.getOrCreateKotlinClass(Asset2.class), factory.getOrCreateKotlinClass(AssetIconSource.class), factory.getOrCreateKotlinClass(AssetIconTarget.class)};
                KSerializer[] serializers = new KSerializer[]{IconKeySerializer.INSTANCE, AssetSourceSerializer.INSTANCE, AssetTargetSerializer.INSTANCE};
                // The serial name string and an empty class-annotation array complete the
                // descriptor of the sealed base.
                return new SealedSerializer("com.wallet.core.primitives.CoreListItemIcon", baseClass, subclasses, serializers, new Annotation[0]);
            }
            case 1:
                return ListItemType.Companion.serializer();
            case 2:
                // Object serializers carry the serial name and the singleton instance, so decoding
                // hands back that same INSTANCE instead of a new object.
                return new ObjectRouteSerializer("com.brireria.android.features.onboarding.presents.create_wallet.CreateWalletRoute", CreateWalletRoute.INSTANCE, new Annotation[0]);
            case 3:
                return unit;
            case 4:
                return new ObjectRouteSerializer("com.brireria.android.features.onboarding.presents.create_wallet.CreateWalletSecurityReminderRoute", CreateWalletSecurityReminderRoute.INSTANCE, new Annotation[0]);
            case 5:
                // The wire names are matched by position with Currency.values(), which is
                // declaration order. The first constant is written as "MXN", the second as "CHF",
                // and so on. The annotation array holds one null per name, meaning no per-constant
                // annotations.
                return EnumSerializers.createNamed("com.wallet.core.primitives.Currency", Currency.values(),
                        new String[]{"MXN", "CHF", "CNY", "THB", "HUF", "AUD", "IDR", "RUB", "ZAR", "EUR", "NZD", "SAR",
                        "SGD", "BMD", "KWD", "HKD", "JPY", "GBP", "DKK", "KRW", "PHP", "CLP", "TWD", "PKR", "BRL",
                        "CAD", "BHD", "MMK", "VEF", "VND", "CZK", "TRY", "INR", "ARS", "BDT", "NOK", "USD", "LKR",
                        "ILS", "PLN", "NGN", "UAH", "XDR", "MYR", "AED", "SEK", "BYN", "KZT", "UZS", "EGP", "KES",
                        "COP", "MAD", "GHS", "PEN"},
                        new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null});
            case 6:
                return new ObjectRouteSerializer("com.brireria.android.ui.navigation.routes.CurrencyRoute", CurrencyRoute.INSTANCE, new Annotation[0]);
            case 7:
                // Case 7 reuses the companion's serializer, while case 8 builds a DelegationState
                // serializer directly from names.
                return DelegationState.Companion.serializer();
            case 8:
                // Wire names are lowercase strings matched by position, so the sixth constant is
                // written as "awaitingwithdrawal".
                return EnumSerializers.createNamed("com.wallet.core.primitives.DelegationState", DelegationState.values(),
                        new String[]{"active", "pending", "inactive", "activating", "deactivating",
                        "awaitingwithdrawal"}, new Annotation[][]{null, null, null, null, null, null});
            case 9:
                return AccountType.Companion.serializer();
            case 10:
                return ItemKind.Companion.serializer();
            case 11:
                return new ObjectRouteSerializer("com.brireria.android.ui.navigation.routes.DeveloperPaymentsRoute", DeveloperPaymentsRoute.INSTANCE, new Annotation[0]);
            case 12:
                return new ObjectRouteSerializer("com.brireria.android.ui.navigation.routes.DeveloperRoute", DeveloperRoute.INSTANCE, new Annotation[0]);
            case 13:
                // Names here are locale tags, some with a region or script part such as "pt-BR" or
                // "zh-Hant". The exact strings must be kept for stored or received values to
                // decode.
                return EnumSerializers.createNamed("com.wallet.core.primitives.DeviceLocale", DeviceLocale.values(),
                        new String[]{"ar", "bn", "cs", "da", "de", "en", "es", "fa", "fil", "fr", "ha", "he", "hi",
                        "id", "it", "ja", "ko", "ms", "nl", "pl", "pt-BR", "ro", "ru", "sw", "th", "tr", "uk", "ur",
                        "vi", "zh-Hans", "zh-Hant"},
                        new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null});
            case 14:
                return unit;
            case 15:
                // Autoboxed to Boolean.TRUE, since invoke returns Object.
                return true;
            case 16:
                // A fresh Handler is created on each call, so callers that need a single shared
                // handler must keep the first one.
                return new Handler(Looper.getMainLooper());
            case 17:
                return new ObjectRouteSerializer("com.brireria.android.features.onboarding.presents.authentication.EnableAuthenticationRoute", EnableAuthenticationRoute.INSTANCE, new Annotation[0]);
            case 18:
                // Two names paired by position with FeePriority.values(): the first constant is
                // "normal", the second "fast".
                return EnumSerializers.createNamed("com.wallet.core.primitives.FeePriority", FeePriority.values(), new String[]{"normal", "fast"},
                        new Annotation[][]{null, null});
            case 19:
                return EnumSerializers.createNamed("com.wallet.core.primitives.FeeUnitType", FeeUnitType.values(),
                        new String[]{"satVb", "gwei", "native"}, new Annotation[][]{null, null, null});
            case 20:
                return EnumSerializers.createNamed("com.wallet.core.primitives.FiatProviderName", FiatProviderName.values(),
                        new String[]{"mercuryo", "transak", "moonpay", "banxa", "paybis", "flashnet"},
                        new Annotation[][]{null, null, null, null, null, null});
            case 21:
                return EnumSerializers.createNamed("com.wallet.core.primitives.FiatQuoteType", FiatQuoteType.values(), new String[]{"buy", "sell"},
                        new Annotation[][]{null, null});
            case 22:
                // Cases 22 and up return ready-made companion serializers instead of building new
                // ones.
                return Currency.Companion.serializer();
            case 23:
                return FiatQuoteType.Companion.serializer();
            case 24:
                return unit;
            case 25:
                return new ObjectRouteSerializer("com.brireria.android.ui.navigation.routes.FiatSelectRoute", FiatSelectRoute.INSTANCE, new Annotation[0]);
            case 26:
                // Same result as case 23 and the default branch.
                return FiatQuoteType.Companion.serializer();
            case 27:
                return FiatProviderName.Companion.serializer();
            case 28:
                return OrderSide.Companion.serializer();
            default:
                return FiatQuoteType.Companion.serializer();
        }
    }
}
