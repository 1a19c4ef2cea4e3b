/*
 * Lazy-list item content that lays out a recipient address field in a column and, when hasMemo is
 * set, a memo field beneath it. It runs as a Compose Function3 that receives the item scope,
 * composer and changed flags. It skips its body when those flags show nothing has changed. Each
 * field's action callback wraps onMemoChange in a remembered ProviderLambda, rebuilt only when
 * that callback changes. The address field also gets onAddressChange, the name indicator,
 * memoLabel and onValidate.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.platform.TestTagKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

import com.duewallet.app.R;

import uniffi.gemstone.GemNameIndicator;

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
        LazyItemScope sectionScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // Null check on the scope: a null argument throws before any composition work starts.
        sectionScope.getClass();
        // Runs the body unless bits 0 and 4 show an unchanged state: changed 16 gives 16 & 0x11 =
        // 16, which lets the composer skip to the group end.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // column layout node holding the address field and the optional memo field
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // Captured before the node starts, so the new layout node gets the composite key of
            // this position.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            // Must pair with the endNode at the bottom; every composer call in between belongs to
            // this column node.
            composer.startReusableNode();
            // On first composition a node is created; on recomposition the existing one is reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // Sets the column measure policy, the current composition locals and the key hash on
            // the node before its modifier is applied.
            ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
            ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            ListComposables.commit(composer);
            ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            String addressLabel = StringResources.stringResource(R.string.transfer_recipient_address_field, composer);
            // The test tag lets UI tests find the address input under the name addressInputField.
            Modifier fieldModifier = TestTagKt.testTag(modifier, "addressInputField");
            Function1 memoChange = this.onMemoChange;
            boolean memoChangeChanged = composer.changed(memoChange);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Rebuilds the callback when onMemoChange has changed or nothing is stored yet (the
            // Empty sentinel); otherwise the cached one is reused, so the field sees a stable
            // lambda across recompositions.
            if (memoChangeChanged || remembered == empty) {
                remembered = new ProviderLambda(memoChange, (byte) 5);
                composer.updateRememberedValue(remembered);
            }
            Function0 addressAction = (Function0) remembered;
            RecipientFields.renderOutlinedTextField(ColumnScopeInstance.INSTANCE, this.addressValue, addressLabel, this.onAddressChange, fieldModifier, this.nameIndicator, this.memoLabel, false, null, addressAction, this.onValidate, composer, 24582, 192);
            if (this.hasMemo) {
                // The two replace groups have distinct keys, which keeps composition positions
                // aligned when hasMemo flips between true and false.
                composer.startReplaceGroup(-1129955943);
                String memoTitle = StringResources.stringResource(R.string.transfer_memo, composer);
                // Same remember pattern with a different lambda kind, so the memo field's action
                // is cached separately from the address field's.
                boolean memoChangeChanged2 = composer.changed(memoChange);
                Object remembered2 = composer.rememberedValue();
                if (memoChangeChanged2 || remembered2 == empty) {
                    remembered2 = new ProviderLambda(memoChange, (byte) 6);
                    composer.updateRememberedValue(remembered2);
                }
                Function0 memoAction = (Function0) remembered2;
                ComposeHelpers2.renderMemoField(this.memoValue, memoTitle, this.onMemoInput, null, memoAction, composer, 0, 8);
                composer.endReplaceGroup();
            } else {
                // Empty group for the no-memo branch, taking the place the memo group would
                // otherwise hold.
                composer.startReplaceGroup(-1129685902);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
