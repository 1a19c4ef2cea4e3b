/*
 * Builds the body of two composable lambdas, chosen by the kind byte that the constructor sets.
 * Kind 0 walks an address row's menu and emits a menu item with a remembered click action for each
 * copy or open entry. It then adds edit and remove contact items when the row has a contact and
 * both callbacks are present. Kind 1 may show a section header and a balance toggle, then a
 * full-size lazy column whose content lambda is remembered against the query lists and the change
 * callback. Both constructors pack their arguments into the same generic fields, so invoke must
 * cast each field back according to kind.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.text.input.TextFieldState;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.content.ClipboardManager;
import android.content.Context;

import java.util.List;

import uniffi.gemstone.GemAddressRow;
import uniffi.gemstone.GemAssetsFilterView;
import uniffi.gemstone.GemRecipient;
import uniffi.gemstone.GemRowMenuItem;

/** Composable content: kind 0 draws the menu items of an address row, kind 1 the assets filter
 * content (section header, balance toggle and list). */
public final class AddressRowMenuLambda implements Function3 {
    /**
     * Selects the branch of invoke: 0 comes from the address-row constructor and 1 from the filter
     * constructor. Any other value also falls to the filter branch.
     */
    public final byte kind;
    /**
     * These slots hold different types per kind, as each constructor shows, and invoke casts them
     * back. Reading them under the wrong kind would throw ClassCastException.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Function1 primaryAction;
    public final Function1 secondaryAction;
    public final Object scope;

    /**
     * The copy and open callbacks land in primaryAction and secondaryAction. invoke later uses
     * them for the edit and remove contact items, not for the copy and open menu entries.
     */
    public AddressRowMenuLambda(GemAddressRow row, Function1 copy, Function1 open, ClipboardManager clipboard, Context context, ErrorListener handleError, MutableState showComplete) {
        this.kind = 0;
        this.primary = row;
        this.primaryAction = copy;
        this.secondaryAction = open;
        this.secondary = clipboard;
        this.tertiary = context;
        this.quaternary = handleError;
        this.scope = showComplete;
    }

    /**
     * The text field state stored in scope is what the optional section header receives in invoke.
     */
    public AddressRowMenuLambda(List contacts, GemAssetsFilterView filterProvider, Function1 applyFilters, List contactsQuery, List networksQuery, Function1 onContactsChange, TextFieldState scope) {
        this.kind = 1;
        this.primary = contacts;
        this.secondary = filterProvider;
        this.primaryAction = applyFilters;
        this.tertiary = contactsQuery;
        this.quaternary = networksQuery;
        this.secondaryAction = onContactsChange;
        this.scope = scope;
    }

    /**
     * Receives the scope receiver, the composer and the packed change flags, and returns Unit on
     * every path that does not throw.
     */
    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        int $dirty = (Integer) o3;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        switch (kind) {
            case 0:
                GemAddressRow row = (GemAddressRow) primary;
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) secondary;
                android.content.Context context = (android.content.Context) tertiary;
                ErrorListener handleError = (ErrorListener) quaternary;
                MutableState showComplete = (MutableState) scope;
                ColumnScope receiver = (ColumnScope) o;
                Composer c = (Composer) o2;
                // Skips the body when the masked flags equal 16, meaning no tracked input changed,
                // and the composer allows skipping. The receiver is unused in this branch, so its
                // change bits are never filled in.
                if (!c.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    c.skipToGroupEnd();
                    return unit;
                }
                // Wraps the whole menu loop in one replace group so the per-item groups below stay
                // keyed under it across recompositions.
                c.startReplaceGroup(-2129340717);
                for (GemRowMenuItem item : row.getMenu()) {
                    if (item instanceof GemRowMenuItem.Copy) {
                        c.startReplaceGroup(-1307579358);
                        final GemRowMenuItem.Copy copyItem = (GemRowMenuItem.Copy) item;
                        ComposableLambda key0 = MenuItemKeys.contentCopy;
                        // The copy action is rebuilt only when the clipboard, context or item
                        // changed, or on first composition while the slot still holds the empty
                        // marker. Otherwise the stored instance is reused, so the menu item gets a
                        // stable lambda.
                        boolean z = c.changedInstance(clipboard) | c.changedInstance(context) | c.changed(copyItem);
                        Object value = c.rememberedValue();
                        if (z || value == empty) {
                            android.content.ClipboardManager cm = clipboard;
                            android.content.Context ctx = context;
                            MutableState showComplete2 = showComplete;
                            byte $kind = (byte) 1;
                            // Kind 1 of MenuActionLambda is the copy variant, built from the
                            // clipboard, context, item and completion state.
                            value = new MenuActionLambda(cm, ctx, copyItem, showComplete2, $kind);
                            c.updateRememberedValue(value);
                        }
                        MenuItems.menuItem(key0, (Function0) value, null, null, MenuItemKeys.copyDescription, false, null, null, c, 24582, 492);
                        c.endReplaceGroup();
                    } else if (item instanceof GemRowMenuItem.Open) {
                        c.startReplaceGroup(-1307564730);
                        final GemRowMenuItem.Open openItem = (GemRowMenuItem.Open) item;
                        // Unlike copy, which uses a shared key, the open item's leading content is
                        // a lambda remembered under its own key from the item and context.
                        ComposableLambda key1 = ComposableLambdaFactory.rememberLambda(-1884814538, new OpenItemLambda((GemRowMenuItem.Open) item, (android.content.Context) context, (byte) 7), c);
                        // The open action is rebuilt when the error listener, the context or the
                        // item changes.
                        boolean z2 = c.changedInstance(handleError) | c.changedInstance(context);
                        boolean z3 = z2 | c.changed(item);
                        Object value;
                        Object value2 = c.rememberedValue();
                        if (!z3 && value2 != empty) {
                            value = value2;
                        } else {
                            ErrorListener handleError3 = handleError;
                            android.content.Context ctx2 = context;
                            GemRowMenuItem.Open openItem2 = openItem;
                            MutableState showComplete3 = showComplete;
                            byte $kind2 = (byte) 0;
                            // Kind 0 of MenuActionLambda takes the error listener in the slot
                            // where copy passes the clipboard.
                            value = new MenuActionLambda(handleError3, ctx2, openItem2, showComplete3, $kind2);
                            c.updateRememberedValue(value);
                        }
                        MenuItems.menuItem(key1, (Function0) value, null, null, MenuItemKeys.openDescription, false, null, null, c, 24582, 492);
                        c.endReplaceGroup();
                    } else {
                        // Any menu entry other than Copy or Open ends composition with the thrown
                        // exception.
                        throw JsonWriterHelper.noBranchMatched(c, -1307580801, false);
                    }
                }
                c.endReplaceGroup();
                final GemRecipient contact = row.getContact();
                // Contact items need the contact and both callbacks. If any of them is null, an
                // empty group is still emitted so the group structure stays aligned with the
                // branch that draws them.
                if (contact == null || primaryAction == null || secondaryAction == null) {
                    c.startReplaceGroup(-1583237673);
                    c.endReplaceGroup();
                    return unit;
                }
                c.startReplaceGroup(-1584004551);
                ComposableLambda key2 = MenuItemKeys.editContact;
                // Each contact action has its own remembered slot, in a fixed order with edit
                // before remove. Swapping them would make the composer hand back the other item's
                // stored value.
                boolean z4 = c.changed(primaryAction) | c.changed(contact);
                Object value3 = c.rememberedValue();
                if (z4 || value3 == empty) {
                    // Kind 0 pairs the first callback with the contact for the edit item; kind 1
                    // below pairs the second callback for removal.
                    value3 = new ContactActionLambda(primaryAction, contact, showComplete, (byte) 0);
                    c.updateRememberedValue(value3);
                }
                MenuItems.menuItem(key2, (Function0) value3, null, null, MenuItemKeys.editContactDescription, false, null, null, c, 24582, 492);
                ComposableLambda key3 = MenuItemKeys.removeContact;
                boolean z5 = c.changed(secondaryAction) | c.changed(contact);
                Object value4 = c.rememberedValue();
                if (z5 || value4 == empty) {
                    value4 = new ContactActionLambda(secondaryAction, contact, showComplete, (byte) 1);
                    c.updateRememberedValue(value4);
                }
                MenuItems.menuItem(key3, (Function0) value4, null, null, MenuItemKeys.removeContactDescription, false, null, null, c, 24582, 492);
                c.endReplaceGroup();
                return unit;
            default:
                List contacts = (List) primary;
                GemAssetsFilterView filterProvider = (GemAssetsFilterView) secondary;
                Function1 applyFilters = primaryAction;
                List contactsQuery = (List) tertiary;
                List networksQuery = (List) quaternary;
                Function1 onContactsChange = secondaryAction;
                TextFieldState scope = (TextFieldState) this.scope;
                ColumnScope receiver2 = (ColumnScope) o;
                Composer c2 = (Composer) o2;
                // Fills in the receiver's change bits when the caller left them unset (mask 6): 4
                // if the receiver changed, 2 if not. For example, an incoming 16 with an unchanged
                // receiver becomes 18.
                $dirty |= ($dirty & 6) != 0 ? 0 : c2.changed(receiver2) ? (byte) 4 : (byte) 2;
                // Tracing 18: 18 & 19 is 18, so no input changed and the body may be skipped. With
                // 20, the result is 16, so the body runs.
                if (!c2.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
                    c2.skipToGroupEnd();
                    return unit;
                }
                // the section header is shown only when there is more than one entry
                Object firstContact = contacts.size() > 1 ? contacts : null;
                // Both outcomes open a group with a different key, so the header appearing or
                // disappearing between recompositions replaces the slots instead of reusing them.
                if (firstContact == null) {
                    c2.startReplaceGroup(-937992199);
                } else {
                    c2.startReplaceGroup(-937992198);
                    SectionHeaderComposables.sectionHeader(scope, null, false, c2, 0, 6);
                }
                c2.endReplaceGroup();
                // The toggle shows hasBalance and reports changes through applyFilters. Masking
                // with 14 forwards only the receiver's change bits.
                if (filterProvider.getShowsBalanceToggle()) {
                    c2.startReplaceGroup(-937926912);
                    BalanceToggleComposables.balanceToggle(receiver2, filterProvider.getHasBalance(), applyFilters, c2, $dirty & 14);
                    c2.endReplaceGroup();
                } else {
                    c2.startReplaceGroup(-937848110);
                    c2.endReplaceGroup();
                }
                // A fill-max-size modifier at fraction 1.0 lets the list take the full space
                // available to it.
                Modifier modifierWeight = SizeModifiers.fillMaxSize(Modifier.Companion, 1.0f);
                // The list content lambda is rebuilt only when either query list or the change
                // callback changes. Other recompositions pass the same instance to LazyColumn.
                boolean z6 = c2.changed(contactsQuery) | c2.changed(networksQuery) | c2.changed(onContactsChange);
                Object value5 = c2.rememberedValue();
                if (z6 || value5 == empty) {
                    Function1 onContactsChange2 = onContactsChange;
                    value5 = new SelectionLambda(contactsQuery, networksQuery, onContactsChange2, (byte) 1);
                    c2.updateRememberedValue(value5);
                }
                LazyDslKt.LazyColumn(modifierWeight, null, null, false, null, null, null, false, null, (Function1) value5, c2, 6, 510);
                return unit;
        }
    }
}
