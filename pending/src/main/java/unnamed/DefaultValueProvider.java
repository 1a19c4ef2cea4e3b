/*
 * Supplies a lazily computed value chosen by the byte index given at construction, so one
 * Function0 class serves many providers. invoke switches on that index. Some cases return fixed
 * values such as null, Unit or false, some build enum, route and type serialization helpers, and
 * the rest throw.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import java.lang.annotation.Annotation;

public final class DefaultValueProvider implements Function0 {
    /**
     * Selects the invoke branch; values 0 to 28 have their own cases and every other value uses
     * the default.
     */
    public final byte index;

    public DefaultValueProvider(byte index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        byte kind = this.index;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Each branch that calls ix1.b with a local's name never returns a value: it is
                // followed by throw null, which raises a NullPointerException if ix1.b returns.
                ix1.b("LocalDensity");
                throw null;
            case 1:
                ix1.b("LocalFocusManager");
                throw null;
            case 2:
                ix1.b("LocalFontLoader");
                throw null;
            case 3:
                // Indexes 3, 10 and 11 yield null as their value.
                return null;
            case 4:
                ix1.b("LocalHapticFeedback");
                throw null;
            case 5:
                throw new IllegalStateException("No default glance id");
            case 6:
                ix1.b("LocalInputManager");
                throw null;
            case 7:
                {
                    // Reading the field makes sure its holder class is initialized.
                    xy2 holder = gx1.a;
                    return ez2.B;
                }
            case 8:
                ix1.b("LocalLayoutDirection");
                throw null;
            case 9:
                ix1.b("LocalProvidableLocaleList");
                throw null;
            case 10:
                return null;
            case 11:
                return null;
            case 12:
                ix1.b("LocalTextToolbar");
                throw null;
            case 13:
                ix1.b("LocalUriHandler");
                throw null;
            case 14:
                lw1.b("Unexpected call to default provider");
                throw new qw1((byte) 6);
            case 15:
                return unit;
            case 16:
                // Enum cases pass x66.H the enum's serial name, its constants, their serial names
                // in constant order, and one null annotation entry per name.
                return x66.H(
                        "com.wallet.core.primitives.ConnectionComponent",
                        ConnectionComponent.values(),
                        new String[]{"internet", "stream"},
                        new Annotation[][]{null, null});
            case 17:
                return x66.H(
                        "com.wallet.core.primitives.ConnectionStatus",
                        ConnectionStatus.values(),
                        new String[]{"online", "noInternet", "noService"},
                        new Annotation[][]{null, null, null});
            case 18:
                return new ConnectionsState();
            case 19:
                return Boolean.FALSE;
            case 20:
                // Routes 20 and 24 pair the route's serial name with its singleton object and no
                // annotations.
                return new g82(
                        "com.brireria.android.ui.navigation.routes.ConnectionsRoute",
                        ConnectionsRoute.INSTANCE,
                        new Annotation[0]);
            case 21:
                return unit;
            case 22:
                return AccountType.Companion.serializer();
            case 23:
                // Wraps ContactAddressSerializer in r40 with flag 0, the same construction
                // ListSerializer uses for its inner list.
                return new r40(ContactAddressSerializer.INSTANCE, (byte) 0);
            case 24:
                return new g82(
                        "com.brireria.android.ui.navigation.routes.ContactsRoute",
                        ContactsRoute.INSTANCE,
                        new Annotation[0]);
            case 25:
                return unit;
            case 26:
                return x66.H(
                        "com.wallet.core.primitives.CoreEmoji",
                        CoreEmoji.values(),
                        new String[]{"gift", "gem", "party", "warning"},
                        new Annotation[][]{null, null, null, null});
            case 27:
                return CoreListItem.Companion.serializer();
            case 28:
                return CoreListItemBadge.Companion.serializer();
            // Any index above 28 or any negative one, such as 29 or -1, lands here and builds the
            // CoreListItemBadge enum entry through x66.H.
            default:
                return x66.H(
                        "com.wallet.core.primitives.CoreListItemBadge",
                        CoreListItemBadge.values(),
                        new String[]{"new"},
                        new Annotation[][]{null});
        }
    }
}
