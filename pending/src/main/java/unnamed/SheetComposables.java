/*
 * Composables that draw a sheet's top header. SheetScaffold fills in defaults for expanded height,
 * window insets, colors and shape, then calls ExpandedSheet. ExpandedSheet checks the height,
 * animates the container color into a background, and wraps everything in a box that also carries
 * semantics and pointer input, then calls SheetHeader. SheetHeader emits one layout node whose
 * remembered HeaderMeasurePolicy places three boxes tagged navigationIcon, title and actionIcons,
 * each with its own content color. All three pack per-argument change bits into int flags, skip
 * their body when no argument reports a change, and register a restarter that repeats the call.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.WeakHashMap;
import androidx.compose.runtime.State;

public abstract class SheetComposables {

    public static final float DefaultSize;

    static {
        new CubicBezierEasing(0.8F, 0.0F, 0.8F, 0.15F);
        DefaultSize = 12.0F;
    }

    /**
     * Resolves default arguments and delegates to ExpandedSheet. Slots in $changed follow the
     * order sheetState, modifier, body, sheetHeader, expandedHeight, easing, colors, shape, each
     * three bits wide above the lowest bit. Whenever the else branch of the defaults block runs,
     * the caller's modifier, expandedHeight, easing, colors and shape are all overwritten.
     */
    public static final void SheetScaffold(final Function2 sheetState, final Modifier modifier, final LocalKey body,
                                           final Function3 sheetHeader, float expandedHeight, IntrinsicsProvider easing, SheetColors colors, SheetShape shape,
                                           Composer $composer, final int $changed) {
        $composer.startRestartGroup(-1109867978);
        // The sheetState slot is compared by instance only when the caller left it unknown: 4
        // marks it different, 2 the same. 0x30 fills the modifier slot without any comparison.
        int $dirty0 = (($changed & 6) == 0 ? ($composer.changedInstance(sheetState) ? 4 : 2) | $changed : $changed) | 0x30;
        // The sheetHeader slot (bits 10–12) gets 2048 for different or 1024 for same. The constant
        // 0x6c96000 fills later slots unconditionally.
        int $dirty = (($changed & 0xc00) == 0 ? $dirty0 | ($composer.changedInstance(sheetHeader) ? 2048 : 1024) : $dirty0) | 0x6c96000;
        Modifier modifier1;
        IntrinsicsProvider easing1;
        SheetShape shape1;
        SheetColors colors1;
        // The body runs when any compared slot is not marked same (0x2492492 is the all-same
        // pattern) or the lowest force bit is set. Otherwise the previous output is kept.
        if ($composer.shouldExecute((0x2492493 & $dirty) != 38347922, $dirty & 1)) {
            $composer.startDefaults();
            int $dirty1;
            // On a forced restart with defaults still valid, the defaults group is skipped and the
            // passed-in values count as already resolved.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                easing1 = easing;
                colors1 = colors;
                shape1 = shape;
                // Clears bits 16–21, the easing and colors slots, before the flags are remapped
                // for ExpandedSheet.
                $dirty1 = $dirty & ~0x3f0000;
                modifier1 = modifier;
            } else {
                // Default arguments
                expandedHeight = SheetDefaults.ExpandedHeight;
                WeakHashMap holders = InsetsHolder.holdersByView;
                SystemInsets surfaceBright = InsetsHolders.current($composer).systemBars;
                SystemInsets surface = InsetsHolders.current($composer).displayCutout;
                // System bars and display cutout insets are unioned, then limited with the flag
                // value 0xf | 0x10, to form the default easing argument.
                UnionInsets union = new UnionInsets(surfaceBright, surface);
                LimitInsets limited = new LimitInsets(union, 0xf | 0x10);
                // The SheetColors object is cached on the ThemeColors instance. The six token
                // lookups (34, 36, 17, 17, 18, 18) run only while that cache field is null.
                ThemeColors scheme = ((ThemeValues) $composer.consume(ThemeLocals.LOCAL_THEME)).colors;
                SheetColors cached = scheme.cachedSheetColors;
                colors1 = cached == null
                        ? (scheme.cachedSheetColors = new SheetColors(ThemeColorTokens.fromToken(scheme, 34), ThemeColorTokens.fromToken(scheme, 36),
                        ThemeColorTokens.fromToken(scheme, 17), ThemeColorTokens.fromToken(scheme, 17), ThemeColorTokens.fromToken(scheme, 18),
                        ThemeColorTokens.fromToken(scheme, 18))) : cached;
                $dirty1 = $dirty & ~0x3f0000;
                // The default shape argument is SheetDefaults.ContentPadding and the default
                // modifier is the empty Modifier.Companion.
                FixedPadding padding = SheetDefaults.ContentPadding;
                Modifier.Companion empty = Modifier.Companion;
                easing1 = limited;
                shape1 = padding;
                modifier1 = empty;
            }
            // endDefaults must pair with startDefaults before any child is composed.
            $composer.endDefaults();
            // The height passed on falls back to SheetDefaults.ExpandedHeight when Dps.areEqual
            // matches it to NaN or positive infinity; other non-finite values reach
            // ExpandedSheet's check. Flags are remapped to the callee's slot order. For example,
            // sheetState's slot shifted left 3 lands in slot 1, so a different mark 4 becomes 32,
            // and sheetHeader's slot shifted left 12 lands in slot 7.
            ExpandedSheet(modifier1, sheetState, TypographyTokens.fromToken(12, $composer), TextStyle.Companion.getDefault(), body, sheetHeader,
                    !Dps.areEqual(expandedHeight, Float.NaN) && !Dps.areEqual(expandedHeight, Float.POSITIVE_INFINITY) ? expandedHeight : SheetDefaults.ExpandedHeight,
                    shape1, easing1, colors1, $composer,
                    $dirty1 << 12 & 0x1c00000 | (0x1b6c06 | $dirty1 << 3 & 0x70) | 0x30000000, 384);
        } else {
            // On a skip the original arguments are kept, so the restarter repeats this call
            // unchanged.
            $composer.skipToGroupEnd();
            modifier1 = modifier;
            easing1 = easing;
            colors1 = colors;
            shape1 = shape;
        }

        // When a restart scope is returned, the restarter captures the resolved arguments and the
        // original $changed so that recomposing this scope replays the call.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SheetScaffoldRestarter(sheetState, modifier1, body, sheetHeader, expandedHeight, easing1, colors1, shape1, $changed));
        }
    }

    /**
     * Validates expandedHeight, animates the container color from colors and builds the outer box
     * that holds the header. $changed slots: modifier, sheetState, what, a null-compared slot,
     * why, centerVertically, body, sheetHeader, expandedHeight, shape. $changed1 slots: easing,
     * colors and a second null-compared slot.
     */
    public static final void ExpandedSheet(final Modifier modifier, final Function2 sheetState, TextStyle what,
                                           TextStyle why, final LocalKey body,
                                           final Function3 sheetHeader, final float expandedHeight, SheetShape shape,
                                           IntrinsicsProvider easing, SheetColors colors, Composer $composer,
                                           final int $changed, final int $changed1) {
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        $composer.startRestartGroup(703932376);
        int $dirty;
        // Each block compares one argument only when the caller left its slot unknown. The higher
        // of the two values means changed and the lower means unchanged; for modifier these are 4
        // and 2.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(sheetState) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(what) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(null) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(why) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            $dirty |= $composer.changed(centerVertically) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(body) ? 1048576 : 524288;
        }
        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.changedInstance(sheetHeader) ? 8388608 : 4194304;
        }
        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.changed(expandedHeight) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= $composer.changed(shape) ? 536870912 : 268435456;
        }
        int $dirty1;
        if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | ($composer.changed(easing) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            $dirty1 |= $composer.changed(colors) ? 32 : 16;
        }
        int $dirty2 = ($changed1 & 0x180) == 0 ? $dirty1 | ($composer.changed(null) ? 256 : 128) : $dirty1;
        // The body runs if any slot in either word is not marked same or the force bit is set.
        if ($composer.shouldExecute((0x12492493 & $dirty) != 306783378 || ($dirty2 & 0x93) != 146, $dirty & 1)) {
            // Clearing the sign bit and comparing with 0x7f800000 (2139095040) catches both
            // infinities and every NaN. For example, 1.0F has raw bits 0x3f800000 and passes. A
            // bad height goes to Checks.throwIllegalArgument, and the function returns before
            // emitting any node.
            if (Float.isNaN(expandedHeight) || (Float.floatToRawIntBits(expandedHeight) & 0x7fffffff) >= 2139095040) {
                Checks.throwIllegalArgument("The expandedHeight is expected to be specified and finite");
                return;
            }
            int scrollBits = $dirty2 & 0x380;
            // The derived color state is rebuilt when colors is marked different (32 in bits 4–6
            // of the second word) or when the second null-compared slot reports 256.
            int colorsInvalid = (($dirty2 & 0x70) == 32 ? 1 : 0) | (scrollBits == 256 ? 1 : 0);
            Object remembered = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (colorsInvalid != 0 || remembered == empty) {
                // Derived state over colors; its ColorSpec value is the target of the container
                // color animation.
                remembered = SnapshotStates.derivedStateOf(new MultiActionFunction(colors, (byte) 1));
                $composer.updateRememberedValue(remembered);
            }
            // The background reads this animated State, so a new target color is reached through
            // the animation spec rather than at once.
            State animatedColor = ColorAnimations.animateColorAsState(((ColorSpec) ((State) remembered).getValue()).value,
                    TransactionHelper.animationSpec(3, $composer), $composer, 0, 12);
            // sheetHeader is wrapped in a remembered composable lambda under a fixed key and
            // passed to SheetHeader as the action icons content.
            LocalKey actions = ComposableLambdaFactory.rememberComposableLambda(1222546095, new ComposeLambda9(sheetHeader, (byte) 0), $composer);
            $composer.startReplaceGroup(-1473335574);
            $composer.endReplaceGroup();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier modifier1 = modifier.then(emptyModifier);
            // Keyed on the State object itself, so the background callback is rebuilt only when
            // that instance changes.
            boolean colorChanged = $composer.changed(animatedColor);
            Object remembered1 = $composer.rememberedValue();
            if (colorChanged || remembered1 == empty) {
                remembered1 = new StateCallback(animatedColor, (byte) 1);
                $composer.updateRememberedValue(remembered1);
            }
            Modifier modifier2 = ErrorReporter.drawBackground(modifier1, (CompositionLocalMap) remembered1);
            Object remembered2 = $composer.rememberedValue();
            // Has no key, so it is created once for this slot of the composition.
            if (remembered2 == empty) {
                remembered2 = new SemanticsBlock((byte) 28);
                $composer.updateRememberedValue(remembered2);
            }
            Modifier modifier3 = SemanticsModifiers.semantics(modifier2, false, (CompositionLocalMap) remembered2);
            Object remembered3 = $composer.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = PointerHandlers.consumeAll;
                $composer.updateRememberedValue(remembered3);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) remembered3;
            // Keyed on Unit.INSTANCE, so the pointer handler keeps running across recompositions
            // rather than restarting.
            Modifier modifier4 = PointerInputs.pointerInput(modifier3, Unit.INSTANCE, handler);

            // Outer box holding the header layout
            MeasurePolicy box = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // Emits the outer Box node. The node must be created or reused before its policy,
            // locals, key hash and modifier are set, and the endNode after SheetHeader closes it
            // once the children are added.
            int hashCode = Long.hashCode($composer.getCompositeKeyHashCode());
            LocalValueMap locals = $composer.getCurrentCompositionLocalMap();
            Modifier modifier5 = ComposedModifierKt.materializeModifier($composer, modifier4);
            ComposeUiNode.Companion.getClass();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, box);
            ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, locals);
            Integer integer = hashCode;
            ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, integer);
            ListComposables.commit($composer);
            ListComposables.set(ComposeUiNode.Companion.getSetModifier(), $composer, modifier5);
            // The header starts a fresh modifier chain: padding from the easing insets, then
            // clipping. The caller's modifier was already applied to the outer box.
            Modifier modifier6 = ClipModifiers.clipToBounds(LayoutHelpers.windowInsetsPadding(emptyModifier, easing));
            // The scrolled offset holder is recreated when the 0x380 slot of the second word
            // reports 256, the same test that invalidates the derived colors.
            int offsetInvalid = scrollBits == 256 ? 1 : 0;
            Object remembered4 = $composer.rememberedValue();
            if (offsetInvalid != 0 || remembered4 == empty) {
                remembered4 = new DefaultScrolledOffset();
                $composer.updateRememberedValue(remembered4);
            }
            ScrolledOffset scrolledOffset = (ScrolledOffset) remembered4;
            // These four colors become SheetHeader's what, why, navigation and easing arguments,
            // in the order navigation icon, title, subtitle, action icon.
            long navigationColor = colors.navigationIconContentColor;
            long titleColor = colors.titleContentColor;
            long actionColor = colors.actionIconContentColor;
            long subtitleColor = colors.subtitleContentColor;
            Object remembered5 = $composer.rememberedValue();
            if (remembered5 == empty) {
                remembered5 = new ProviderLambda((byte) 28);
                $composer.updateRememberedValue(remembered5);
            }
            // Remembered once and passed as top, from which SheetHeader builds the title's
            // graphics layer.
            Function0 titleAlpha = (Function0) remembered5;
            // Flags are remapped to SheetHeader's slots. $dirty << 15 moves sheetState from bits
            // 4–6 to bits 19–21, its where slot. $dirty >> 3 moves expandedHeight from bits 25–27
            // to bits 22–24 of the second word.
            int shifted = $dirty >> 3;
            SheetHeader(modifier6, scrolledOffset, navigationColor, titleColor, subtitleColor, actionColor, sheetState, what, why, titleAlpha,
                    body, actions, expandedHeight, shape, $composer, $dirty << 15 & 0x7ff80000,
                    $dirty >> 9 & 0x380 | 0x186c36 | 0x70000 & shifted | 0x1c00000 & shifted | shifted & 0xe000000);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ExpandedSheetRestarter(modifier, sheetState,
                    what, why, body, sheetHeader, expandedHeight, shape, easing,
                    colors, $changed, $changed1));
        }
    }

    /**
     * Lays out the header as one node with three child boxes, measured by a remembered
     * HeaderMeasurePolicy. $changed slots: modifier, sheetBehavior, what, why, navigation, easing,
     * where, colors, a null-compared slot, end. $changed1 slots: top, Arrangements.Center,
     * centerVertically, 0, false, body, animationSpec, expandedHeight, easing2.
     */
    public static final void SheetHeader(final Modifier modifier, final ScrolledOffset sheetBehavior, final long what, final long why,
                                         final long navigation, final long easing, final Function2 where,
                                         final TextStyle colors, TextStyle end, Function0 top,
                                         final LocalKey body, final LocalKey animationSpec, final float expandedHeight, final SheetShape easing2,
                                         Composer $composer, final int $changed, final int $changed1) {
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        $composer.startRestartGroup(239553141);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.changed(modifier) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // These unchanged values (16, 128, 1024 and so on) are the lower per-slot marks, reused by
        // the second word's comparisons.
        int unchanged16 = 16;
        if (($changed & 0x30) == 0) {
            // When bit 0x40 of the caller's flags is clear, the offset is compared with changed,
            // otherwise by instance. Either way, 32 means different.
            $dirty |= (($changed & 0x40) == 0 ? $composer.changed(sheetBehavior) : $composer.changedInstance(sheetBehavior)) ? 32 : 16;
        }
        int unchanged128 = 128;
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(what) ? 256 : 128;
        }
        int unchanged1024 = 1024;
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(why) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(navigation) ? 16384 : 8192;
        }
        int unchanged65536 = 65536;
        if (($changed & 0x30000) == 0) {
            $dirty |= $composer.changed(easing) ? 131072 : 65536;
        }
        int unchanged524288 = 524288;
        if (($changed & 0x180000) == 0) {
            $dirty |= $composer.changedInstance(where) ? 1048576 : 524288;
        }
        int unchanged4194304 = 4194304;
        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.changed(colors) ? 8388608 : 4194304;
        }
        int unchanged33554432 = 33554432;
        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.changedInstance(null) ? 67108864 : 33554432;
        }
        if (($changed & 0x30000000) == 0) {
            $dirty |= $composer.changed(end) ? 536870912 : 268435456;
        }
        int $dirty1;
        if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | ($composer.changedInstance(top) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            // The fixed alignment and constant arguments are still compared, so the policy test
            // below can read their slots.
            $dirty1 |= $composer.changed(Arrangements.Center) ? 32 : unchanged16;
        }
        if (($changed1 & 0x180) == 0) {
            $dirty1 |= $composer.changed(centerVertically) ? 256 : unchanged128;
        }
        if (($changed1 & 0xc00) == 0) {
            $dirty1 |= $composer.changed(0) ? 2048 : unchanged1024;
        }
        if (($changed1 & 0x6000) == 0) {
            $dirty1 |= $composer.changed(false) ? 16384 : 8192;
        }
        if (($changed1 & 0x30000) == 0) {
            $dirty1 |= $composer.changedInstance(body) ? 131072 : unchanged65536;
        }
        if (($changed1 & 0x180000) == 0) {
            $dirty1 |= $composer.changedInstance(animationSpec) ? 1048576 : unchanged524288;
        }
        if (($changed1 & 0xc00000) == 0) {
            $dirty1 |= $composer.changed(expandedHeight) ? 8388608 : unchanged4194304;
        }
        int $dirty2 = ($changed1 & 0x6000000) == 0 ? $dirty1 | ($composer.changed(easing2) ? 67108864 : unchanged33554432) : $dirty1;
        if ($composer.shouldExecute(($dirty & 0x12492493) != 306783378 || (0x2492493 & $dirty2) != 38347922, $dirty & 1)) {
            // The measure policy is rebuilt when the offset, the two alignment arguments, the
            // constant 0 argument, the expanded height or the shape changes.
            int policyInvalid = (($dirty & 0x70) != 32 && (($dirty & 0x40) == 0 || !$composer.changed(sheetBehavior)) ? 0 : 1)
                    | (($dirty2 & 0x70) == 32 ? 1 : 0)
                    | (($dirty2 & 0x380) == 256 ? 1 : 0) | (($dirty2 & 0x1c00) == 2048 ? 1 : 0)
                    | ((0x1c00000 & $dirty2) == 8388608 ? 1 : 0)
                    | ((0xe000000 & $dirty2) == 67108864 ? 1 : 0);
            Object remembered = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (policyInvalid != 0 || remembered == empty) {
                // The policy holds the offset, expanded height and shape. The children are told
                // apart by their layoutId values navigationIcon, title and actionIcons.
                remembered = new HeaderMeasurePolicy(sheetBehavior, expandedHeight, easing2);
                $composer.updateRememberedValue(remembered);
            }
            HeaderMeasurePolicy policy = (HeaderMeasurePolicy) remembered;
            int hashCode = Long.hashCode($composer.getCompositeKeyHashCode());
            LocalValueMap locals = $composer.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier($composer, modifier);
            UiNodeFactory.INSTANCE.getClass();
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            // The node factory and the four setters are fetched once and reused for the header
            // node and its three child boxes.
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ListComposables.set(setPolicy, $composer, policy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ListComposables.set(setLocals, $composer, locals);
            Integer integer = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ListComposables.set(setKeyHash, $composer, integer);
            ListComposables.commit($composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ListComposables.set(setModifier, $composer, modifier1);

            // Navigation icon slot
            Modifier navigationModifier = PaddingModifiers.padding(LayoutIds.layoutId("navigationIcon"), 4.0F, 0.0F, 0.0F, 0.0F, 14);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy box = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hashCode1 = Long.hashCode($composer.getCompositeKeyHashCode());
            LocalValueMap locals1 = $composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier($composer, navigationModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ListComposables.set(setPolicy, $composer, box);
            ListComposables.set(setLocals, $composer, locals1);
            ListComposables.setKeyHash(hashCode1, $composer, setKeyHash, $composer);
            ListComposables.set(setModifier, $composer, modifier2);
            ProvidableLocal contentColor = ContentColors.LocalContentColor;
            // The navigation content, body, is composed with LocalContentColor set to what. Its
            // slot moves from bits 16–18 of the second word to bits 4–6 via >> 12.
            LayoutHelpers.provideLocal(contentColor.provides(new ColorSpec(what)), body, $composer, $dirty2 >> 12 & 0x70 | 8);
            $composer.endNode();

            // Title slot
            $composer.startReplaceGroup(408669108);
            Modifier titleModifier = PaddingModifiers.paddingSymmetric(LayoutIds.layoutId("title"), 4.0F, 0.0F, 2);
            $composer.startReplaceGroup(-402447002);
            $composer.endReplaceGroup();
            Modifier modifier3 = titleModifier.then(Modifier.Companion);
            // The title's graphics-layer block is built from top, so it is rebuilt when top's slot
            // is marked different (4).
            int alphaInvalid = ($dirty2 & 0xe) == 4 ? 1 : 0;
            Object remembered1 = $composer.rememberedValue();
            if (alphaInvalid != 0 || remembered1 == empty) {
                remembered1 = new LayerLambda(top, (byte) 2);
                $composer.updateRememberedValue(remembered1);
            }
            Modifier modifier4 = Objects2.graphicsLayer(modifier3, (CompositionLocalMap) remembered1);
            MeasurePolicy box1 = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hashCode2 = Long.hashCode($composer.getCompositeKeyHashCode());
            LocalValueMap locals2 = $composer.getCurrentCompositionLocalMap();
            Modifier modifier5 = ComposedModifierKt.materializeModifier($composer, modifier4);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ListComposables.set(setPolicy, $composer, box1);
            ListComposables.set(setLocals, $composer, locals2);
            ListComposables.setKeyHash(hashCode2, $composer, setKeyHash, $composer);
            ListComposables.set(setModifier, $composer, modifier5);
            // The title lambda where is composed with why as content color and colors as text
            // style. For the flags, why's slot at bits 10–12 shifted right 9 lands in bits 1–3,
            // the callee's first slot.
            TextStyles.provideContentColorTextStyle(why, colors, where, $composer, $dirty >> 9 & 0xe | $dirty >> 18 & 0x70 | $dirty >> 12 & 0x380);
            $composer.endNode();
            // Closes the title's replace group opened before its padding modifier.
            $composer.endReplaceGroup();

            // Action icons slot
            Modifier actionsModifier = PaddingModifiers.padding(LayoutIds.layoutId("actionIcons"), 0.0F, 0.0F, 4.0F, 0.0F, 11);
            MeasurePolicy box2 = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int hashCode3 = Long.hashCode($composer.getCompositeKeyHashCode());
            LocalValueMap locals3 = $composer.getCurrentCompositionLocalMap();
            Modifier modifier6 = ComposedModifierKt.materializeModifier($composer, actionsModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ListComposables.set(setPolicy, $composer, box2);
            ListComposables.set(setLocals, $composer, locals3);
            ListComposables.setKeyHash(hashCode3, $composer, setKeyHash, $composer);
            ListComposables.set(setModifier, $composer, modifier6);
            // The action icons content, animationSpec, gets LocalContentColor set to easing.
            LayoutHelpers.provideLocal(contentColor.provides(new ColorSpec(easing)), animationSpec, $composer, 8 | $dirty2 >> 15 & 0x70);
            $composer.endNode();
            // The second endNode closes the header node opened before the navigation box. Each
            // endNode must match one startReusableNode.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        // Captures every argument and both flag words, so a restart replays this exact call.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SheetHeaderRestarter(modifier, sheetBehavior, what, why, navigation, easing, where, colors, end, top, body,
                    animationSpec, expandedHeight, easing2, $changed, $changed1));
        }
    }
}
