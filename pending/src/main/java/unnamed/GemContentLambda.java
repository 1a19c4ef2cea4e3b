package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * One lambda class serves several content renderers, picked by kind; key carries a packed size
 * value.
 */
public final class GemContentLambda implements Function2 {
  public final Modifier2 content;
  public final long key;
  public final byte kind;

  /**
   * The int argument is never read; it only keeps this signature apart from the other constructor.
   */
  public GemContentLambda(Modifier2 content, long key, int ignored, byte kind) {
    this.kind = kind;
    this.content = content;
    this.key = key;
  }

  /**
   * This form always uses kind zero.
   */
  public GemContentLambda(long key, Modifier2 content) {
    this.kind = 0;
    this.key = key;
    this.content = content;
  }

  @Override
  public final Object invoke(Object cObj1, Object intObj) {
    final byte kind = this.kind;
    final Modifier2 content = this.content;
    Unit unit = Unit.INSTANCE;
    long keyCopy = this.key;
    Composer composer = (Composer) cObj1;
    Integer intObj1 = (Integer) intObj;
    // Kind zero renders inline, kind one goes to the primary content and any other kind to the
    // secondary content.
    switch (kind) {
      case 0: {
        int n = intObj1.intValue();
        // Bit one of the changed flags forces rendering; otherwise the group is skipped only when
        // the low two bits equal two.
        if (composer.Q(n & 1, (n & 3) != 2)) {
          Modifier2 _content = content;
          // sentinel value: no explicit size given
          if (keyCopy == 9205357640488583168L) {
            // Each branch opens its own group key, so the two layouts are never confused when the
            // size switches between sentinel and real.
            composer.a0(-1243644858);
            ModifierContent.render(_content, composer, 0, 0);
            composer.q(false);
          } else {
            composer.a0(-1244013944);
            _content = SizeModifiers.sizeIn(_content, DpSizeValue.width(keyCopy), DpSizeValue.height(keyCopy), 0,0, 12);
            MeasurePolicy policy = BoxLayout.measurePolicy(ContextKey.TOP_START, false);
            int keyHash = Long.hashCode(composer.T);
            ValueScope locals = composer.l();
            Modifier2 modifier2_1 = MultiPoint.materialize(composer, _content);
            UiNode.companion.getClass();
            composer.e0();
            // When the composer is inserting, a fresh node is created; otherwise the existing node
            // is reused.
            if (composer.S) {
              composer.k(NavHost.nodeConstructor);
            } else {
              composer.n0();
            }
            // The policy, locals and key hash are set before applyUpdates and the modifier after
            // it; keep this order.
            ListComposables.set(NodeSetters.setMeasurePolicy, composer, policy);
            ListComposables.set(NodeSetters.setLocals, composer, locals);
            ListComposables.set(NodeSetters.setCompositeKeyHash, composer, keyHash);
            ListComposables.applyUpdates(composer);
            ListComposables.set(NodeSetters.setModifier, composer, modifier2_1);
            ModifierContent.render(null, composer, 0, 1);
            // The first close ends the node and the second ends the group opened by a0.
            composer.q(true);
            composer.q(false);
          }
        } else {
          // Nothing changed, so the previous output is kept as it is.
          composer.T();
        }
        return unit;
      }
      case 1: {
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
