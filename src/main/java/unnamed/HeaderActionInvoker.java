/*
 * Two-argument function that renders the header actions. It treats the first argument as a
 * Composer, ignores the second, and calls headerActions with the stored actions, handler and
 * adjusted flags, returning Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uniffi.gemstone.GemHeaderActions;

public final class HeaderActionInvoker implements Function2 {
  public final byte flags;
  public final byte type;
  public final GemHeaderActions actions;
  public final Function1 handler;

  public HeaderActionInvoker(GemHeaderActions gemHeaderActions, Function1 handler, int flags, byte type) {
    this.type = type;
    this.actions = gemHeaderActions;
    this.handler = handler;
    // Flags are narrowed to a byte, keeping only the low eight bits.
    this.flags = (byte) flags;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Unit unit;
    byte kind = this.type;
    // Both type values run the same call, so type does not change the result.
    switch (kind) {
      case 0:
        Composer composer = (Composer) obj;
        Unit unit2 = Unit.INSTANCE;
        AssetSectionComposables.headerActions(this.actions, this.handler, composer, Bits.adjustFlags(this.flags | 1));
        unit = unit2;
        break;
      default:
        Composer composer2 = (Composer) obj;
        unit = Unit.INSTANCE;
        AssetSectionComposables.headerActions(this.actions, this.handler, composer2, Bits.adjustFlags(this.flags | 1));
        break;
    }
    return unit;
  }
}
