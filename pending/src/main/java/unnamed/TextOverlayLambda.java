/*
 * Emits one of several small Compose pieces built around a single stored string, chosen by the
 * selector byte given at construction. invoke receives a scope object, the composer and a
 * changed-flag int. Each case first decides whether the composer may skip the body, and otherwise
 * emits its content. Cases 2, 5 and 7 read the scope as a BoxWithConstraintsScopeImpl and size
 * their output from its maximum width and height. Cases 6, 9 and 10 forward their scope object to
 * the composable they call.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.duewallet.app.R;

public final class TextOverlayLambda implements hw3 {
    /**
     * Values 0 to 11 each have their own case, and any other value falls through to the default
     * branch.
     */
    public final byte selector;
    /**
     * Case 6 substitutes an empty string when this is null, and the other branches pass it on as
     * it is.
     */
    public final String text;

    public TextOverlayLambda(String text, byte selector) {
        this.selector = selector;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Modifier.Companion base = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        // The value is unboxed here because every branch tests its bits, so a null changedArg
        // throws NullPointerException at this point.
        int changed = (Integer) changedArg;
        switch(this.selector) {
            case 0: {
                // The first argument is false only when changed & 0x11 equals 16, meaning bit 4 is
                // set and bit 0 is clear. In that state the composer decides whether to skip. For
                // example, 17 or 0 make the first argument true. Cases 1, 3, 4, 8, 11 and the
                // default branch use the same test.
                if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    qk3 modifier = y59.a;
                    TextComposables.text(this.text, modifier, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262140);
                }
                else {
                    // Even when the body is skipped, the group must still be closed so the slot
                    // table stays aligned with what was emitted the previous time.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    x66.p(R.string.sign_message_message, 0, composer);
                    Modifier modifier = PaddingModifiers.padding(yl5.a(y59.a, null, 0L, null, null, composer, 15), 16.0F);
                    TextComposables.text(this.text, modifier, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                BoxWithConstraintsScopeImpl box = (BoxWithConstraintsScopeImpl) scopeArg;
                int dirty = changed;
                // When bits 1 and 2 are both clear, the scope's state is unknown, so
                // composer.changed(box) fills it in with 4 if box differs from the previous call
                // and 2 if it is equal. Bits already supplied by the caller are kept.
                if((dirty & 6) == 0) {
                    dirty |= !composer.changed(box) ? 2 : 4;
                }
                // This test also checks bit 1. A dirty value of 18 (box unchanged, bit 4 set, bit
                // 0 clear) gives false, so the composer may skip. A dirty value of 20 from a
                // changed box gives 16, so the body runs.
                if(composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                    // The text size is 60% of the maximum height, converted through the fo2 value
                    // read from ix1.h. For example, a height of 50 gives 30. An unbounded height
                    // gives an infinite input.
                    long textSize = ((fo2) composer.consume(ix1.h)).v(box.maxHeight() * 0.6F);
                    TextComposables.text(this.text, null, 0L, null, textSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262126);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    x66.s(this.text, null, composer, 0, 2);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    Modifier modifier = PaddingModifiers.paddingSymmetric(base, 32.0F, 0.0F, 2);
                    ProvidableCompositionLocal theme = ThemeLocals.LOCAL_THEME;
                    TextStyle style = ((ThemeValues) composer.consume(theme)).typography.bodySmall;
                    long color = ((ThemeValues) composer.consume(theme)).colors.secondary;
                    TextComposables.text(this.text, modifier, color, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131064);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                BoxWithConstraintsScopeImpl box = (BoxWithConstraintsScopeImpl) scopeArg;
                int dirty = changed;
                if((dirty & 6) == 0) {
                    dirty |= !composer.changed(box) ? 2 : 4;
                }
                if(composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                    mv2 height = new mv2(box.maxHeight());
                    mv2 width = new mv2(box.maxWidth());
                    // Picks the smaller side: width when height is greater, otherwise height. For
                    // example, 300 high by 200 wide gives 200.
                    float minSide = (height.compareTo(width) > 0 ? width : height).e;
                    // The label is only shown when there is enough room.
                    boolean large = mv2.a(minSide, 250.0F) > 0;
                    // For example, minSide 200 is not above 250, so the box is 200 × 0.35 = 70 and
                    // the icon is 0.45 × 70 = 31.5. A minSide of 400 gives 120 and 54.
                    float iconBoxSize = minSide * (large ? 0.3F : 0.35F);
                    float iconSize = 0.45F * iconBoxSize;
                    of arrangementSpec = new of((byte) 10);
                    MeasurePolicy columnPolicy = zr1.a(new i40(16.0F, true, arrangementSpec), aw7.e1, composer, 48);
                    int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, base);
                    bw1.k.getClass();
                    // The outer node is created while the composer is inserting and reused
                    // otherwise. Its measure policy, locals, key hash and modifier are set before
                    // any child is emitted. It stays open until the final endNode, after the
                    // optional label.
                    composer.startReusableNode();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    if(composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    qe3.V(setMeasurePolicy, composer, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    qe3.V(setLocals, composer, columnLocals);
                    Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    qe3.V(setCompositeKey, composer, Integer.valueOf(columnKey));
                    ListComposables.commit(composer);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    qe3.V(setModifier, composer, columnModifier);
                    Modifier iconBox = q76.j(SizeModifiers.size(base, iconBoxSize), d88.a);
                    ProvidableCompositionLocal theme = ThemeLocals.LOCAL_THEME;
                    Modifier iconBoxBackground = io.n(iconBox, ((ThemeValues) composer.consume(theme)).colors.outlineVariant, x66.n);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(aw7.V0, false);
                    int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, iconBoxBackground);
                    // The inner node reuses nodeFactory and the setter functions fetched for the
                    // outer node. Its endNode right after the icon closes it before the label, so
                    // the label becomes a sibling of the box inside the outer node.
                    composer.startReusableNode();
                    if(composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    qe3.V(setMeasurePolicy, composer, boxPolicy);
                    qe3.V(setLocals, composer, boxLocals);
                    ListComposables.setKeyHash(boxKey, composer, setCompositeKey, composer);
                    qe3.V(setModifier, composer, boxModifier);
                    lk4 icon = PainterResources.painterResource(R.drawable.ic_image_outlined, composer);
                    long tint = ((ThemeValues) composer.consume(theme)).colors.outline;
                    IconComposables.icon(icon, null, SizeModifiers.size(base, iconSize), tint, composer, 48, 0);
                    composer.endNode();
                    // The label also requires tg9.L0 to return false for the text. Both branches
                    // open a replace group with a distinct key, so toggling the label between
                    // recompositions swaps only that group.
                    if(large && !tg9.L0(this.text)) {
                        composer.startReplaceGroup(-1692106483);
                        TextStyle style = ((ThemeValues) composer.consume(theme)).typography.titleMedium;
                        long color = ((ThemeValues) composer.consume(theme)).colors.onSurfaceVariant;
                        TextComposables.text(this.text, PaddingModifiers.paddingSymmetric(base, 32.0F, 0.0F, 2), color, null, 0L, null, 0L, new ys9(3), 0L, 2, false, 2, 0, null, style, composer, 0, 24960, 109560);
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(-1691700507);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer node that was opened at the start of this case.
                    composer.endNode();
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                v88 footer = (v88) scopeArg;
                int dirty = changed;
                if((dirty & 6) == 0) {
                    dirty |= !composer.changed(footer) ? 2 : 4;
                }
                if(composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                    // A null text becomes an empty string. dirty & 0xe forwards only the footer's
                    // own change bits, OR-ed with the fixed 0xc00.
                    zn3.e(footer, this.text == null ? "" : this.text, null, k50.j, 0L, composer, dirty & 0xe | 0xc00, 10);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                BoxWithConstraintsScopeImpl box = (BoxWithConstraintsScopeImpl) scopeArg;
                int dirty = changed;
                if((dirty & 6) == 0) {
                    dirty |= !composer.changed(box) ? 2 : 4;
                }
                if(composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                    mv2 height = new mv2(box.maxHeight());
                    mv2 width = new mv2(box.maxWidth());
                    mv2 minSide = height.compareTo(width) > 0 ? width : height;
                    float halfWidth = box.maxWidth() / 2.0F;
                    // For example, 360 wide by 640 high gives minSide 360, so 360 × 0.66 / 2 + 360
                    // / 2 + 24 = 322.8. This value becomes the top padding in the modifier below.
                    float topOffset = minSide.e * 0.66F / 2.0F + halfWidth + 24.0F;
                    long color = gr1.d;
                    TextStyle style = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).typography.bodyMedium;
                    Modifier modifier = PaddingModifiers.paddingSymmetric(box.a(PaddingModifiers.padding(Modifier.Companion, 0.0F, topOffset, 0.0F, 0.0F, 13), aw7.X), 32.0F, 0.0F, 2);
                    long background = gr1.b(gr1.b, 0.5F);
                    zu6 corner = new zu6(50.0F);
                    // All four corners use the same 50 size. The padding is added after the
                    // background, so it lies inside the painted area.
                    Modifier labelModifier = PaddingModifiers.padding(io.n(modifier, background, new b88(corner, corner, corner, corner)), 16.0F, 8.0F);
                    ys9 alignment = new ys9(3);
                    TextComposables.text(this.text, labelModifier, color, null, 0L, null, 0L, alignment, 0L, 0, false, 0, 0, null, style, composer, 384, 0, 130040);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    ProvidableCompositionLocal theme = ThemeLocals.LOCAL_THEME;
                    long color = ((ThemeValues) composer.consume(theme)).colors.secondary;
                    TextStyle style = ((ThemeValues) composer.consume(theme)).typography.bodyLarge;
                    TextComposables.text(this.text, null, color, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                v2a route = (v2a) scopeArg;
                int dirty = changed;
                if((dirty & 6) == 0) {
                    // When bit 3 is set, the route is compared with changedInstance, and otherwise
                    // with changed. A difference sets bit 2, and a match sets bit 1.
                    dirty |= !((dirty & 8) == 0 ? composer.changed(route) : composer.changedInstance(route)) ? 2 : 4;
                }
                if(composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                    // The route and text go to t2a.b, with content built by gv5.J around an fn8
                    // holding the text. Cases 9 and 10 differ only in the fn8 variant and in the
                    // key passed to gv5.J.
                    t2a.b(route, this.text, null, 0.0F, null, 0L, 0L, gv5.J(660974002, new fn8(this.text, (byte) 3), composer), composer, dirty & 0xe);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                v2a route = (v2a) scopeArg;
                int dirty = changed;
                if((dirty & 6) == 0) {
                    // Makes the same decision as case 9, written the other way round: 4 on change,
                    // 2 otherwise.
                    dirty |= ((dirty & 8) == 0 ? composer.changed(route) : composer.changedInstance(route)) ? 4 : 2;
                }
                if(composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                    t2a.b(route, this.text, null, 0.0F, null, 0L, 0L, gv5.J(-1253910984, new fn8(this.text, (byte) 4), composer), composer, dirty & 0xe);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComposables.text(this.text, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    gp6 padding = new gp6(16.0F, 16.0F, 16.0F, 16.0F);
                    // changed must be called on every run so the remembered slot is read in the
                    // same order. onClick is rebuilt only when the text differs from the previous
                    // run or nothing has been remembered yet (the Empty sentinel). Otherwise the
                    // same object is reused.
                    boolean textChanged = composer.changed(this.text);
                    Object onClick = composer.rememberedValue();
                    if(textChanged || onClick == Composer.Companion.getEmpty()) {
                        onClick = new dd7(this.text, (byte) 19);
                        composer.updateRememberedValue(onClick);
                    }
                    qe3.e(null, null, padding, false, null, null, null, false, null, (Function1) onClick, composer, 0, 507);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
