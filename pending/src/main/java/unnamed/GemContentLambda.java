/*
 * Composable lambda whose kind picks what it draws. Kind 0 draws the modifier content either as is
 * or inside a sized layout node. Kind 1 hands key, composer and content to
 * Objects2.primaryContent, and every other kind hands them to secondaryContent. DpSizeValue reads
 * width and height out of key.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class GemContentLambda implements Function2 {
  public final Modifier content;
  public final long key;
  public final byte kind;

  /**
   * The int argument is not stored; the two-argument constructor below always makes kind 0.
   */
  public GemContentLambda(Modifier content, long key, int ignored, byte kind) {
    this.kind = kind;
    this.content = content;
    this.key = key;
  }

  public GemContentLambda(long key, Modifier content) {
    this.kind = 0;
    this.key = key;
    this.content = content;
  }

  @Override
  public final Object invoke(Object cObj1, Object intObj) {
    final byte kind = this.kind;
    final Modifier content = this.content;
    Unit unit = Unit.INSTANCE;
    long keyCopy = this.key;
    Composer composer = (Composer) cObj1;
    Integer intObj1 = (Integer) intObj;
    switch (kind) {
      case 0: {
        int n = intObj1.intValue();
        // The test is false only when the low two bits of n equal 2: n = 2 passes false and lets
        // the composer decide to skip, while n = 3 passes true.
        if (composer.shouldExecute((n & 3) != 2, n & 1)) {
          Modifier _content = content;
          // sentinel value: no explicit size given
          if (keyCopy == 9205357640488583168L) {
            // Each branch opens its own group key, so the composer keeps their slot state apart
            // when key switches between the sentinel and a real size.
            composer.startReplaceGroup(-1243644858);
            ModifierContent.render(_content, composer, 0, 0);
            composer.endReplaceGroup();
          } else {
            composer.startReplaceGroup(-1244013944);
            // Width and height are read out of key and applied as minimum bounds through sizeIn.
            _content = SizeModifiers.sizeIn(_content, DpSizeValue.getWidth(keyCopy), DpSizeValue.getHeight(keyCopy), 0,0, 12);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier2_1 = ComposedModifierKt.materializeModifier(composer, _content);
            ComposeUiNode.Companion.getClass();
            // startReusableNode pairs with endNode below; a new node is built only while
            // inserting, otherwise the existing node is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
              composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
              composer.useNode();
            }
            ListComposables.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
            ListComposables.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            ListComposables.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
            ListComposables.commit(composer);
            ListComposables.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier2_1);
            ModifierContent.render(null, composer, 0, 1);
            composer.endNode();
            composer.endReplaceGroup();
          }
        } else {
          composer.skipToGroupEnd();
        }
        return unit;
      }
      case 1: {
        // Here n is only unboxed; the delegate gets Bits.changedFlags(1) in its place.
        intObj1.intValue();
        Objects2.primaryContent(Bits.changedFlags(1), keyCopy, composer, content);
        return unit;
      }
      default: {
        intObj1.intValue();
        Objects2.secondaryContent(Bits.changedFlags(1), keyCopy, composer, content);
        return unit;
      }
    }
  }
}
