/*
 * Acts as a single callback whose behaviour depends on the kind byte given at construction, with
 * every kind working on one state holder. Most kinds cast the argument and store it in the state.
 * Kinds 1 and 7 instead treat the state's value as a handler and call it, kind 2 moves a text
 * cursor, and the default stores a window position. Every kind returns Unit except kind 1.
 */
package unnamed;

import kotlin.Unit;

import uniffi.gemstone.GemSwapErrorDisplay;

public final class StateUpdater implements ValueHandler {
   public final byte kind;
   public final StateHolder state;

   @Override
   public final Object invoke(Object object) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      StateHolder state = this.state;
      switch (kind) {
         case 0:
            {
               SecretKindGroup group = (SecretKindGroup)object;
               state.setValue(group);
               return unit;
            }
         case 1:
            {
               Float input = (Float)object;
               // The handler held in state maps the float, and its numeric result is returned as a
               // float.
               return ((Number)((ValueHandler)state.getValue()).invoke(input)).floatValue();
            }
         case 2:
            {
               StateSnapshot snapshot = (StateSnapshot)object;
               // Moves the cursor to the end of the text
               if (snapshot.isActive()) {
                  TextInputValue value = (TextInputValue)state.getValue();
                  // Example: the text "abc" gives the range 3 to 3, a collapsed cursor after the
                  // last character.
                  int length = ((TextInputValue)state.getValue()).text.string.length();
                  state.setValue(TextInputValue.copy(value, null, ListComposables.textRange(length, length), 5));
               }
               return unit;
            }
         case 3:
            {
               String text = (String)object;
               state.setValue(text);
               return unit;
            }
         case 4:
            {
               String text = (String)object;
               state.setValue(text);
               return unit;
            }
         case 5:
            {
               GemSwapErrorDisplay display = (GemSwapErrorDisplay)object;
               state.setValue(display);
               return unit;
            }
         case 6:
            {
               GemSwapErrorDisplay display = (GemSwapErrorDisplay)object;
               state.setValue(display);
               return unit;
            }
         case 7:
            {
               PackedOffset offset = (PackedOffset)object;
               ((ValueHandler)state.getValue()).invoke(offset);
               return unit;
            }
         case 8:
            // Kind 8 stores the layout itself; the default, taken for any other kind, stores only
            // its position.
            state.setValue((PositionedLayout)object);
            return unit;
         default:
            {
               // Converts the layout's origin, packed offset 0, to window coordinates and wraps
               // the packed long.
               long position = ((PositionedLayout)object).toWindowPosition(0L);
               state.setValue(new PackedOffset(position));
               return unit;
            }
      }
   }

   public StateUpdater(StateHolder state, byte kind) {
      this.kind = kind;
      this.state = state;
   }
}
