package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import com.duewallet.app.R;

import uniffi.gemstone.GemNameIndicator;

/**
 * Recipient section content: address field always, memo field only when hasMemo is set.
 */
public final class RecipientFieldContent implements Function3 {
    public final String addressValue;
    public final Function1 onAddressChange;
    public final GemNameIndicator nameIndicator;
    public final String memoLabel;
    public final Function1 onMemoChange;
    public final Function0 onValidate;
    public final boolean hasMemo;
    public final String memoValue;
    public final Function1 onMemoInput;

    public RecipientFieldContent(String addressValue, Function1 onAddressChange,
                                  GemNameIndicator nameIndicator, String memoLabel,
                                  Function1 onMemoChange, Function0 onValidate,
                                  boolean hasMemo, String memoValue, Function1 onMemoInput) {
        this.addressValue = addressValue;
        this.onAddressChange = onAddressChange;
        this.nameIndicator = nameIndicator;
        this.memoLabel = memoLabel;
        this.onMemoChange = onMemoChange;
        this.onValidate = onValidate;
        this.hasMemo = hasMemo;
        this.memoValue = memoValue;
        this.onMemoInput = onMemoInput;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        SectionScope sectionScope = (SectionScope) obj;
        Composer composer = (Composer) obj2;
        // Throws if the third argument is not an Integer.
        int changed = (Integer) obj3;
        sectionScope.getClass();
        // Runs the body unless the flags show unchanged inputs and skipping is allowed.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // column layout node holding the address field and the optional memo field
            ColumnPolicy policy = ColumnPolicies.create(Arrangements.VERTICAL, ContextKey.DEFAULT, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            ModifierCompanion modifier = ModifierCompanion.Companion;
            Modifier2 materialized = ModifierMaterializer.materialize(composer, modifier);
            NodeFactory.INSTANCE.getClass();
            // A new layout node is made while inserting; otherwise the existing one is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeSetters.SET_MEASURE_POLICY, composer, policy);
            Updaters.set(NodeSetters.SET_LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            Updaters.set(NodeSetters.SET_KEY_HASH, composer, keyHashValue);
            // Must follow the key hash update so the node state matches the current key.
            Updaters.reconcileKeyHash(composer);
            Updaters.set(NodeSetters.SET_MODIFIER, composer, materialized);
            String addressLabel = StringResources.stringResource(R.string.transfer_recipient_address_field, composer);
            Modifier2 fieldModifier = ModifierTags.testTag(modifier, "addressInputField");
            Function1 memoChange = this.onMemoChange;
            boolean memoChangeChanged = composer.changed(memoChange);
            Object remembered = composer.rememberedValue();
            SlotMarker empty = SlotMarkers.EMPTY;
            // Rebuilds the action only when the callback changed or no value is stored yet,
            // keeping it stable across recompositions.
            if (memoChangeChanged || remembered == empty) {
                remembered = new ProviderLambda(memoChange, (byte) 5);
                composer.updateRememberedValue(remembered);
            }
            Function0 addressAction = (Function0) remembered;
            Disposables.renderOutlinedTextField(LayoutScope.INSTANCE, this.addressValue, addressLabel, this.onAddressChange, fieldModifier, this.nameIndicator, this.memoLabel, false, null, addressAction, this.onValidate, composer, 24582, 192);
            if (this.hasMemo) {
                // Distinct group keys for the two branches keep slot state apart when hasMemo
                // flips.
                composer.startReplaceGroup(-1129955943);
                String memoTitle = StringResources.stringResource(R.string.transfer_memo, composer);
                boolean memoChangeChanged2 = composer.changed(memoChange);
                Object remembered2 = composer.rememberedValue();
                // A separate remembered slot so the memo action is cached apart from the address
                // action.
                if (memoChangeChanged2 || remembered2 == empty) {
                    remembered2 = new ProviderLambda(memoChange, (byte) 6);
                    composer.updateRememberedValue(remembered2);
                }
                Function0 memoAction = (Function0) remembered2;
                ComposeHelpers2.renderMemoField(this.memoValue, memoTitle, this.onMemoInput, null, memoAction, composer, 0, 8);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1129685902);
                composer.endGroup(false);
            }
            // Closes the layout node opened above; must pair with startReusableNode.
            composer.endGroup(true);
        } else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
