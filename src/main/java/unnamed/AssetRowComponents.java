/*
 * Composable rows for asset lists and labelled values, built on Compose Row and Column layout
 * nodes and on TransactionRowParts.ListItem. Each function folds its arguments into a change
 * bitmask, asking the composer about any argument whose bits the caller left clear. When nothing
 * changed, the composer may skip; otherwise the function resolves omitted arguments, emits its
 * content and registers a restart lambda holding its arguments. AssetItemEntry unwraps an
 * AssetItemState and delegates to AssetItemRow, which picks trailing content from the row's
 * GemAssetItemTrailing variant. SectionHeader emits nothing for null or empty text.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import kotlin.Pair;

import uniffi.gemstone.GemAssetItemRow;
import uniffi.gemstone.GemAssetItemTrailing;
import uniffi.gemstone.GemRowText;
import uniffi.gemstone.GemValueTone;

public abstract class AssetRowComponents {

    /**
     * Lays out str and an optional second label in a row with 4.0f spacing, centred vertically.
     * Each label is coloured by toneColor for its own GemValueTone.
     */
    public static final void ValueRow(final String str, final GemValueTone gemValueTone, final Pair colorStop, Composer composer, final int i) {
        composer.startRestartGroup(792561362);
        // Every argument is checked here regardless of the bits in i. The tone is compared by its
        // ordinal, and colorStop by the composer's own comparison.
        int i2 = i | (composer.changed(str) ? 4 : 2) | (composer.changed(gemValueTone.ordinal()) ? 32 : 16) | (composer.changed(colorStop) ? 256 : 128);
        // When all three are unchanged, i2 & 147 == 146 (2 | 16 | 128), which lets the composer
        // skip the row.
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy roundedBackground = RowKt.rowMeasurePolicy(Arrangements.spacedBy(4.0f), alignment, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierF = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            // A layout node is created only while the composer is inserting. Otherwise the
            // existing node is reused, and the setters below run on whichever node is current.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, roundedBackground);
            ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer num = hashCode;
            ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, num);
            ListComposables.commit(composer);
            ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, modifierF);
            // The first label takes weight 1 without fill, so it is allotted the row's spare width
            // ahead of the second label.
            LayoutWeightElement weight = new LayoutWeightElement(1.0f, false);
            long color = TransactionRowParts.toneColor(gemValueTone, composer);
            ProvidableCompositionLocal theme = ThemeLocals.LOCAL_THEME;
            LabelText.label(str, weight, color, ((ThemeValues) composer.consume(theme)).typography.bodySmall, null, 5, 1, null, false, composer, (i2 & 14) | 1769472, 400);
            // colorStop is an optional pair of text and tone. The two branches use different
            // replace-group keys so the composer can tell them apart when colorStop switches
            // between null and non-null.
            if (colorStop == null) {
                composer.startReplaceGroup(-428853829);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-428853828);
                LabelText.label((String) colorStop.getFirst(), null, TransactionRowParts.toneColor((GemValueTone) colorStop.getSecond(), composer), ((ThemeValues) composer.consume(theme)).typography.bodySmall, null, 0, 1, null, false, composer, 1572864, 434);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScopeUpdateS = composer.endRestartGroup();
        if (updateScopeUpdateS != null) {
            updateScopeUpdateS.updateScope(new ValueRowRestart(str, gemValueTone, colorStop, i));
        }
    }

    /**
     * List row with an asset icon and a title. When defaults are computed, the title is
     * assetIdValue.text; str is used only when the composer keeps earlier defaults. A trailing
     * composable is added only when function22 is non-null.
     */
    public static final void IconTitleRow(AssetIdValue assetIdValue, ButtonSize buttonSize, Modifier modifier2, String str, Function2 function2, Function2 function22, Composer composer, final int i, final int i2) {
        // getClass throws NullPointerException for a null assetIdValue before any group is
        // started.
        assetIdValue.getClass();
        composer.startRestartGroup(1236311804);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composer.changed(assetIdValue) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changed(buttonSize.ordinal()) ? 32 : 16;
        }
        // Bit 4 of i2 marks modifier2 as omitted. Its changed bits are then preset to 384 instead
        // of asking the composer, and Modifier.Companion replaces it when defaults are computed.
        int i5 = i2 & 4;
        Modifier modifier22;
        if (i5 != 0) {
            i3 |= 384;
            modifier22 = modifier2;
        } else if ((i & 384) == 0) {
            modifier22 = modifier2;
            i3 |= composer.changed(modifier2) ? 256 : 128;
        } else {
            modifier22 = modifier2;
        }
        int i4 = i3 | 3072;
        if ((i & 24576) == 0) {
            i4 = i3 | 11264;
        }
        // Bit 32 of i2 marks function2 as omitted. Its bits are then preset to 196608, and it
        // becomes null in the defaults block.
        int i6 = i2 & 32;
        Function2 function23;
        if (i6 != 0) {
            i4 |= 196608;
            function23 = function2;
        } else if ((196608 & i) == 0) {
            function23 = function2;
            i4 |= composer.changedInstance(function2) ? 131072 : 65536;
        } else {
            function23 = function2;
        }
        int i7 = i4 | 1572864;
        if ((12582912 & i) == 0) {
            i7 |= composer.changedInstance(function22) ? 8388608 : 4194304;
        }
        String str2;
        // 4793491 selects the compared bits. When every compared argument reads unchanged, the
        // masked value is 4793490 and the composer may skip.
        if (composer.shouldExecute((4793491 & i7) != 4793490, i7 & 1)) {
            composer.startDefaults();
            ComposableLambda trailing = null;
            int i8;
            // If bit 0 of i is set and defaults are still valid, the composer keeps the values
            // from an earlier run and only str is taken as given. Otherwise modifier, title and
            // function23 get their defaults. Both paths clear bits 13 to 15 with -57345, since
            // 57344 is 0xE000.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                i8 = i7 & (-57345);
                str2 = str;
            } else {
                modifier22 = i5 != 0 ? Modifier.Companion : modifier22;
                str2 = assetIdValue.text;
                i8 = i7 & (-57345);
                if (i6 != 0) {
                    function23 = null;
                }
            }
            composer.endDefaults();
            float fP = ComposeRuntime.dimension(12.0f, 6.0f, composer);
            ComposableLambda listLayout = ComposableLambdaFactory.rememberLambda(545472137, new AssetIconLambda(assetIdValue, (byte) 0), composer);
            ComposableLambda listLayout2 = ComposableLambdaFactory.rememberLambda(-2037136926, new AssetTextLambda(str2, (byte) 3), composer);
            // The two branches open replace groups with different keys and share the
            // endReplaceGroup below. trailing stays null when function22 is null.
            if (function22 == null) {
                composer.startReplaceGroup(1621140586);
            } else {
                composer.startReplaceGroup(1621174841);
                trailing = ComposableLambdaFactory.rememberLambda(-44309659, new TrailingLambda(function22, (byte) 1), composer);
            }
            composer.endReplaceGroup();
            // Flags are regrouped into ListItem's slots. Modifier bits shift down 6 into the
            // lowest slot, buttonSize bits stay in 112, and function23's bits move up 12 into
            // 1879048192. The second flags word is 0.
            TransactionRowParts.ListItem(modifier22, buttonSize, 68.0f, null, fP, 0.0f, null, listLayout, listLayout2, function23, trailing, composer,
                    ((i8 >> 6) & 14) | 113246208 | (i8 & 112) | ((i8 << 12) & 1879048192), 0, 72);
        } else {
            composer.skipToGroupEnd();
            // When skipped, str is kept as given so the restart lambda replays the caller's title.
            str2 = str;
        }
        ScopeUpdateScope updateScopeUpdateS = composer.endRestartGroup();
        if (updateScopeUpdateS != null) {
            // The restart lambda gets the resolved modifier, title and function23, but the
            // caller's original flag words.
            updateScopeUpdateS.updateScope(new IconTitleRowRestart(assetIdValue, buttonSize, modifier22, str2, function23, function22, i, i2));
        }
    }

    /**
     * Unwraps AssetItemState into its row and balanceHidden flag and forwards them, with the other
     * arguments, to AssetItemRow. AssetItemRow gets no omitted-argument bits of its own.
     */
    public static final void AssetItemEntry(AssetItemState assetItemState, ButtonSize buttonSize, Modifier modifier2, Function1 function1, Function2 function2, Composer composer, int i, int i2) {
        assetItemState.getClass();
        composer.startRestartGroup(191257903);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composer.changed(assetItemState) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changed(buttonSize.ordinal()) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer.changed(modifier2) ? 256 : 128;
        }
        // Bit 8 of i2 marks function1 as omitted, and it is then passed on as null.
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composer.changedInstance(function1) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= composer.changedInstance(function2) ? 16384 : 8192;
        }
        Function1 function12;
        if (composer.shouldExecute((i3 & 9363) != 9362, i3 & 1)) {
            function12 = i4 != 0 ? null : function1;
            GemAssetItemRow row = assetItemState.row;
            boolean balanceHidden = assetItemState.balanceHidden;
            // Shifting by 3 moves function1's and function2's bits up one slot, since AssetItemRow
            // takes balanceHidden before them. The 1008 mask passes buttonSize and modifier bits
            // through unchanged. The row gets no bits from assetItemState's slot because it is a
            // different object.
            int i5 = i3 << 3;
            AssetItemRow(row, buttonSize, modifier2, balanceHidden, function12, function2, composer, (i3 & 1008) | (57344 & i5) | (i5 & 458752), 0);
        } else {
            composer.skipToGroupEnd();
            // When skipped, the caller's function1 is kept for the restart lambda.
            function12 = function1;
        }
        ScopeUpdateScope updateScopeUpdateS = composer.endRestartGroup();
        if (updateScopeUpdateS != null) {
            updateScopeUpdateS.updateScope(new EntryRestartLambda(assetItemState, buttonSize, modifier2, function12, function2, i, i2, (byte) 1));
        }
    }

    /**
     * List row for a GemAssetItemRow. Leading content and headline come from the row, and a
     * subtitle is shown only when the row has one. The end content combines a trailing element,
     * chosen by the row's trailing variant, with the optional function22.
     */
    public static final void AssetItemRow(GemAssetItemRow gemAssetItemRow, ButtonSize buttonSize, Modifier modifier2, boolean z, Function1 function1, Function2 function2, Composer composer, final int i, final int i2) {
        // Null checks on both required arguments; each throws NullPointerException on null.
        gemAssetItemRow.getClass();
        buttonSize.getClass();
        composer.startRestartGroup(1916052270);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composer.changed(gemAssetItemRow) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changed(buttonSize.ordinal()) ? 32 : 16;
        }
        // Bits 4, 8, 16 and 32 of i2 mark modifier2, z, function1 and function2 as omitted. Their
        // bits are preset rather than asked about, and the body below replaces them with
        // Modifier.Companion, false, null and null.
        int i4 = i2 & 4;
        Modifier modifier22;
        if (i4 != 0) {
            i3 |= 384;
            modifier22 = modifier2;
        } else if ((i & 384) == 0) {
            modifier22 = modifier2;
            i3 |= composer.changed(modifier2) ? 256 : 128;
        } else {
            modifier22 = modifier2;
        }
        int i5 = i2 & 8;
        if (i5 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composer.changed(z) ? 2048 : 1024;
        }
        int i6 = i2 & 16;
        Function1 function12;
        if (i6 != 0) {
            i3 |= 24576;
            function12 = function1;
        } else if ((i & 24576) == 0) {
            function12 = function1;
            i3 |= composer.changedInstance(function1) ? 16384 : 8192;
        } else {
            function12 = function1;
        }
        int i7 = i2 & 32;
        Function2 function22;
        if (i7 != 0) {
            i3 |= 196608;
            function22 = function2;
        } else if ((196608 & i) == 0) {
            function22 = function2;
            i3 |= composer.changedInstance(function2) ? 131072 : 65536;
        } else {
            function22 = function2;
        }
        // 74899 selects the compared bits. When all compared arguments are unchanged the result is
        // 74898, so the composer may skip.
        if (composer.shouldExecute((74899 & i3) != 74898, i3 & 1)) {
            if (i4 != 0) {
                modifier22 = Modifier.Companion;
            }
            if (i5 != 0) {
                z = false;
            }
            if (i6 != 0) {
                function12 = null;
            }
            if (i7 != 0) {
                function22 = null;
            }
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The balance is masked only when both the caller and the row ask for it. For example,
            // z true with getMasksBalance() false still shows the value.
            boolean z2 = z && gemAssetItemRow.getMasksBalance();
            GemAssetItemTrailing trailing = gemAssetItemRow.getTrailing();
            ComposableLambda trailingContent;
            // Value builds a new ComposableLambdaImpl on each run from its value text, extra text
            // and the mask flag. Toggle and Copy go through ComposableLambdaFactory.rememberLambda
            // with function12. None gives no trailing content, and any other variant throws.
            if (trailing instanceof GemAssetItemTrailing.Value) {
                composer.startReplaceGroup(-1214724642);
                composer.endReplaceGroup();
                GemAssetItemTrailing.Value value = (GemAssetItemTrailing.Value) trailing;
                GemRowText value2 = value.getValue();
                GemRowText extra = value.getExtra();
                // value2 must be non-null; getClass throws otherwise.
                value2.getClass();
                ValueTrailingLambda valueTrailingLambda = new ValueTrailingLambda(value2, z2, extra, (byte) 0);
                trailingContent = new ComposableLambdaImpl(1778401515, true, valueTrailingLambda);
            } else if (trailing instanceof GemAssetItemTrailing.Toggle) {
                composer.startReplaceGroup(998336779);
                trailingContent = ComposableLambdaFactory.rememberLambda(-227950791, new OpenItemLambda((GemAssetItemTrailing.Toggle) trailing, function12, (byte) 11), composer);
                composer.endReplaceGroup();
            } else if (Objects2.areEqual(trailing, GemAssetItemTrailing.Copy.INSTANCE)) {
                composer.startReplaceGroup(998552632);
                trailingContent = ComposableLambdaFactory.rememberLambda(1795548760, new CopyTrailingLambda(function12, (byte) 0), composer);
                composer.endReplaceGroup();
            } else {
                if (!Objects2.areEqual(trailing, GemAssetItemTrailing.None.INSTANCE)) {
                    // Thrown only when the trailing value matches none of the four cases above.
                    throw JsonWriterHelper.unexpectedBranch(composer, -1214726190, false);
                }
                composer.startReplaceGroup(999048879);
                composer.endReplaceGroup();
                trailingContent = null;
            }
            float fP = ComposeRuntime.dimension(12.0f, 6.0f, composer);
            ComposableLambda listLayout = ComposableLambdaFactory.rememberLambda(-1899529023, new AssetItemContent(gemAssetItemRow, (byte) 0), composer);
            ComposableLambda listLayout2 = ComposableLambdaFactory.rememberLambda(1974324744, new AssetHeadlineLambda(gemAssetItemRow, (byte) 1), composer);
            GemRowText subtitle = gemAssetItemRow.getSubtitle();
            ComposableLambda subtitleContent;
            // Each branch uses its own replace-group key, so a subtitle appearing or disappearing
            // is tracked as a group swap.
            if (subtitle == null) {
                composer.startReplaceGroup(999471688);
                composer.endReplaceGroup();
                subtitleContent = null;
            } else {
                composer.startReplaceGroup(999471689);
                subtitleContent = ComposableLambdaFactory.rememberLambda(423547865, new AssetSubtitleLambda(subtitle, context, gemAssetItemRow, (byte) 6), composer);
                composer.endReplaceGroup();
            }
            ComposableLambda endContent;
            // End content is built when the trailing element, function22 or both exist.
            // TrailingRowLambda receives both, and either may be null.
            if (trailingContent == null && function22 == null) {
                composer.startReplaceGroup(999669624);
                composer.endReplaceGroup();
                endContent = null;
            } else {
                composer.startReplaceGroup(999705894);
                endContent = ComposableLambdaFactory.rememberLambda(-381801115, new TrailingRowLambda(trailingContent, function22, (byte) 8), composer);
                composer.endReplaceGroup();
            }
            // Only modifier and buttonSize bits come from this function's flags. The lambdas are
            // built here and have no caller bits to forward.
            TransactionRowParts.ListItem(modifier22, buttonSize, 68.0f, null, fP, 0.0f, null, listLayout, listLayout2, subtitleContent, endContent, composer,
                    ((i3 >> 6) & 14) | 113246208 | (i3 & 112), 0, 72);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScopeUpdateS = composer.endRestartGroup();
        if (updateScopeUpdateS != null) {
            // The restart lambda carries the resolved defaults along with the caller's flag words.
            updateScopeUpdateS.updateScope(new AssetItemRowRestart(gemAssetItemRow, buttonSize, modifier22, z, function12, function22, i, i2));
        }
    }

    /**
     * Draws str in semibold, in the theme's secondary colour and bodyMedium style. It emits
     * nothing when str is null or empty.
     */
    public static final void SectionHeader(final String str, Composer composer, final int i) {
        composer.startRestartGroup(-768570861);
        int i2 = i | (composer.changed(str) ? 4 : 2);
        ScopeUpdateScope updateScopeUpdateS;
        AssetTextLambda textLambda;
        // Only str is tracked, so (i2 & 3) == 2 means it is unchanged and the body may be skipped.
        if (composer.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            // The early exit still closes the restart group opened above and registers a restart
            // lambda, tagged 1 rather than 2, before returning.
            if (str == null || str.length() == 0) {
                updateScopeUpdateS = composer.endRestartGroup();
                if (updateScopeUpdateS != null) {
                    textLambda = new AssetTextLambda(str, i, (byte) 1);
                    updateScopeUpdateS.updateScope(textLambda);
                    return;
                }
                return;
            }
            ProvidableCompositionLocal theme = ThemeLocals.LOCAL_THEME;
            long color = ((ThemeValues) composer.consume(theme)).colors.secondary;
            TextStyle style = ((ThemeValues) composer.consume(theme)).typography.bodyMedium;
            FontWeight weight = FontWeight.Companion.getSemiBold();
            TextComposables.weightedText(str, Modifier.Companion, color, null, 0L, weight, 0L, null, 0L, 0, false, 0, 0, null, style, composer, (i2 & 14) | 1572912, 0, 131000);
        } else {
            composer.skipToGroupEnd();
        }
        updateScopeUpdateS = composer.endRestartGroup();
        if (updateScopeUpdateS == null) {
            return;
        }
        textLambda = new AssetTextLambda(str, i, (byte) 2);
        updateScopeUpdateS.updateScope(textLambda);
    }

    /**
     * Column with str in colour j and, when str2 is non-empty, str2 below it in colour j2 and
     * bodySmall style. Bit 8 of i2 makes j2 default to the theme's secondary colour.
     */
    public static final void KeyValueRow(String str, String str2, long j, long j2, Composer composer, int i, int i2) {
        composer.startRestartGroup(-1357792183);
        int i3 = i | (composer.changed(str) ? 4 : 2) | (composer.changed(str2) ? 32 : 16) | (composer.changed(j) ? 256 : 128);
        int i4;
        // A defaulted j2 is not compared and records 1024. Otherwise the composer is asked, and
        // 2048 marks it changed.
        if ((i2 & 8) == 0 && composer.changed(j2)) {
            i4 = 2048;
        } else {
            i4 = 1024;
        }
        int i5 = i3 | i4;
        // 1171 selects the compared bits. When all four are unchanged the result is 1170 (2 | 16 |
        // 128 | 1024).
        if (composer.shouldExecute((i5 & 1171) != 1170, i5 & 1)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 8) != 0) {
                    // -7169 clears bits 10 to 12, which is j2's slot, because the colour then
                    // comes from the theme rather than the caller.
                    i5 &= -7169;
                }
            } else if ((i2 & 8) != 0) {
                j2 = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.secondary;
                i5 &= -7169;
            }
            composer.endDefaults();
            Alignment.Horizontal alignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier modifierF = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer num = hashCode;
            ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, num);
            ListComposables.commit(composer);
            ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, modifierF);
            ProvidableCompositionLocal theme = ThemeLocals.LOCAL_THEME;
            // str and j keep their own slots (14 and 896) when passed to the first label.
            LabelText.label(str, modifier, j, ((ThemeValues) composer.consume(theme)).typography.bodyMedium, new TextAlignValue(6), 5, 1, null, false, composer, (i5 & 896) | ((i5 & 14) | 1769520), 384);
            // str2 must be non-null, since length() is called on it. An empty str2 only emits an
            // empty replace group.
            if (str2.length() > 0) {
                composer.startReplaceGroup(-1636519060);
                TextStyle caption = ((ThemeValues) composer.consume(theme)).typography.bodySmall;
                TextAlignValue textAlign = new TextAlignValue(6);
                // Shifting right by 3 lines up str2's bits with the label's text slot and j2's
                // bits with its colour slot.
                int i6 = i5 >> 3;
                LabelText.label(str2, modifier, j2, caption, textAlign, 2, 1, null, false, composer, (i6 & 14) | 1769520 | (i6 & 896), 384);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1636198737);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope updateScopeUpdateS = composer.endRestartGroup();
        if (updateScopeUpdateS != null) {
            updateScopeUpdateS.updateScope(new KeyValueRowRestart(str, str2, j, j2, i, i2));
        }
    }
}
