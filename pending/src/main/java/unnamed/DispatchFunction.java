/*
 * Places one fixed item during a placement pass. The byte chosen at construction decides how
 * invoke places target at offset 0,0 in the PlacementContext it receives. Most codes choose
 * between place and placeRelative, and code 12 places with a layer. Code 8 computes the position
 * itself, so right-to-left layouts put the item at the far edge.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DispatchFunction implements Function1 {
    public final byte type;
    public final PlaceableItem target;

    public DispatchFunction(PlaceableItem body, byte t) {
        this.type = t;
        this.target = body;
    }

    @Override
    public final Object invoke(Object obj) {
        byte t = type;

        Unit unit = Unit.INSTANCE;
        PlaceableItem target = this.target;
        // The cast happens before the switch, so an argument of the wrong type fails whichever
        // code is set.
        PlacementContext receiver = (PlacementContext) obj;

        // placeRelative serves codes 1, 3, 5, 9, 11, 14, 16 and 17. place serves codes 0, 2, 4, 6,
        // 7, 10, 13, 15 and every other byte through the default.
        switch (t) {
            case 0:
                PlacementContext.place(receiver, target, 0, 0);
                return unit;
            case 1:
                PlacementContext.placeRelative(receiver, target, 0, 0);
                return unit;
            case 2:
                PlacementContext.place(receiver, target, 0, 0);
                return unit;
            case 3:
                PlacementContext.placeRelative(receiver, target, 0, 0);
                return unit;
            case 4:
                PlacementContext.place(receiver, target, 0, 0);
                return unit;
            case 5: {
                PlacementContext.placeRelative(receiver, target, 0, 0);
                return unit;
            }
            case 6:
                PlacementContext.place(receiver, target, 0, 0);
                return unit;
            case 7:
                PlacementContext.place(receiver, target, 0, 0);
                return unit;
            case 8: {
                // Right-to-left layouts place the item against the far edge of the parent.
                if (receiver.layoutDirection() != o95.Ltr && receiver.parentWidth() != 0) {
                    // x goes in the upper 32 bits and y stays 0. For a parent width of 300 and an
                    // item width of 120, x is 180, packed as 180L << 32.
                    long offset = ((long) (receiver.parentWidth() - target.width)) << 0x20;
                    // Both paths call prepare on the context before placeAt, add
                    // target.offsetShift to the packed offset, and pass z 0 with no layer.
                    receiver.prepare(target);
                    target.placeAt(PackedOffset.add(offset, target.offsetShift), 0f, null);
                    return unit;
                }
                // A left-to-right layout, or a parent width of 0, puts the item at x 0 plus
                // offsetShift.
                receiver.prepare(target);
                target.placeAt(PackedOffset.add(0L, target.offsetShift), 0f, null);
                return unit;
            }
            case 9: {
                PlacementContext.placeRelative(receiver, target, 0, 0);
                return unit;
            }
            case 10: {
                PlacementContext.place(receiver, target, 0, 0);
                return unit;
            }
            case 11:
                PlacementContext.placeRelative(receiver, target, 0, 0);
                return unit;
            case 12: {
                PlacementContext.placeWithLayer(receiver, target, 0, 0);
                return unit;
            }
            case 13: {
                PlacementContext.place(receiver, target, 0, 0);
                return unit;
            }
            case 14:
                PlacementContext.placeRelative(receiver, target, 0, 0);
                return unit;
            case 15: {
                PlacementContext.place(receiver, target, 0, 0);
                return unit;
            }
            case 16:
                PlacementContext.placeRelative(receiver, target, 0, 0);
                return unit;
            case 17:
                PlacementContext.placeRelative(receiver, target, 0, 0);
                return unit;
            default: {
                PlacementContext.place(receiver, target, 0, 0);
                return unit;
            }
        }
    }
}
