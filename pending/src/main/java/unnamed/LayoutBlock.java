/*
 * Places children in one of three arrangements: a row of placeables at given offsets with
 * per-child cross alignment, two lists where the second is offset by a computed amount, or a
 * single child positioned by a modifier's alignment callback. Each constructor fixes kind and
 * reuses the same four object fields and two ints for its own data, which invoke casts back
 * according to kind.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;

// Placement lambda; kind selects which of the three layouts it places.
public final class LayoutBlock implements Function1 {
    public final byte kind;
    public final Object children;
    public final Object owner;
    public final Object trailing;
    public final int spacing;
    public final int width;

    public LayoutBlock(i37[] placeableArr, LayoutSpec layoutSpec, int i, int i2, int[] iArr) {
        this.kind = (byte) 0;
        this.children = placeableArr;
        this.owner = layoutSpec;
        // For kind 0 the int array gives each child's position by index, so it must be at least as
        // long as the placeable array; spacing feeds every alignment, while width goes only to a
        // ChildData alignment.
        this.spacing = i;
        this.width = i2;
        this.trailing = iArr;
    }

    public LayoutBlock(ArrayList arrayList, LayoutOwner layoutOwner, int i, ArrayList arrayList2, int i2) {
        this.kind = (byte) 1;
        this.children = arrayList;
        this.owner = layoutOwner;
        this.spacing = i;
        this.trailing = arrayList2;
        this.width = i2;
    }

    public LayoutBlock(OrientedLayoutModifier orientedLayoutModifier, int i, i37 placeable, int i2, yv5 measureScope) {
        this.kind = (byte) 2;
        this.children = orientedLayoutModifier;
        this.spacing = i;
        this.owner = placeable;
        this.width = i2;
        this.trailing = measureScope;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        int i2 = this.width;
        int i3 = this.spacing;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.trailing;
        Object obj3 = this.owner;
        switch (b) {
            case 0: {
                Placer placer = (Placer) obj;
                i37[] placeableArr = (i37[]) children;
                LayoutSpec layoutSpec = (LayoutSpec) owner;
                int[] iArr = (int[]) trailing;
                int i4 = 0;
                for (i37 placeable : placeableArr) {
                    int i5 = i4 + 1;
                    placeable.getClass();
                    Object objB = placeable.B();
                    ExceptionUtil extension = null;
                    ChildData data = objB instanceof ChildData ? (ChildData) objB : null;
                    if (data != null) {
                        extension = data.alignment;
                    }
                    int iA = i3;
                    // A ChildData alignment, when present, takes priority and receives o95.Ltr and
                    // width; otherwise the spec's crossAlignment works from the child's s and
                    // spacing.
                    int iM = extension != null ? extension.align(iA, placeable.s, o95.Ltr, placeable, this.width) : layoutSpec.crossAlignment.align(placeable.s, iA);
                    Placer.place(placer, placeable, iArr[i4], iM);
                    i4 = i5;
                }
                break;
            }
            case 1: {
                Placer placer2 = (Placer) obj;
                ArrayList arrayList = (ArrayList) children;
                int size = arrayList.size();
                int i6 = 0;
                while (i6 < size) {
                    Object obj5 = arrayList.get(i6);
                    i6++;
                    i37 placeable2 = (i37) obj5;
                    // The offset is (width - s) / 2; for width 100 and s 40 that gives 30, and
                    // integer division drops the half when the difference is odd.
                    Placer.place(placer2, placeable2, 0, (i2 - placeable2.s) / 2);
                }
                LayoutOwner layoutOwner = (LayoutOwner) owner;
                ArrayList arrayList2 = (ArrayList) obj2;
                EmptyValue emptyValue = EmptyValue.INSTANCE;
                int iD0 = placer2.roundToPx(18.0F) + placer2.roundToPx(8.0F);
                NumberProvider numberProvider = layoutOwner.offsetProvider;
                // The second list starts at roundToPx(18) + roundToPx(8) plus the provider's
                // value, or plus spacing when offsetProvider is null; if those round to 45 and 20
                // and spacing is 12, the offset is 77.
                int iIntValue = iD0 + (numberProvider != null ? ((Number) numberProvider.value()).intValue() : i3);
                int size2 = arrayList2.size();
                int i7 = 0;
                while (i7 < size2) {
                    Object obj6 = arrayList2.get(i7);
                    i7++;
                    i37 placeable3 = (i37) obj6;
                    placer2.placeWithLayer(placeable3, iIntValue, (i2 - placeable3.s) / 2, 0.0f);
                }
                break;
            }
            default: {
                Placer placer3 = (Placer) obj;
                OrientedLayoutModifier orientedLayoutModifier = (OrientedLayoutModifier) children;
                i37 placeable4 = (i37) obj3;
                DirectionScope directionScope = (yv5) obj2;
                // High 32 bits: free space across, low 32 bits: free space down.
                long packedSize = (long) (i3 - placeable4.e) << 32 | i2 - placeable4.s & 0xffffffffL;
                js4 measureResultInvoke = (js4) orientedLayoutModifier.alignmentCallback.invoke(new Size2(packedSize), directionScope.getLayoutDirection());
                Placer.placeAt(placer3, placeable4, measureResultInvoke.a);
                break;
            }
        }
        return unit;
    }
}
