/*
 * Draws one asset's info text inside a content slot that receives a layout scope and a modifier,
 * and draws nothing when that text is empty. Otherwise it places a scope-filling spacer, then a
 * hand-built layout node using ComposeFactory.rowPolicy, then another spacer. The node holds three
 * children: a header with the asset name and subtitle symbol, a rounded surface whose content gets
 * the close callback, and the title text. The highlighted form of the title is remembered until
 * the title string changes. When the changed bits show the inputs are unchanged, the whole body is
 * skipped.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

import uniffi.gemstone.GemAssetText;
import kotlin.Unit;

/**
 * Captures the values the content lambda needs, so every invocation draws with the same asset
 * data, sizes, title and close callback.
 */
public final class AssetTextContent implements Function4 {
    public final AssetInfoBox assetData;
    /**
     * Spacing handed both to the row measure policy and to the surface content lambda.
     */
    public final float padding;
    public final GemAssetText asset;
    /**
     * Used as the size of both the surface modifier and the title text modifier.
     */
    public final float subtitleSize;
    public final String title;
    public final Function0 onClose;

    public AssetTextContent(AssetInfoBox assetData, float padding, GemAssetText asset, float subtitleSize, String title, Function0 onClose) {
        this.assetData = assetData;
        this.padding = padding;
        this.asset = asset;
        this.subtitleSize = subtitleSize;
        this.title = title;
        this.onClose = onClose;
    }

    /**
     * Compose passes the scope, modifier, composer and changed bits as untyped arguments. The
     * getClass calls on scope and modifier act as null checks that throw before anything is drawn.
     */
    @Override
    public final Object invoke(Object scopeArg, Object modifierArg, Object composerArg, Object changedArg) {
        LayoutScope scope = (LayoutScope) scopeArg;
        ModifierProvider modifier = (ModifierProvider) modifierArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        modifier.getClass();
        // When the caller has not reported the scope's state (bits 0x6 clear), the composer is
        // asked: 4 marks it as changed and 2 as unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }

        // 130 (0x82) means the scope is unchanged (2) with 0x80 set and the force bit 0 clear;
        // shouldExecute uses this together with bit 0 to decide whether the body can be skipped.
        boolean active = composer.shouldExecute((changed & 0x83) != 130, changed & 1);
        Unit unit = Unit.INSTANCE;
        if (active) {
            AssetInfoBox data = this.assetData;
            // Nothing is drawn for an empty text
            if (data.info.text.length() == 0) {
                return unit;
            }
            Modifier.Companion companion = Modifier.Companion;
            // Spacers that fill the scope go both before and after the node, so the node sits
            // between them.
            DayMapper.spacer(composer, LayoutScope.fill(scope, companion));
            SizeToken rowModifier = SizeModifiers.DEFAULT;
            AlignmentSpec alignment = ContextKey.ALIGNMENT;
            Logger3 spacing = new Logger3((byte) 10);
            float padding = this.padding;
            ValueHolder rowPolicy = ComposeFactory.rowPolicy(new ProviderArgs(padding, true, spacing), alignment, composer, 48);
            // The key hash, local map and materialized modifier are gathered before the node
            // starts, so the ComposeUiNode setters below can apply them to it.
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            // startReusableNode pairs with endNode near the end; a new node is created while
            // inserting, otherwise the existing one is reused.
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(ComposeUiNode.Companion.getConstructor());
            else composer.useNode();

            ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer hashValue = hash;
            ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hashValue);
            ListComposables.commit(composer);
            ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);

            GemAssetText text = this.asset;
            String name = text.getAsset().getName();
            String subtitleSymbol = text.getSubtitleSymbol();
            // The header icon lambda is built with a fixed key, so the composer matches it to the
            // same slot on every recomposition.
            ComposableLambda icon = ComposableLambdaFactory.lambda(1637697700, new ComposeContentLambda2(text, (byte) 23), composer);
            GradientColors.header(name, null, subtitleSymbol, icon, null, 0.0F, composer, 3072, 18);
            float size = this.subtitleSize;
            Modifier boxModifier = SizeModifiers.size(companion, size);
            PaddingSpec shape = FieldElement.rounded(3.0F);
            long base = ColorSpec.BASE;
            BrushSpec colors = FieldElement.colors(base, base, composer, 24630, 12);
            // The surface content lambda receives the size, padding, onClose and asset data.
            ComposableLambda boxContent = ComposableLambdaFactory.lambda(-1884848949, new AssetTextComposable(size, padding, this.onClose, data), composer);
            BalanceToggleComposables.surface(boxModifier, null, colors, shape, boxContent, composer, 24576);
            Modifier textModifier = SizeModifiers.size(companion, size);
            String titleText = this.title;
            // The highlighted title is cached in a composer slot and rebuilt only when the title
            // changes or, on first composition, when the slot still holds the empty marker.
            boolean titleChanged = composer.changed(titleText);
            Object styled = composer.rememberedValue();
            if (titleChanged || styled == Composer.Companion.getEmpty()) {
                PatternHolder pattern = TitleFactory.DEFAULT;
                styled = TitleFactory.highlight(ColorSpec.EMPHASIS, titleText);
                composer.updateRememberedValue(styled);
            }

            StyledText styledText = (StyledText) styled;
            NullableRequest textLocal = TextLocals.LOCAL;
            // The color and the font both come from the same TextLocals entry, which is consumed
            // twice.
            long color = ((LocalState) composer.consume(textLocal)).palette.primary;
            FontFamilyRef font = ((LocalState) composer.consume(textLocal)).typography.body;
            TextComposables.text(styledText, textModifier, color, 0L, null, 0L, new TextDecorationSpec(3), 0L, 0, false, 0, 0, null, null, font, composer, 0, 0, 261112);
            composer.endNode();
            DayMapper.spacer(composer, LayoutScope.fill(scope, companion));
            return unit;
        }

        // On a skip, skipToGroupEnd keeps what was drawn last time.
        composer.skipToGroupEnd();
        return unit;
    }
}
