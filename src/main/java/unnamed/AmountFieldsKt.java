/*
 * Composables that draw the extra rows chosen by a GemAmountExtras value. ExtrasSection emits a
 * column and takes one branch per variant: nothing for None, a resource selector for Resources, a
 * header and row for Validator or Provider, and LeverageSection for Perpetual, passing on the
 * leverage, autoclose row and two callbacks. LeverageSection shows a leverage row and picker
 * backed by a remembered boolean, then an optional clickable row. Each branch sits in its own
 * replace group so the composer can tell the cases apart across recompositions.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import com.duewallet.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import uniffi.gemstone.GemAmountExtras;
import uniffi.gemstone.GemAmountLeverage;
import uniffi.gemstone.GemListRow;
import uniffi.gemstone.GemPickerOption;
import uniffi.gemstone.Resource;

public abstract class AmountFieldsKt {
    /**
     * Draws the leverage row and picker when gemAmountLeverage is present, then the row mapped
     * from gemListRow when present; function1 is handed to the picker and valueProvider to the
     * second row's click handler.
     */
    public static final void LeverageSection(final GemAmountLeverage gemAmountLeverage, final GemListRow gemListRow, final Function1 function1, final Function0 valueProvider, Composer composer, final int i) {
        int i2;
        composer.startRestartGroup(-898577958);
        // A caller that already supplied flag bits for a slot keeps them; otherwise the slot gets
        // 4 if the argument changed since the last composition or 2 if not.
        if ((i & 6) == 0) {
            i2 = (composer.changed(gemAmountLeverage) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(gemListRow) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(function1) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(valueProvider) ? 2048 : 1024;
        }
        // With i zero and all four arguments unchanged, i2 is 2+16+128+1024 = 1170, so the first
        // argument to shouldExecute is false and the body can be skipped.
        if (composer.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object objL = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // The boolean state is created once for this call site and survives recompositions;
            // both StateToggle callbacks and the picker read it.
            if (objL == emptyMarker) {
                objL = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(objL);
            }
            MutableState mutableLiveData = (MutableState) objL;
            Modifier.Companion fillDimension = Modifier.Companion;
            ButtonSize buttonSize = ButtonSize.Single;
            // A null leverage still opens and closes an empty group, so the group structure stays
            // aligned between the two cases.
            if (gemAmountLeverage == null) {
                composer.startReplaceGroup(995490206);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(995490207);
                String strZ = StringResources.stringResource(R.string.perpetual_leverage, composer);
                String strM = PromptMapper.text(gemAmountLeverage.getSelection().getSelected().getLabel(), context);
                // Ordinal 0 of the direction maps to the Negative style and ordinal 1 to Positive;
                // any other ordinal calls Fail.noWhenBranch and returns.
                int iOrdinal = gemAmountLeverage.getDirection().ordinal();
                TextStyle textStyle;
                if (iOrdinal != 0) {
                    if (iOrdinal != 1) {
                        Fail.noWhenBranch();
                        return;
                    }
                    textStyle = TextStyle.Positive;
                } else {
                    textStyle = TextStyle.Negative;
                }
                ListItemModel listItemModel = new ListItemModel(strZ, null, null, null, null, null, strM, textStyle, null, null, null, null, null, null, null, 260606);
                Object objL2 = composer.rememberedValue();
                // Each callback is remembered on first composition so the same instance is passed
                // on later passes.
                if (objL2 == emptyMarker) {
                    objL2 = new StateToggle(mutableLiveData, (byte) 26);
                    composer.updateRememberedValue(objL2);
                }
                CoroutineJobKt.listItem(listItemModel, buttonSize, PointMath.clickable(54, (Function0) objL2, composer, fillDimension), 0.0F, Disposables.leverageContent, composer, 24624, 8);
                boolean zBooleanValue = (Boolean) mutableLiveData.getValue();
                List<GemPickerOption> options = gemAmountLeverage.getSelection().getOptions();
                GemPickerOption selected = gemAmountLeverage.getSelection().getSelected();
                Object objL3 = composer.rememberedValue();
                if (objL3 == emptyMarker) {
                    objL3 = new StateToggle(mutableLiveData, (byte) 27);
                    composer.updateRememberedValue(objL3);
                }
                // Shifting by 6 moves function1's flag bits 7 to 9 up to 13 to 15, which 57344
                // keeps, matching its fifth place in picker's arguments; 3072 fills the fourth
                // slot for the remembered callback.
                PickerComposables.picker(zBooleanValue, options, selected, (Function0) objL3, function1, composer, (i2 << 6) & 57344 | 3072);
                composer.endReplaceGroup();
            }
            ListItemModel listItemModelRowItem;
            // The second row appears only when gemListRow is non-null and ListRowMapper.rowItem
            // returns a model for it.
            if (gemListRow != null) {
                listItemModelRowItem = ListRowMapper.rowItem(gemListRow, context);
            } else {
                listItemModelRowItem = null;
            }
            if (listItemModelRowItem == null) {
                composer.startReplaceGroup(996253302);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(996253303);
                // (i2 >> 6) & 112 moves valueProvider's flag bits 10 to 12 down to 4 to 6, its
                // slot as clickable's second argument.
                CoroutineJobKt.listItem(listItemModelRowItem, buttonSize, PointMath.clickable((i2 >> 6) & 112 | 6, valueProvider, composer, fillDimension), 0.0F, Disposables.autocloseContent, composer, 24624, 8);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateS = composer.endRestartGroup();
        if (scopeUpdateS != null) {
            scopeUpdateS.updateScope(new LeverageSectionRestart((byte) 13, i, valueProvider, gemAmountLeverage, gemListRow, function1));
        }
    }

    /**
     * Lays out the section for one GemAmountExtras variant inside a Column with top arrangement
     * and start alignment.
     */
    public static final void ExtrasSection(final GemAmountExtras gemAmountExtras, final Function0 valueProvider, final Function1 function1, final Function1 function12, final Function0 valueProvider2, Composer composer, final int i) {
        // Any null argument throws NullPointerException here, before the composer group opens.
        gemAmountExtras.getClass();
        valueProvider.getClass();
        function1.getClass();
        function12.getClass();
        valueProvider2.getClass();
        composer.startRestartGroup(574113776);
        // Only gemAmountExtras, function1 and function12 are checked; the valueProvider and
        // valueProvider2 slots keep whatever bits i carries.
        int i2 = i | (composer.changed(gemAmountExtras) ? 4 : 2) | (composer.changedInstance(function1) ? 256 : 128) | (composer.changedInstance(function12) ? 2048 : 1024);
        // With i zero and nothing changed, i2 is 2+128+1024 = 1154, and 1154 & 9363 is not 9362,
        // so the body runs; skipping needs i to carry 16 and 8192 for the two Function0 slots as
        // well.
        if (composer.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            MeasurePolicy columnLayoutPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int i3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap valueScopeL = composer.getCurrentCompositionLocalMap();
            Modifier modifierF = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // While inserting, a new layout node is built; on recomposition the existing node is
            // reused before its measure policy, locals, key hash and modifier are applied.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnLayoutPolicy);
            ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, valueScopeL);
            Integer numValueOf = i3;
            ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, numValueOf);
            ListComposables.commit(composer);
            ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, modifierF);
            if (gemAmountExtras.equals(GemAmountExtras.None.INSTANCE)) {
                composer.startReplaceGroup(1311757438);
                composer.endReplaceGroup();
            } else if (gemAmountExtras instanceof GemAmountExtras.Resources) {
                composer.startReplaceGroup(1311759304);
                GemAmountExtras.Resources resources = (GemAmountExtras.Resources) gemAmountExtras;
                List options = resources.getOptions();
                // The list is presized from options and each Resource is mapped with
                // AssetMapper.resourceItem, as is the selected one.
                ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(options, 10));
                Iterator it = options.iterator();
                while (it.hasNext()) {
                    arrayList.add(AssetMapper.resourceItem((Resource) it.next()));
                }
                // i2 & 896 keeps function1's flag bits 7 to 9 in place, matching its third
                // position in select.
                ResourceSelector.select(arrayList, AssetMapper.resourceItem(resources.getSelected()), function1, false, Disposables.resourcesContent, composer, (i2 & 896) | 196608, 24);
                composer.endReplaceGroup();
            } else {
                boolean z = gemAmountExtras instanceof GemAmountExtras.Validator;
                Function0 valueProvider3 = null;
                if (z) {
                    composer.startReplaceGroup(2010147381);
                    BalanceToggleComposables.sectionHeader(R.string.stake_validator, 0, composer);
                    GemAmountExtras.Validator validator = (GemAmountExtras.Validator) gemAmountExtras;
                    // The validator row gets valueProvider only when getCanSelect is true;
                    // otherwise null is passed in its place.
                    Preconditions3.listRow(validator.getRow(), validator.getCanSelect() ? valueProvider : valueProvider3, composer, 48, 0);
                    composer.endReplaceGroup();
                } else if (gemAmountExtras instanceof GemAmountExtras.Provider) {
                    composer.startReplaceGroup(2010492287);
                    BalanceToggleComposables.sectionHeader(R.string.common_provider, 0, composer);
                    Preconditions3.listRow(((GemAmountExtras.Provider) gemAmountExtras).getRow(), null, composer, 48, 4);
                    composer.endReplaceGroup();
                } else {
                    // Any other subtype is treated as impossible and throws the error built by
                    // JsonWriterHelper.invalidGroup.
                    if (!(gemAmountExtras instanceof GemAmountExtras.Perpetual)) {
                        throw JsonWriterHelper.invalidGroup(composer, 1311756852, false);
                    }
                    composer.startReplaceGroup(1311787377);
                    GemAmountExtras.Perpetual perpetual = (GemAmountExtras.Perpetual) gemAmountExtras;
                    // (i2 >> 3) & 8064 moves the flag bits of function12 (10 to 12) and
                    // valueProvider2 (13 to 15) down to 7 to 12, their third and fourth places in
                    // LeverageSection.
                    LeverageSection(perpetual.getLeverage(), perpetual.getAutoclose(), function12, valueProvider2, composer, (i2 >> 3) & 8064);
                    composer.endReplaceGroup();
                }
            }
            // Closes the Column node opened by startReusableNode above, whichever variant ran.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateS = composer.endRestartGroup();
        if (scopeUpdateS != null) {
            scopeUpdateS.updateScope(new GroupRestartLambda(gemAmountExtras, valueProvider, function1, function12, valueProvider2, i, (byte) 8));
        }
    }
}
