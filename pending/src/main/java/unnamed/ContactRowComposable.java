/*
 * Holds five Compose composable bodies for contact screens in one Function3, chosen by classId.
 * The bodies are a modifier with indication and click handling (0), a delete swipe button for an
 * address entry (1), a tappable chain-address row (2), a delete swipe button for a contact (3),
 * and a tappable contact row (any other value). The three Object fields hold each body's captured
 * values and are cast per branch, so a classId that does not fit its captured values fails with
 * ClassCastException. Each branch that builds a click callback caches it in the composer slot and
 * rebuilds it only when its captured inputs change.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import com.duewallet.app.R;
import com.brireria.android.features.contacts.viewmodels.ContactsViewModel;

import uniffi.gemstone.GemContactAddressRow;
import androidx.compose.runtime.MutableState;

public final class ContactRowComposable implements Function3 {
    /**
     * Selects the branch in invoke: values 0 to 3 have their own case, and every other value runs
     * the default contact-row body.
     */
    public final byte classId;
    /**
     * What this holds depends on classId: the Indication in case 0, a Function1 callback in case
     * 1, the GemContactAddressRow in case 2, the ContactsViewModel in case 3, and the ContactItem
     * in the default.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ContactRowComposable(Object first, Object second, Object third, byte classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The second argument is always the Composer. The first is the branch's receiver
        // (modifier, swipe scope or list position), and the third carries the Compose change flags
        // as a Number.
        Composer composer = (Composer) obj2;
        switch (this.classId) {
            case 0:
                Modifier modifier = (Modifier) obj;
                ((Number) obj3).intValue();
                composer.startReplaceGroup(-1525724089);
                Object remembered = composer.rememberedValue();
                // Reuses the interaction source stored in this slot and creates one only when the
                // slot is empty, so the indication and the InteractionElement below share a single
                // source.
                InteractionSource interactionSource = (InteractionSource) (remembered == Composer.Companion.getEmpty() ? TextJoiner.createInteractionSource(composer) : remembered);
                // Starts from Modifier.Companion and chains the indication for that source with an
                // InteractionElement that gets the second and third fields as callbacks plus the
                // same source.
                Modifier result = IndicationModifiers.indication(Modifier.Companion, interactionSource, (Indication) this.first).then(new InteractionElement((Function0) this.second, (Function0) this.third, null, interactionSource, false));
                composer.endReplaceGroup();
                return result;
            case 1:
                SwipeRowScope swipeRowScope = (SwipeRowScope) obj;
                int intValue2 = ((Number) obj3).intValue();
                swipeRowScope.getClass();
                // Mask 17 keeps the force bit and bit 4. When the masked value is exactly 16,
                // shouldExecute gets false as its first argument, and the else path calls
                // skipToGroupEnd.
                if (composer.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    boolean changed2 = composer.changed((Function1) this.first) | composer.changed((AddressEntry) this.second);
                    MutableState mutableValue = (MutableState) this.third;
                    Object remembered2 = composer.rememberedValue();
                    // Rebuilds the delete callback when the Function1 or the AddressEntry changed,
                    // or when the slot is still empty. Otherwise the cached ContactActionLambda is
                    // reused, so the button keeps the same onClick instance.
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new ContactActionLambda((Function1) this.first, (AddressEntry) this.second, mutableValue, (byte) 2);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function0 valueProvider = (Function0) remembered2;
                    // Draws the action with the theme's error color, the delete icon and the
                    // shared delete label.
                    SwipeActionButtons.actionButton(valueProvider, ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.error, PainterResources.painterResource(R.drawable.ic_delete, composer), null, StringResources.stringResource(R.string.common_delete, composer), 0L, composer, 0, 40);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                ButtonSize listPosition = (ButtonSize) obj;
                int intValue3 = ((Number) obj3).intValue();
                listPosition.getClass();
                // When bits 1–2 hold no known state for listPosition, compares its ordinal with
                // the previous composition and sets 4 if it changed or 2 if it did not.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer.changed(listPosition.ordinal()) ? 4 : 2;
                }
                // Example: incoming flags 16 with an unchanged position become 18, and 18 & 19 is
                // 18, so shouldExecute gets false. A changed position gives 20, and 20 & 19 is 16,
                // so it gets true.
                if (composer.shouldExecute((intValue3 & 19) != 18, intValue3 & 1)) {
                    // The row uses the chain title as its title, the short address as the sixth
                    // constructor argument and the chain icon as its image; the other slots are
                    // null.
                    ListItemModel listItemModel = new ListItemModel(((GemContactAddressRow) this.first).getChain().getTitle(), null, null, null, null, ((GemContactAddressRow) this.first).getShortAddress(), null, null, null, null, null, null, null, new AssetIconImage(((GemContactAddressRow) this.first).getChain().getIcon()), null, 196542);
                    boolean changed3 = composer.changed((Function1) this.second) | composer.changed((AddressEntry) this.third);
                    Object remembered3 = composer.rememberedValue();
                    // The SwitchAction is rebuilt only when the callback or the AddressEntry
                    // changed, or when nothing is cached yet.
                    if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                        remembered3 = new SwitchAction((Function1) this.second, (AddressEntry) this.third, (byte) 5);
                        composer.updateRememberedValue(remembered3);
                    }
                    Function0 valueProvider3 = (Function0) remembered3;
                    // Shifting the flags left by 3 and masking with 112 moves listPosition's
                    // change bits from bits 1–3 into bits 4–6, the slot for listItem's second
                    // parameter. For example, flags 20 give 160 & 112 = 32.
                    CoroutineJobKt.listItem(listItemModel, listPosition, Clickables.clickable(Modifier.Companion, false, null, null, valueProvider3, 15), 0.0f, BalanceToggleComposables.DEFAULT_TRAILING, composer, 24576 | ((intValue3 << 3) & 112), 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                SwipeRowScope swipeRowScope2 = (SwipeRowScope) obj;
                int intValue4 = ((Number) obj3).intValue();
                swipeRowScope2.getClass();
                if (composer.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    // changedInstance compares by reference, whereas case 1 compares its inputs
                    // with changed.
                    boolean changed4 = composer.changedInstance((ContactsViewModel) this.first) | composer.changedInstance((ContactItem) this.second);
                    MutableState mutableValue2 = (MutableState) this.third;
                    Object remembered4 = composer.rememberedValue();
                    if (changed4 || remembered4 == Composer.Companion.getEmpty()) {
                        remembered4 = new ContactActionLambda((ContactsViewModel) this.first, (ContactItem) this.second, mutableValue2, (byte) 3);
                        composer.updateRememberedValue(remembered4);
                    }
                    Function0 valueProvider4 = (Function0) remembered4;
                    SwipeActionButtons.actionButton(valueProvider4, ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.error, PainterResources.painterResource(R.drawable.ic_delete, composer), null, StringResources.stringResource(R.string.common_delete, composer), 0L, composer, 0, 40);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Runs for classId 4 and for any other value not matched above.
            default:
                ButtonSize listPosition2 = (ButtonSize) obj;
                int intValue5 = ((Number) obj3).intValue();
                listPosition2.getClass();
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer.changed(listPosition2.ordinal()) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue5 & 19) != 18, intValue5 & 1)) {
                    // The row content comes ready-made from the ContactItem; only the click
                    // callback is built here.
                    ListItemModel listItemModel2 = ((ContactItem) this.first).listItem;
                    // A change to any of the view model, the navigation handler or the contact
                    // item rebuilds the click callback.
                    boolean changed5 = composer.changedInstance((ContactsViewModel) this.second) | composer.changed((NavigationHandler) this.third) | composer.changedInstance((ContactItem) this.first);
                    Object remembered5 = composer.rememberedValue();
                    if (changed5 || remembered5 == Composer.Companion.getEmpty()) {
                        remembered5 = new ContactActionLambda((ContactsViewModel) this.second, (NavigationHandler) this.third, (ContactItem) this.first, (byte) 4);
                        composer.updateRememberedValue(remembered5);
                    }
                    Function0 valueProvider5 = (Function0) remembered5;
                    // Tags the clickable row as "contact_row". It passes 72.0f where the address
                    // row passes 0.0f, and ContactRowDefaults.TRAILING in place of
                    // BalanceToggleComposables.DEFAULT_TRAILING.
                    CoroutineJobKt.listItem(listItemModel2, listPosition2, ListFactory.testTag(Clickables.clickable(Modifier.Companion, false, null, null, valueProvider5, 15), "contact_row"), 72.0f, ContactRowDefaults.TRAILING, composer, 24576 | ((intValue5 << 3) & 112), 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
