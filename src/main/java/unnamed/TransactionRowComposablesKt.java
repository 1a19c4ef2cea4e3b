/*
 * Compose UI for one transaction row. TransactionListItem builds the clickable, test-tagged row
 * and its subtitle text, then passes icon, title, subtitle and trailing parts as composable
 * lambdas to TransactionRowParts.ListItem. BadgeContent chooses between an arrowed badge icon,
 * drawn by BadgeIcon, and a plain asset icon. StatusPill draws a tinted pill with the state title
 * and an optional progress indicator. Every function opens a restart group, sets dirty bits from
 * whether its parameters changed, and skips its body when nothing changed. It then registers a
 * recompose lambda that holds the same parameters, the original flags and a selector byte.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import com.duewallet.app.R;

import uniffi.gemstone.GemTransactionBadge;
import uniffi.gemstone.GemTransactionRow;
import uniffi.gemstone.GemTransactionRowSubtitle;
import uniffi.gemstone.GemTransactionStateTone;

public abstract class TransactionRowComposablesKt {
    
    public static final void BadgeIcon(GemTransactionRow item, Composer composer, int changed) {
        // The integer keys on restart and replace groups identify those groups in the slot table,
        // so each must stay unique and stable for recomposition to match them.
        composer.startRestartGroup(-229229973);
        // The item contributes 4 when it changed and 2 when it did not, merged with the caller
        // flags. For example, an unchanged item with changed 0 gives 2, so (2 & 3) != 2 is false
        // and the body is skipped unless bit 1 forces it; a changed item gives 4 and the body
        // runs.
        int dirty = (composer.changed(item)
            ? 4
            : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            GemTransactionBadge badge = item.getBadge();
            Painter icon;
            // INCOMING shows a downward arrow and OUTGOING or ASSET an upward arrow; any other
            // badge throws the error that JsonWriterHelper.c builds.
            if (badge == GemTransactionBadge.INCOMING) {
                icon = TransactionRowParts.groupedPainter(composer, -1246666600, R.drawable.ic_arrow_downward, composer, false);
            } else if (badge == GemTransactionBadge.OUTGOING || badge == GemTransactionBadge.ASSET) {
                icon = TransactionRowParts.groupedPainter(composer, -1246663722, R.drawable.ic_arrow_upward, composer, false);
            } else {
                throw JsonWriterHelper.c(composer, -1246668645, false);
            }
            long iconColor;
            // The badge is read again to pick the color: INCOMING uses the theme's tertiary color,
            // OUTGOING and ASSET its primary color; each read sits in its own replace group.
            GemTransactionBadge colorBadge = item.getBadge();
            if (colorBadge == GemTransactionBadge.INCOMING) {
                composer.startReplaceGroup(-1246659885);
                iconColor = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.tertiary;
                composer.endReplaceGroup();
            } else if (colorBadge == GemTransactionBadge.OUTGOING || colorBadge == GemTransactionBadge.ASSET) {
                composer.startReplaceGroup(-1246656622);
                iconColor = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.primary;
                composer.endReplaceGroup();
            } else {
                throw JsonWriterHelper.c(composer, -1246662444, false);
            }
            // Draws the item's asset icon at size 44, with the arrow painter and its color
            // supplied as a composable badge lambda.
            TransactionRowParts.BadgedIcon(
                new AssetIconImage(item.getIcon()), 
                44.0f, 
                null, 
                ComposableLambdaFactory.J(-1876558539, new BadgeColors(iconColor, icon), composer), 
                composer, 
                3072, 
                4
            );
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the runtime does not need to rerun this scope;
        // otherwise the lambda lets it call the function again with the same item and flags.
        ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            end.updateScope(new RecomposeRow(item, changed, (byte) 3));
        }
    }
    
    public static final void BadgeContent(GemTransactionRow item, Composer composer, int changed) {
        composer.startRestartGroup(-1110118451);
        int dirty = (composer.changed(item)
            ? 4
            : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            GemTransactionBadge badge = item.getBadge();
            // INCOMING and OUTGOING go to BadgeIcon with only the item's dirty bits (dirty & 14),
            // so it can skip on its own; ASSET draws a plain asset icon with no badge; any other
            // badge throws.
            switch (badge) {
                case INCOMING:
                case OUTGOING:
                    composer.startReplaceGroup(-1671937434);
                    BadgeIcon(item, composer, dirty & 14);
                    composer.endReplaceGroup();
                    break;
                case ASSET:
                    composer.startReplaceGroup(-1671935519);
                    TransactionRowParts.AssetIcon(item.getIcon(), 0.0f, null, composer, 0, 6);
                    composer.endReplaceGroup();
                    break;
                default:
                    throw JsonWriterHelper.c(composer, -1671940322, false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope end = composer.endRestartGroup();
        if (end != null) {
            end.updateScope(new RecomposeRow(item, changed, (byte) 2));
        }
    }
    
    public static final void StatusPill(GemTransactionRow item, Composer composer, int changed) {
        composer.startRestartGroup(-193018475);
        int dirty = (composer.changed(item)
            ? 4
            : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // When the status hides its badge, the function returns early, so it must close its
            // restart group and register its recompose lambda here; otherwise the group would stay
            // open.
            if (!item.getStatus().getShowsBadge()) {
                ScopeUpdateScope end = composer.endRestartGroup();
                if (end != null) {
                    end.updateScope(new RecomposeRow(item, changed, (byte) 4));
                    return;
                }
                return;
            }
            // The title is the localized string for the item's state, looked up during
            // composition.
            String text = StringResources.stringResource(PromptMapper.stateTitle(item.getState()), composer);
            GemTransactionStateTone tone = item.getStatus().getTone();
            tone.getClass();
            long color;
            // The cases are positions in the tone switch map, not raw ordinals: 1 and 4 use the
            // fixed PENDING color, 2 the theme's tertiary color and 3 its error color.
            switch (TransactionStateToneMappings.$SwitchMap$uniffi$gemstone$GemTransactionStateTone[tone.ordinal()]) {
                case 1:
                case 4:
                    composer.startReplaceGroup(-313844932);
                    color = TransactionRowParts.PENDING;
                    composer.endReplaceGroup();
                    break;
                case 2:
                    composer.startReplaceGroup(-313842408);
                    color = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.tertiary;
                    composer.endReplaceGroup();
                    break;
                case 3:
                    composer.startReplaceGroup(-313840075);
                    color = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.error;
                    composer.endReplaceGroup();
                    break;
                default:
                    throw JsonWriterHelper.c(composer, -313847761, false);
            }
            // What follows expands a Row: a measure policy that starts at the left and centers
            // vertically, plus one layout node for the pill.
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
            int materializerOf = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            // The row is padded, then given a background of the tone color at 0.1 alpha with
            // corners rounded by 6.
            Modifier decorated = TransactionRowParts.background(PaddingModifiers.padding(Modifier.Companion, 5.0f, 0.0f, 0.0f, 0.0f, 14), TransactionRowParts.withAlpha(color, 0.1f), TransactionRowParts.roundedCorners(6.0f));
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, decorated);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            // A new layout node is created only while inserting; on recomposition the existing
            // node is reused, and its measure policy, locals, key hash and modifier are set again.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionLocalMap);
            Integer valueOf = materializerOf;
            ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, valueOf);
            ListComposables.commit(composer);
            ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The label text is drawn in the tone color, using the theme's labelMedium style.
            TextComposables.text(
                text, 
                PaddingModifiers.padding(Modifier.Companion, 5.0f, 2.0f, 4.0f, 2.0f), 
                color, 
                null, 
                0L, 
                null, 
                0L, 
                null, 
                0L, 
                2, 
                false, 
                1, 
                0, 
                null, 
                ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).typography.labelMedium, 
                composer, 
                0, 
                24960, 
                110584
            );
            // The progress indicator and the trailing spacer appear only when the status asks for
            // progress; the empty replace group in the other branch keeps the group structure the
            // same in both cases.
            if (item.getStatus().getShowsProgress()) {
                composer.startReplaceGroup(-1477081839);
                TransactionRowParts.StatusProgress(color, composer, 0);
                TransactionRowParts.EndSpacer(composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1476997271);
                composer.endReplaceGroup();
            }
            // Closes the node opened by startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope end2 = composer.endRestartGroup();
        if (end2 != null) {
            end2.updateScope(new RecomposeRow(item, changed, (byte) 0));
        }
    }
    
    public static final void TransactionListItem(
        GemTransactionRow item, 
        ButtonSize variant, 
        Function0 onClick, 
        Composer composer, 
        int changed
    ) {
        // A null onClick throws NullPointerException here.
        onClick.getClass();
        composer.startRestartGroup(-249381088);
        // Each parameter has its own dirty bits (item 6, variant 48, onClick 384), and it is
        // compared only when the caller has not already given its state; variant is compared by
        // ordinal and onClick by instance.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(item)
                ? 4
                : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(variant.ordinal())
                ? 32
                : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClick)
                ? 256
                : 128;
        }
        // 147 covers the force bit and the unchanged bits of all three parameters. When all three
        // are unchanged, 2 | 16 | 128 = 146, so the body is skipped.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The whole row runs onClick when tapped and is tagged transaction so tests can find
            // it.
            Modifier then = ListFactory.testTag(Clickables.clickable(Modifier.Companion, false, null, null, onClick, 15), "transaction");
            GemTransactionRowSubtitle subtitleValue = item.getSubtitle();
            subtitleValue.getClass();
            context.getClass();
            String result;
            // Address subtitles get a label prefix; resource subtitles use the resource's
            // localized title; a price becomes label, colon, formatted amount; None gives no
            // subtitle.
            if (subtitleValue instanceof GemTransactionRowSubtitle.ToAddress) {
                result = PromptMapper.labelled(context, PromptMapper.subtitleLabel(subtitleValue), ((GemTransactionRowSubtitle.ToAddress)subtitleValue).getParticipant());
            } else if (subtitleValue instanceof GemTransactionRowSubtitle.FromAddress) {
                result = PromptMapper.labelled(context, PromptMapper.subtitleLabel(subtitleValue), ((GemTransactionRowSubtitle.FromAddress)subtitleValue).getParticipant());
            } else if (subtitleValue instanceof GemTransactionRowSubtitle.ToResource) {
                Integer prefix = PromptMapper.subtitleLabel(subtitleValue);
                String resourceLabel = context.getString(PromptMapper.resourceTitle(((GemTransactionRowSubtitle.ToResource)subtitleValue).getResource()));
                resourceLabel.getClass();
                result = PromptMapper.labelled(context, prefix, resourceLabel);
            } else if (subtitleValue instanceof GemTransactionRowSubtitle.FromResource) {
                Integer prefix = PromptMapper.subtitleLabel(subtitleValue);
                String resourceLabel = context.getString(PromptMapper.resourceTitle(((GemTransactionRowSubtitle.FromResource)subtitleValue).getResource()));
                resourceLabel.getClass();
                result = PromptMapper.labelled(context, prefix, resourceLabel);
            } else if (subtitleValue instanceof GemTransactionRowSubtitle.Price) {
                Number labelRes = PromptMapper.subtitleLabel(subtitleValue);
                // A price subtitle with no label resource produces no subtitle text.
                if (labelRes == null) {
                    result = null;
                } else {
                    String label = context.getString(labelRes.intValue());
                    result = JsonWriterHelper.j(label, ": ", AmountFormatter.formatAmount(((GemTransactionRowSubtitle.Price)subtitleValue).getPrice()));
                }
            } else {
                if (subtitleValue.equals(GemTransactionRowSubtitle.None.INSTANCE)) {
                    result = null;
                } else {
                    // An unrecognized subtitle variant goes to Fail.b.
                    Fail.b();
                    return;
                }
            }
            ComposableLambda subtitle;
            // The two branches use different group keys, so the runtime keeps the with-subtitle
            // and no-subtitle content separate.
            if (result == null) {
                composer.startReplaceGroup(982053534);
                subtitle = null;
            } else {
                composer.startReplaceGroup(982053535);
                subtitle = ComposableLambdaFactory.J(826171511, new SubtitleContent(result, (byte) 9), composer);
            }
            composer.endReplaceGroup();
            // The row is 68 high, and its leading, title, subtitle and trailing slots are
            // composable lambdas built around the item; of this function's dirty bits, only
            // variant's (dirty & 112) are passed on.
            TransactionRowParts.ListItem(
                then, 
                variant, 
                68.0f, 
                null, 
                0.0f, 
                0.0f, 
                null, 
                ComposableLambdaFactory.J(-666349075, new TransactionRowInvoker(item, (byte) 0), composer), 
                ComposableLambdaFactory.J(68713350, new TransactionRowContent(item, context, (byte) 27), composer), 
                subtitle, 
                ComposableLambdaFactory.J(-1301688339, new TransactionRowInvoker(item, (byte) 1), composer), 
                composer, 
                (dirty & 112) | 0x6c00000, 
                6, 
                88
            );
        } else {
            composer.skipToGroupEnd();
        }
        // The recompose lambda holds all three parameters together with the original changed
        // flags.
        ScopeUpdateScope end3 = composer.endRestartGroup();
        if (end3 != null) {
            end3.updateScope(new RecomposeListItem(item, variant, onClick, changed, (byte) 0));
        }
    }
}
