/*
 * Fills a lazy list for one of two contact sheets, chosen by classId, which each constructor
 * fixes: the form constructor sets 0 and the address constructor sets 1. invoke receives the
 * LazyListBuilder and adds composable items top to bottom from the fields captured at
 * construction. The form sheet adds a fields block, a loading item only while the form is loading,
 * and a footer. The address sheet adds a header, an address-fields block, then one row per element
 * of items.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

import uniffi.gemstone.GemNameIndicator;
import androidx.compose.runtime.MutableState;

public final class ContactSheetContent implements Function1 {
    public final byte classId;
    /**
     * Holds a ContactFormState when classId is 0 and the model text String when it is 1; invoke
     * casts it to match.
     */
    public final Object model;
    public final List items;
    public final boolean enabled;
    public final Function1 onNameChange;
    /**
     * Holds a MutableState for classId 0 and a Function1 callback for classId 1.
     */
    public final Object holder;
    public final GemNameIndicator nameIndicator;
    /**
     * Holds the detail List for classId 0 and the detail text String for classId 1.
     */
    public final Object detail;
    public final Function1 onDetailChange;
    public final Function0 onClick;
    /**
     * header is a FieldsCallback in the form sheet and a HeaderState in the address sheet. footer
     * is likewise a FooterAction or a Function1.
     */
    public final Object header;
    public final String name;
    public final Object footer;

    /**
     * Address-sheet constructor: modelText and detailText are stored in the shared model and
     * detail fields.
     */
    public ContactSheetContent(boolean enabled, String name, String modelText, GemNameIndicator nameIndicator, String detailText, Function1 onNameChange, Function1 onDetailChange, Function1 holder, Function0 onClick, List items, HeaderState header, Function1 footer) {
        this.classId = (byte) 1;
        this.enabled = enabled;
        this.name = name;
        this.model = modelText;
        this.nameIndicator = nameIndicator;
        this.detail = detailText;
        this.onNameChange = onNameChange;
        this.onDetailChange = onDetailChange;
        this.holder = holder;
        this.onClick = onClick;
        this.items = items;
        this.header = header;
        this.footer = footer;
    }

    /**
     * Form-sheet constructor: header here is the FieldsCallback, which is handed to
     * ContactFieldsContent together with name.
     */
    public ContactSheetContent(ContactFormState formState, List items, boolean enabled, Function1 onNameChange, MutableState holder, GemNameIndicator nameIndicator, List detailItems, Function1 onDetailChange, Function0 onClick, FieldsCallback header, String name, FooterAction footer) {
        this.classId = (byte) 0;
        this.model = formState;
        this.items = items;
        this.enabled = enabled;
        this.onNameChange = onNameChange;
        this.holder = holder;
        this.nameIndicator = nameIndicator;
        this.detail = detailItems;
        this.onDetailChange = onDetailChange;
        this.onClick = onClick;
        this.header = header;
        this.name = name;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                ContactFormState formState = (ContactFormState) this.model;
                LazyListBuilder lazyListBuilder = (LazyListBuilder) obj;
                lazyListBuilder.getClass();
                LazyListBuilder.addItem(lazyListBuilder, null, new ComposableBlock(-1637946499, true, new ContactFieldsContent(this.items, this.enabled, this.onNameChange, (MutableState) this.holder, formState, this.nameIndicator, (List) this.detail, this.onDetailChange, this.onClick, (FieldsCallback) this.header, this.name)), 3);
                // The loading item sits between the fields and the footer only while isLoading is
                // true, so the footer stays last either way.
                if (formState.isLoading) {
                    LazyListBuilder.addItem(lazyListBuilder, null, ContactSheetLambdas.LOADING_ITEM, 3);
                }
                LazyListBuilder.addItem(lazyListBuilder, null, new ComposableBlock(353570804, true, new FooterContent((FooterAction) this.footer, (byte) 1)), 3);
                return Unit.INSTANCE;
            default:
                String modelText = (String) this.model;
                String detailText = (String) this.detail;
                Function1 holderCallback = (Function1) this.holder;
                LazyListBuilder lazyListBuilder2 = (LazyListBuilder) obj;
                lazyListBuilder2.getClass();
                // The header is added before the null checks below, so it is already in the
                // builder if one of them throws.
                LazyListBuilder.addItem(lazyListBuilder2, null, new ComposableBlock(2040524741, true, new HeaderContent((HeaderState) this.header, (byte) 3)), 3);
                // Each getClass() call dereferences a captured value, so a null name, text or
                // callback throws NullPointerException before the address fields are added;
                // nameIndicator is not checked.
                this.name.getClass();
                modelText.getClass();
                detailText.getClass();
                this.onNameChange.getClass();
                this.onDetailChange.getClass();
                holderCallback.getClass();
                this.onClick.getClass();
                LazyListBuilder.addItem(lazyListBuilder2, null, new ComposableBlock(-84513254, true, new AddressFieldsContent(this.name, this.onNameChange, this.nameIndicator, modelText, holderCallback, this.onClick, this.enabled, detailText, this.onDetailChange)), 3);
                // Adds one row per element of items, each drawn by ListEntryContent with the
                // footer Function1.
                LazyListItems.items(lazyListBuilder2, this.items, new ComposableBlock(-1935267217, true, new ListEntryContent((Function1) this.footer, (byte) 2)));
                return Unit.INSTANCE;
        }
    }
}
