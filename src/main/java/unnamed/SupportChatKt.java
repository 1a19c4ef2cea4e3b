/*
 * Draws support-chat messages with Jetpack Compose. SupportLinkComposables_MessageBubble turns a
 * GemSupportMessageRow into a remembered MessageItem, picks bubble colors by the row's side,
 * renders each message part through ChatMessageRenderer_MessagePart and, when the message has
 * text, wraps a bubble lambda in a context menu driven by a remembered expanded flag.
 * MessageSection pairs message text with the footer from SupportMessageUI_MessageStatus, and
 * SupportChatKt_LinkList stacks cards from SupportChatKt_LinkCard. Each function folds
 * per-parameter change bits into a dirty mask, skips its body when every input is reported
 * unchanged, and registers a scope that can call it again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import kotlin.text.StringsKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.ClipboardManager;
import android.content.Context;

import com.duewallet.app.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import uniffi.gemstone.GemSupportBubbleSide;
import uniffi.gemstone.GemSupportMessageOutcome;
import uniffi.gemstone.GemSupportMessageRow;
import uniffi.gemstone.SupportMessageLink;

/**
 * Composables of the support chat: message bubbles, their parts, status
 * footers and link cards.
 */
public abstract class SupportChatKt {
    /**
     * Draws one message part as a 240 by 180 tile with corners rounded by 12 on the theme surface
     * color. It shows the remote image when part.url is non-blank, otherwise a 40-size circular
     * progress indicator, and adds a time caption at the bottom-end unless sending is true.
     */
    public static final void ChatMessageRenderer_MessagePart(MessagePart part, String timestamp, boolean sending,
            Function1 onPartAction, Composer composer, int changed) {
        composer.startRestartGroup(-1457190745);
        int dirty;
        // Each parameter owns a 3-bit slot: part 0xe, timestamp 0x70, sending 0x380, onPartAction
        // 0x1c00. A slot is compared here only when the caller left it zero; then its low flag 4
        // (shifted per slot) means changed and 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(part) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(timestamp) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(sending) ? 256 : 128;
        }
        int dirty2 = (changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onPartAction) ? 2048 : 1024) : dirty;
        // The masked compare is true unless bit 0 is clear and every slot shows its unchanged flag
        // (2, 16, 128, 1024). When skipped, skipToGroupEnd keeps the nodes emitted last time.
        if (composer.shouldExecute((dirty2 & 0x493) != 1170, dirty2 & 1)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier background = TransactionRowParts.background(
                    ClipKt.clip(SizeModifiers.size(modifier, 240.0F, 180.0F), CornerShapes.fromRadius(12.0F)),
                    ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.surface,
                    RectangleShapeKt.getRectangleShape());
            boolean hasImage = !StringsKt.isBlank(part.url);
            // The click action is rebuilt only when onPartAction changed (slot 0x1c00 equals 2048)
            // or part changed (slot 0xe equals 4). Otherwise the remembered instance is reused, so
            // the clickable modifier receives the same object across recompositions.
            int invalid = ((dirty2 & 0x1c00) == 2048 ? 1 : 0) | ((dirty2 & 0xe) == 4 ? 1 : 0);
            Object onClick = composer.rememberedValue();
            if (invalid != 0 || onClick == Composer.Companion.getEmpty()) {
                onClick = new SupportChatAction(onPartAction, part, (byte) 6);
                composer.updateRememberedValue(onClick);
            }
            // hasImage is passed as the enabled flag, so the tile ignores taps until a URL is
            // present.
            Modifier clickable = Clickables.clickable(background, hasImage, null, null, (Function0) onClick, 14);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int localCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
            // Box node setup: reuse the existing node when recomposing, create one on first
            // insertion, then apply measure policy, composition locals and key hash, commit, and
            // set the modifier before any child is emitted. The endNode further down must balance
            // this start.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxMeasurePolicy);
            ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentCompositionLocalScope);
            Integer hash = localCompositeKeyHash;
            ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
            ListComposables.commit(composer);
            ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // Each branch uses its own replace-group key, so switching between image and spinner
            // replaces that content instead of reusing the other branch's slots.
            if (!StringsKt.isBlank(part.url)) {
                composer.startReplaceGroup(-318500045);
                RemoteImages.image(part.url, SizeModifiers.fillMaxSize(modifier, 1.0F), ContentScale.Companion.getCrop(),
                        RemoteImages.DEFAULT, composer, 25008);
                composer.endReplaceGroup();
            } else {
                // No image yet: show a progress indicator in its place
                composer.startReplaceGroup(-318171631);
                ProgressIndicators.circular(SizeModifiers.requiredSize(modifier, 40.0F), 0L, 0.0F, 0L, 0, 0.0F, composer, 6, 62);
                composer.endReplaceGroup();
            }
            if (!sending) {
                composer.startReplaceGroup(-318049832);
                Alignment alignment = Alignment.Companion.getBottomEnd();
                // Shifting right by 3 moves timestamp's slot (0x70) into Caption's first slot
                // (0xe), the slot for its text. Example: timestamp changed gives 32, and 32 >> 3 =
                // 4, which Caption reads as text changed.
                SupportChatKt_Caption(dirty2 >> 3 & 0xe, composer, BoxScopeInstance.INSTANCE.align(modifier, alignment), timestamp);
                composer.endReplaceGroup();
            } else {
                // The empty group keeps the same group shape for both values of sending.
                composer.startReplaceGroup(-317960459);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The scope captures the original arguments and the caller's changed value, not dirty, so
        // this function alone can be re-run later.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new MessagePartRecomposer(part, timestamp, sending, onPartAction, changed));
        }
    }

    /**
     * Draws a message footer: the timestamp text, then a 10-size spinner for Sending, a tappable
     * 14-size refresh icon for a retryable Failed, or a 14-size error icon for a Failed that
     * cannot retry. Any outcome other than Sent, Sending or Failed throws.
     */
    public static final void SupportMessageUI_MessageStatus(GemSupportMessageOutcome outcome, MessageItem message,
            String timestamp, long color, Function1 onRetry, Modifier modifier, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-794423121);
        // outcome's slot is always compared, whatever the caller passed in changed. The slots are
        // message 0x70, timestamp 0x380, color 0x1c00, onRetry 0xe000 and modifier 0x70000.
        int dirty = (composer.changed(outcome) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(message) ? 32 : 16;
        }
        int dirty2 = ((changed & 0x180) == 0 ? dirty | (composer.changed(timestamp) ? 256 : 128) : dirty)
                | (composer.changed(color) ? 2048 : 1024);
        if ((changed & 0x6000) == 0) {
            dirty2 |= composer.changedInstance(onRetry) ? 16384 : 8192;
        }
        // Bit 0x20 of defaults means the caller omitted modifier. Its slot is then forced to
        // 0x30000, which marks it as not needing comparison, and Modifier.Companion replaces it
        // once the body runs.
        int modifierDefault = defaults & 0x20;
        int dirty3;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty3 = dirty2 | 0x30000;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            dirty3 = dirty2 | (composer.changed(modifier) ? 131072 : 65536);
        }
        // Same skip rule over six slots: the body is skipped only when bit 0 is clear and each
        // slot's unchanged flag (2 through 65536) is set.
        if (composer.shouldExecute((0x12493 & dirty3) != 74898, dirty3 & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            if (modifierDefault != 0) {
                resolvedModifier = companion;
            }
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int localCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, resolvedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxMeasurePolicy);
            ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentCompositionLocalScope);
            Integer hash = localCompositeKeyHash;
            ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
            ListComposables.commit(composer);
            ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            TextStyle font = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).typography.bodySmall;
            GemSupportMessageOutcome.Sent sent = GemSupportMessageOutcome.Sent.INSTANCE;
            // The timestamp is only visible once the message is sent
            Modifier alphaModifier = ListFactory.alpha(companion, Objects2.areEqual(outcome, sent) ? 1.0F : 0.0F);
            // shifted moves timestamp's slot (0x380) down to the text's first slot (0xe). color's
            // slot 0x1c00 >> 3 lands in the text's third slot, 0x380.
            int shifted = dirty3 >> 6;
            // An alpha of 0 hides the text but keeps its space in the layout, so the footer keeps
            // its width when the outcome becomes Sent.
            TextComposables.text(timestamp, alphaModifier, color, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    font, composer, shifted & 0xe | dirty3 >> 3 & 0x380, 0, 131064);
            if (Objects2.areEqual(outcome, GemSupportMessageOutcome.Sending.INSTANCE)) {
                composer.startReplaceGroup(-916218880);
                // color's slot 0x1c00 >> 6 becomes 0x70, the spinner's color slot. The added 0x180
                // marks the fixed stroke width 1.5 as static.
                ProgressIndicators.circular(SizeModifiers.size(companion, 10.0F), color, 1.5F, 0L, 0, 0.0F,
                        composer, shifted & 0x70 | 0x180, 56);
                composer.endReplaceGroup();
            } else if (outcome instanceof GemSupportMessageOutcome.Failed) {
                composer.startReplaceGroup(1910114879);
                if (((GemSupportMessageOutcome.Failed) outcome).getCanRetry()) {
                    composer.startReplaceGroup(-915950761);
                    Painter painter = PainterResources.load(R.drawable.ic_refresh, composer);
                    Modifier iconModifier = ClipKt.clip(SizeModifiers.size(companion, 14.0F),
                            CornerShapes.FIFTY_DP_CORNERS);
                    // The retry action is rebuilt when onRetry changed (0xe000 equals 16384) or
                    // message changed (0x70 equals 32). The action is built from onRetry and
                    // message, so either change must replace it.
                    int invalid = ((0xe000 & dirty3) == 16384 ? 1 : 0) | ((dirty3 & 0x70) == 32 ? 1 : 0);
                    Object onClick = composer.rememberedValue();
                    if (invalid != 0 || onClick == Composer.Companion.getEmpty()) {
                        onClick = new SupportChatAction(onRetry, message, (byte) 4);
                        composer.updateRememberedValue(onClick);
                    }
                    IconComposables.icon(painter, null,
                            Clickables.clickable(iconModifier, false, null, null, (Function0) onClick, 15),
                            color, composer, dirty3 & 0x1c00 | 0x30, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-915577707);
                    IconComposables.icon(PainterResources.load(R.drawable.ic_error, composer), null,
                            SizeModifiers.size(companion, 14.0F), color, composer, dirty3 & 0x1c00 | 0x1b0, 0);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                // Only Sent should remain here; any other outcome subtype reaches the throw.
                if (!Objects2.areEqual(outcome, sent)) {
                    throw JsonWriterHelper.unexpectedBranch(composer, 1910105950, false);
                }
                // Sent draws nothing beyond the timestamp, but still opens its own empty group.
                composer.startReplaceGroup(1910136537);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The resolved modifier is stored together with the original defaults, so a later
            // re-run still sees bit 0x20 and substitutes Modifier.Companion again.
            scopeUpdate.updateScope(new MessageStatusRecomposer(outcome, message, timestamp, color, onRetry,
                    resolvedModifier, changed, defaults));
        }
    }

    /**
     * Lays out message text in a box padded 12 horizontally and 8 vertically, with an invisible
     * timestamp tail, and overlays the status footer at the box's bottom-end.
     */
    public static final void MessageSection(String message, long messageColor, long statusColor,
            long timestampColor, GemSupportMessageRow row, MessageItem messageItem, String timestamp, Function1 onRetry,
            Composer composer, int changed) {
        composer.startRestartGroup(-528127637);
        // Slots in order: message 0xe, messageColor 0x70, statusColor 0x380, timestampColor
        // 0x1c00, row 0xe000, messageItem 0x70000, timestamp 0x380000, onRetry 0x1c00000. All
        // eight are compared unconditionally.
        int dirty = changed | (composer.changed(message) ? 4 : 2) | (composer.changed(messageColor) ? 32 : 16)
                | (composer.changed(statusColor) ? 256 : 128) | (composer.changed(timestampColor) ? 2048 : 1024)
                | (composer.changed(row) ? 16384 : 8192) | (composer.changed(messageItem) ? 131072 : 65536)
                | (composer.changed(timestamp) ? 1048576 : 524288) | (composer.changedInstance(onRetry) ? 8388608 : 4194304);
        // Skipped only when bit 0 is clear and all eight unchanged flags are set (the mask
        // 0x492493 picks bit 0 and the high bit of each slot's flag pair).
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            AnnotatedString coloredMessage = RichTexts.colored(statusColor, message);
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            builder.append(coloredMessage);
            ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
            // The hidden style is bodySmall with its color replaced by TRANSPARENT, so the tail
            // text has the footer's size but is never visible.
            SpanStyle hiddenStyle = SpanStyleSpec.copyWithColor(
                    ((ThemeValues) composer.consume(themeLocal)).typography.bodySmall.toSpanStyle(), ColorSpec.TRANSPARENT, 65534);
            // The style range starts at the current text end, so it covers only the padding and
            // timestamp appended next.
            // The index is taken before appending so the finally block pops exactly this style,
            // even if appendText throws.
            int lastAtomIndex = builder.pushStyle(hiddenStyle);
            // Invisible trailing text reserves room for the status drawn over the bubble's corner
            try {
                // Example: timestamp "9:05" appends "    9:05" after the visible message, all in
                // the transparent style.
                builder.append("    " + timestamp);
            } finally {
                builder.pop(lastAtomIndex);
            }
            AnnotatedString text = builder.toAnnotatedString();
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = PaddingModifiers.padding(companion, 12.0F, 8.0F);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int localCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxMeasurePolicy);
            ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentCompositionLocalScope);
            Integer hash = localCompositeKeyHash;
            ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
            ListComposables.commit(composer);
            ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // dirty << 3 & 0x380 moves messageColor's slot (0x70) into the text's third slot, the
            // color slot.
            TextComposables.annotatedText(text, null, messageColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    ((ThemeValues) composer.consume(themeLocal)).typography.bodyMedium, composer, dirty << 3 & 0x380, 0, 262138);
            GemSupportMessageOutcome outcome = row.getOutcome();
            Alignment alignment = Alignment.Companion.getBottomEnd();
            // The footer gets the row's current outcome and the messageItem, which the retry
            // action carries.
            SupportMessageUI_MessageStatus(outcome, messageItem, timestamp, timestampColor, onRetry,
                    BoxScopeInstance.INSTANCE.align(companion, alignment), composer,
                    dirty >> 12 & 0x3f0 | dirty & 0x1c00 | dirty >> 9 & 0xe000, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SupportMessageAction(message, messageColor, statusColor, timestampColor, row,
                    messageItem, timestamp, onRetry, changed));
        }
    }

    /**
     * Draws one chat bubble as a column at most 300 wide: every part of the message first, then,
     * when the message text is non-blank, the text content inside a context menu.
     */
    public static final void SupportLinkComposables_MessageBubble(GemSupportMessageRow row, Function1 onPartAction,
            Function1 onRetry, Composer composer, int changed) {
        composer.startRestartGroup(-387063615);
        int dirty = changed | (composer.changed(row) ? 4 : 2) | (composer.changedInstance(onPartAction) ? 32 : 16)
                | (composer.changedInstance(onRetry) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The MessageItem derived from the row's message is recomputed only when row changed
            // (slot 0xe equals 4). Otherwise the remembered one is reused.
            int invalid = (dirty & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid != 0 || remembered == empty) {
                remembered = OrderedList.toMessageItem(row.getMessage());
                composer.updateRememberedValue(remembered);
            }
            MessageItem message = (MessageItem) remembered;
            boolean outgoing = row.getSide() == GemSupportBubbleSide.OUTGOING;
            GemSupportBubbleSide side = row.getSide();
            BubbleColors colors;
            // The first case uses primary, WHITE, WHITE at 0.7 alpha and onPrimary. The second
            // uses surface, onSurface, secondary and primary. Any other ordinal throws.
            switch (BubbleSideSwitchMap.$SwitchMap$uniffi$gemstone$GemSupportBubbleSide[side.ordinal()]) {
                case 1:
                    {
                        composer.startReplaceGroup(2004406279);
                        ProvidableCompositionLocal themeLocal;
                        long white;
                        colors = new BubbleColors(((ThemeValues) composer.consume(themeLocal = ThemeLocals.LOCAL_THEME)).colors.primary,
                                white = ColorSpec.WHITE, ColorSpec.withAlpha(white, 0.7F),
                                ((ThemeValues) composer.consume(themeLocal)).colors.onPrimary);
                        composer.endReplaceGroup();
                        break;
                    }
                case 2:
                    {
                        composer.startReplaceGroup(2004414130);
                        ProvidableCompositionLocal themeLocal;
                        colors = new BubbleColors(((ThemeValues) composer.consume(themeLocal = ThemeLocals.LOCAL_THEME)).colors.surface,
                                ((ThemeValues) composer.consume(themeLocal)).colors.onSurface,
                                ((ThemeValues) composer.consume(themeLocal)).colors.secondary,
                                ((ThemeValues) composer.consume(themeLocal)).colors.primary);
                        composer.endReplaceGroup();
                        break;
                    }
                default:
                    throw JsonWriterHelper.unexpectedBranch(composer, 2004404987, false);
            }
            // Style 3 is DateFormat.SHORT in the default locale. message.timestamp is read as
            // epoch milliseconds.
            String time = DateFormat.getTimeInstance(3).format(new Date(message.timestamp));
            Modifier modifier = SizeModifiers.widthIn(Modifier.Companion, 0.0F, 300.0F, 1);
            // Outgoing bubbles hug the end edge and others the start edge, with 4 of spacing
            // between children.
            Alignment.Horizontal horizontalAlignment = outgoing ? Alignment.Companion.getEnd() : Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(4.0F),
                    horizontalAlignment, composer, 0);
            int localCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentCompositionLocalScope);
            Integer hash = localCompositeKeyHash;
            ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
            ListComposables.commit(composer);
            ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            composer.startReplaceGroup(291475978);
            // Every part gets the same short time string and a sending flag that is true only
            // while the row's outcome is Sending, which hides each part's caption.
            for (MessagePart part : (List<MessagePart>) message.parts) {
                ChatMessageRenderer_MessagePart(part, time,
                        Objects2.areEqual(row.getOutcome(), GemSupportMessageOutcome.Sending.INSTANCE), onPartAction,
                        composer, dirty << 6 & 0x1c00);
            }
            composer.endReplaceGroup();
            // The gate reads message.text, while hasText below reads row.getContent().getText().
            if (!StringsKt.isBlank(message.text)) {
                composer.startReplaceGroup(446210274);
                ProvidableCompositionLocal contextLocal = AndroidCompositionLocals_androidKt.getLocalContext();
                Context context = (Context) composer.consume(contextLocal);
                ClipboardManager clipboardManager = Clipboards.manager((Context) composer.consume(contextLocal));
                ErrorListener errorListener = (ErrorListener) composer.consume(AppLocals.errorListener);
                // The remembered values here are matched to slots in call order. The expanded flag
                // is created once as false and then kept, so the order of these rememberedValue
                // calls must not change between compositions.
                Object expandedState = composer.rememberedValue();
                if (expandedState == empty) {
                    expandedState = SnapshotStates.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(expandedState);
                }
                MutableState isExpanded = (MutableState) expandedState;
                boolean hasText = !StringsKt.isBlank(row.getContent().getText());
                boolean hasLinks = !row.getContent().getLinks().isEmpty();
                boolean expanded = (Boolean) isExpanded.getValue();
                Alignment menuAlignment = outgoing ? Alignment.Companion.getTopEnd() : Alignment.Companion.getTopStart();
                // Menu offset: x and y packed into one long
                long offset = (long) Float.floatToRawIntBits(outgoing ? -16.0F : 16.0F) << 32
                        | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                Object dismissAction = composer.rememberedValue();
                if (dismissAction == empty) {
                    // The dismiss and long-click actions both wrap the same remembered isExpanded
                    // state and are created once. Since the state object itself never changes, no
                    // key is needed to rebuild them.
                    dismissAction = new StateFlagSetter(isExpanded, (byte) 11);
                    composer.updateRememberedValue(dismissAction);
                }
                Function0 onDismiss = (Function0) dismissAction;
                // The bubble lambda captures the chosen colors, both content flags, the row, the
                // message, the time and onRetry. The menu lambda gets the clipboard manager,
                // context, message and expanded state.
                ComposableLambda bubble = ComposableLambdaFactory.create(1383816044,
                        new BubbleContent(colors.background, hasText, row, colors.content, colors.accent,
                                colors.secondaryContent, message, time, onRetry, hasLinks, errorListener),
                        composer);
                ComposableLambda menu = ComposableLambdaFactory.create(-67755388,
                        new CopyMessageMenu(clipboardManager, context, message, isExpanded), composer);
                Object longClickAction = composer.rememberedValue();
                if (longClickAction == empty) {
                    longClickAction = new StateFlagSetter(isExpanded, (byte) 12);
                    composer.updateRememberedValue(longClickAction);
                }
                Function0 onLongClick = (Function0) longClickAction;
                Object clickAction = composer.rememberedValue();
                if (clickAction == empty) {
                    clickAction = new IndexedAction((byte) 11);
                    composer.updateRememberedValue(clickAction);
                }
                RowFactory.contextMenu(null, expanded, onDismiss, bubble, menu, menuAlignment, offset, onLongClick,
                        (Function0) clickAction, composer, 113274240, 1);
                composer.endReplaceGroup();
            } else {
                // A blank message text produces an empty group instead of the menu.
                composer.startReplaceGroup(449724651);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new MessageBubbleRecomposer(row, onPartAction, onRetry, changed));
        }
    }

    /**
     * Draws one tappable link row: a 20-size box centering a 16-size article icon tinted
     * titleColor, a weighted column with the title and an optional subtitle, then a full-height
     * separator in subtitleColor.
     */
    public static final void SupportChatKt_LinkCard(SupportMessageLink link, long titleColor, long subtitleColor,
            Function1 onPartAction, Composer composer, int changed) {
        composer.startRestartGroup(-2108905063);
        int dirty = (composer.changed(link) ? 4 : 2) | changed | (composer.changed(titleColor) ? 32 : 16)
                | (composer.changed(subtitleColor) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onPartAction) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier fillWidth = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            // The click action is rebuilt when link changed (0xe equals 4) or onPartAction changed
            // (0x1c00 equals 2048).
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object onClick = composer.rememberedValue();
            if (invalid != 0 || onClick == Composer.Companion.getEmpty()) {
                onClick = new SupportChatAction(onPartAction, link, (byte) 5);
                composer.updateRememberedValue(onClick);
            }
            // clickable is applied before padding, so the padded area also receives taps.
            Modifier modifier = PaddingModifiers.padding(
                    Clickables.clickable(fillWidth, false, null, null, (Function0) onClick, 15), 12.0F, 8.0F);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(8.0F), alignment,
                    composer, 48);
            int localCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            // The node factory and setters fetched here are reused for the nested box and column
            // nodes below.
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ListComposables.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ListComposables.set(setLocals, composer, currentCompositionLocalScope);
            Integer hash = localCompositeKeyHash;
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ListComposables.set(setCompositeKeyHash, composer, hash);
            ListComposables.commit(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ListComposables.set(setModifier, composer, materialized);
            Modifier.Companion companion = Modifier.Companion;
            Modifier iconBox = SizeModifiers.size(companion, 20.0F);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, iconBox);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ListComposables.set(setMeasurePolicy, composer, boxMeasurePolicy);
            ListComposables.set(setLocals, composer, boxLocalScope);
            ListComposables.setKeyHash(boxCompositeKeyHash, composer, setCompositeKeyHash, composer);
            ListComposables.set(setModifier, composer, boxMaterialized);
            // dirty << 6 & 0x1c00 moves titleColor's slot (0x70) into the icon's tint slot.
            IconComposables.icon(PainterResources.load(R.drawable.ic_article, composer), null,
                    SizeModifiers.size(companion, 16.0F), titleColor, composer, dirty << 6 & 0x1c00 | 0x30, 0);
            composer.endNode();
            // Weight 1 with fill true makes the column take all width left after the icon box and
            // the separator.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ListComposables.set(setMeasurePolicy, composer, columnPolicy);
            ListComposables.set(setLocals, composer, columnLocalScope);
            ListComposables.setKeyHash(columnCompositeKeyHash, composer, setCompositeKeyHash, composer);
            ListComposables.set(setModifier, composer, columnMaterialized);
            String title = link.getTitle();
            ProvidableCompositionLocal themeLocal = ThemeLocals.LOCAL_THEME;
            // dirty << 3 & 0x380 moves titleColor's slot into the text's color slot.
            TextComposables.text(title, null, titleColor, null, 0L, null, 0L, null, 0L, 2, false, 2, 0, null,
                    ((ThemeValues) composer.consume(themeLocal)).typography.titleMedium, composer, dirty << 3 & 0x380, 24960, 110586);
            String subtitle = link.getSubtitle();
            // A null subtitle emits only an empty group; its branch key differs by one from the
            // other branch.
            if (subtitle == null) {
                composer.startReplaceGroup(-1325747123);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1325747122);
                TextComposables.text(subtitle, null, subtitleColor, null, 0L, null, 0L, null, 0L, 0, false, 1, 0, null,
                        ((ThemeValues) composer.consume(themeLocal)).typography.titleSmall, composer, dirty & 0x380, 24576, 114682);
                composer.endReplaceGroup();
            }
            // Closes the column; the endNode after the separator closes the outer row.
            composer.endNode();
            // This vertical divider uses subtitleColor at full alpha and a fillMaxHeight modifier.
            PaddingUtils.separator(SizeKt.fillMaxHeight(Modifier.Companion, 1.0F), 0.0F, subtitleColor, composer, dirty & 0x380, 2);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new LinkCardRecomposer(link, titleColor, subtitleColor, onPartAction, changed));
        }
    }

    /**
     * Stacks link cards in a column, with an optional divider above the first card and a divider
     * between each pair of neighbouring cards. Both dividers use subtitleColor at 0.3 alpha.
     */
    public static final void SupportChatKt_LinkList(List<SupportMessageLink> links, long titleColor,
            long subtitleColor, boolean showDivider, Function1 onPartAction, Composer composer, int changed) {
        composer.startRestartGroup(-850256088);
        int dirty = changed | (composer.changed(links) ? 4 : 2) | (composer.changed(titleColor) ? 32 : 16)
                | (composer.changed(subtitleColor) ? 256 : 128) | (composer.changed(showDivider) ? 2048 : 1024)
                | (composer.changedInstance(onPartAction) ? 16384 : 8192);
        // Five slots: links 0xe, titleColor 0x70, subtitleColor 0x380, showDivider 0x1c00,
        // onPartAction 0xe000. All are compared unconditionally.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int localCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentCompositionLocalScope);
            Integer hash = localCompositeKeyHash;
            ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
            ListComposables.commit(composer);
            ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            long dividerColor = ColorSpec.withAlpha(subtitleColor, 0.3F);
            if (showDivider) {
                composer.startReplaceGroup(-1163546959);
                DividerComposables.divider(null, 0.0F, dividerColor, composer, 0, 3);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1163486416);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(2040679019);
            Iterator iterator = links.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index only becomes negative after wrapping past Integer.MAX_VALUE, and that case
                // throws.
                if (index < 0) {
                    ListFactory.throwIndexOverflow();
                    throw null;
                }
                SupportMessageLink link = (SupportMessageLink) next;
                // Separator between consecutive links
                if (index > 0) {
                    composer.startReplaceGroup(397489888);
                    // Inner dividers are inset 12 at the start; the top divider spans the full
                    // width.
                    DividerComposables.divider(PaddingModifiers.padding(companion, 12.0F, 0.0F, 0.0F, 0.0F, 14),
                            0.0F, dividerColor, composer, 0, 2);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(397585461);
                    composer.endReplaceGroup();
                }
                // dirty & 0x3f0 passes both color slots through unchanged. onPartAction's slot
                // 0xe000 >> 3 becomes the card's 0x1c00. The link slot stays zero, so the card
                // compares each link itself.
                SupportChatKt_LinkCard(link, titleColor, subtitleColor, onPartAction, composer,
                        dirty & 0x3f0 | dirty >> 3 & 0x1c00);
                index = nextIndex;
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new LinkListRecomposer(links, titleColor, subtitleColor, showDivider, onPartAction,
                    changed));
        }
    }

    /**
     * Draws text in WHITE bodySmall on a pill of BLACK at 0.5 alpha. The parameters come in a
     * different order from the slots: text uses slot 0xe and modifier uses 0x70.
     */
    public static final void SupportChatKt_Caption(int changed, Composer composer, Modifier modifier, String text) {
        composer.startRestartGroup(-323629700);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            TextStyle font = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).typography.bodySmall;
            long white = ColorSpec.WHITE;
            // Modifier order matters: the outer padding of 8 keeps the pill off the tile's edge,
            // then the pill background, then inner padding of 8 horizontally and 4 vertically
            // around the text.
            TextComposables.text(text,
                    PaddingModifiers.padding(TransactionRowParts.background(PaddingModifiers.padding(modifier, 8.0F),
                            ColorSpec.withAlpha(ColorSpec.BLACK, 0.5F), CornerShapes.FIFTY_DP_CORNERS), 8.0F, 4.0F),
                    white, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, font, composer, dirty & 0xe | 0x180, 0,
                    131064);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The scope captures text, modifier and the caller's changed value, so the caption can
            // be re-run on its own.
            scopeUpdate.updateScope(new IndexedComposeLambda(text, modifier, changed, (byte) 11));
        }
    }
}
