package unnamed;

import kotlin.Unit;

import uniffi.gemstone.GemHeaderActions;

public final class HeaderActionInvoker implements BinaryFunction {
  public final byte flags;
  public final byte type;
  public final GemHeaderActions actions;
  public final UnaryFunction handler;

  public HeaderActionInvoker(GemHeaderActions gemHeaderActions, UnaryFunction handler, int flags, byte type) {
    this.type = type;
    this.actions = gemHeaderActions;
    this.handler = handler;
    this.flags = (byte) flags;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Unit unit;
    byte kind = this.type;
    switch (kind) {
      case 0:
        UiComposer composer = (UiComposer) obj;
        Unit unit2 = Unit.INSTANCE;
        // Bit 1 is always forced on in the flags before rendering.
        HeaderActionsView.render(this.actions, this.handler, composer, Bits.adjustFlags(this.flags | 1));
        unit = unit2;
        break;
      // Both branches render identically; the type byte changes nothing.
      default:
        UiComposer composer2 = (UiComposer) obj;
        unit = Unit.INSTANCE;
        HeaderActionsView.render(this.actions, this.handler, composer2, Bits.adjustFlags(this.flags | 1));
        break;
    }
    return unit;
  }
}
