/*
 * Acts as a three-way function chosen by kind. Kind 0 wraps the shared state in a DisposeAction2,
 * and kind 1 calls update on it. Any other kind builds a rectangle around the current text
 * selection and clips it to the layout. To do this it maps the selection ends through the state's
 * offset mapping, converts the two handle positions and two line tops into root coordinates
 * through the bound provider, and takes the min and max on each axis. A missing or detached
 * provider gives TextContextMenu.EMPTY before clipping, and a missing provider or missing
 * coordinates at the clip step gives null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BoundsFunction implements Function1 {
    /**
     * Supplies the selection, the offset mapping, the handle positions and the bound provider,
     * which is read again at every step rather than cached.
     */
    public final Releasable state;
    /**
     * Fixed at construction and only read in invoke, so one instance always takes the same branch.
     */
    public final byte kind;

    public BoundsFunction(Releasable state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 0:
                // The input is ignored on this branch.
                return new DisposeAction2(this.state, (byte) 9);
            case 1:
                // The input is ignored here too, and the function returns Unit.
                this.state.update();
                return Unit.INSTANCE;
            default:
                // Only this branch casts the input, so it must be a TextLayoutResult here.
                TextLayoutResult layout = (TextLayoutResult) input;
                BoundProvider provider = this.state.boundProvider;
                TextContextMenu menu;
                if (provider != null) {
                    // A detached provider counts as absent, so the menu becomes EMPTY.
                    if (provider.isDetached) {
                        provider = null;
                    }
                    if (provider != null) {
                        OffsetMapping position = this.state.offsetMapping;
                        // The selection packs start in the high 32 bits and end in the low 32
                        // bits. For example, (3 << 32) | 7 gives start 3 and end 7 before mapping.
                        long selection = this.state.currentValue().selection;
                        int raw2 = TextRanges.defaultValue;
                        int startOffset = position.map((int) (selection >> 32));
                        int endOffset = this.state.offsetMapping.map((int) (this.state.currentValue().selection & 0xFFFFFFFFL));
                        // Packed positions hold x in the high and y in the low 32 bits
                        BoundProvider bounds = this.state.boundProvider;
                        long endPosition = 0L;
                        TextLayoutResult startCoordinates;
                        long startPosition;
                        // Without a provider or coordinates the start handle position stays 0,
                        // which puts a zero x and y into the min and max below.
                        if (bounds != null && (startCoordinates = bounds.getCoordinates()) != null) {
                            startPosition = startCoordinates.toRootOffset(this.state.getHandlePosition(true));
                        } else {
                            startPosition = 0L;
                        }
                        BoundProvider bounds1 = this.state.boundProvider;
                        if (bounds1 != null) {
                            TextLayoutResult endCoordinates = bounds1.getCoordinates();
                            if (endCoordinates != null) {
                                endPosition = endCoordinates.toRootOffset(this.state.getHandlePosition(false));
                            }
                        }
                        BoundProvider bounds2 = this.state.boundProvider;
                        float endTop = 0.0f;
                        TextLayoutResult startTopCoordinates;
                        float startTop;
                        // Builds a packed point with x 0 and y equal to the top of the line box at
                        // startOffset, converts it to root coordinates and keeps only the low 32
                        // bits, which hold the y. Without a zoom transform that top is 0.
                        if (bounds2 != null && (startTopCoordinates = bounds2.getCoordinates()) != null) {
                            ZoomTransform zoom = provider.getTransform();
                            float range1 = zoom != null ? zoom.zoomRange.boundsAt(startOffset).top : 0.0f;
                            startTop = Float.intBitsToFloat((int) (startTopCoordinates.toRootOffset((long) Float.floatToRawIntBits(0.0f) << 32
                                    | Float.floatToRawIntBits(range1) & 0xFFFFFFFFL) & 0xFFFFFFFFL));
                        } else {
                            startTop = 0.0f;
                        }
                        BoundProvider bounds3 = this.state.boundProvider;
                        if (bounds3 != null) {
                            TextLayoutResult endTopCoordinates = bounds3.getCoordinates();
                            if (endTopCoordinates != null) {
                                ZoomTransform zoom = provider.getTransform();
                                float range1 = zoom != null ? zoom.zoomRange.boundsAt(endOffset).top : 0.0f;
                                endTop = Float.intBitsToFloat((int) (endTopCoordinates.toRootOffset((long) Float.floatToRawIntBits(0.0f) << 32
                                        | Float.floatToRawIntBits(range1) & 0xFFFFFFFFL) & 0xFFFFFFFFL));
                            }
                        }
                        // Unpacks x from the high half of each packed handle position. The low
                        // half, used for bottom, holds y.
                        int startX = (int) (startPosition >> 32);
                        float startLeft = Float.intBitsToFloat(startX);
                        int endX = (int) (endPosition >> 32);
                        float left = Math.min(startLeft, Float.intBitsToFloat(endX));
                        float right = Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX));
                        float top = Math.min(startTop, endTop);
                        float bottom = Math.max(Float.intBitsToFloat((int) (startPosition & 0xFFFFFFFFL)),
                                Float.intBitsToFloat((int) (endPosition & 0xFFFFFFFFL)));
                        // Pushes the bottom down by 25 density-scaled units. With density 2 and a
                        // bottom of 100, paddedBottom is 150.
                        float paddedBottom = ((Density) provider.layoutNode.density).getDensity() * 25.0f + bottom;
                        menu = new TextContextMenu(left, top, right, paddedBottom);
                    } else {
                        menu = TextContextMenu.EMPTY;
                    }
                } else {
                    menu = TextContextMenu.EMPTY;
                }
                // The final clip needs the provider's root coordinates. Without them the function
                // returns null, even when a menu rectangle was built.
                BoundProvider current = this.state.boundProvider;
                if (current != null) {
                    TextLayoutResult rootCoordinates = current.getCoordinates();
                    if (rootCoordinates != null) {
                        return ComposeHelpers.clipRangeOfBounds(menu, rootCoordinates, layout);
                    }
                }
                return null;
        }
    }
}
