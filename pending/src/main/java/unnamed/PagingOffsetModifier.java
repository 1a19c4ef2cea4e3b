/*
 * Layout modifier that measures its child, can animate the reported size through a
 * TransitionAnimator, and lays out at that size with one of two placement actions. Each size is
 * packed into a long, with the width in the high 32 bits and the height in the low 32 bits.
 * Lookahead passes record the raw child size in the reverse fields. Main passes record the size,
 * which may be animated, in the forward fields and in cachedOffset. onReset sets cachedOffset back
 * to its sentinel.
 */
package unnamed;

public final class PagingOffsetModifier extends LayoutNodeBase {
    public TransitionAnimator animator;
    public SizeAnimationSpec spec;
    public SharedState sharedState;
    public long cachedOffset;
    public long forwardOffset;
    public final PlacementAction forwardScroll;
    public long reverseOffset;
    public final PlacementAction reverseScroll;
    public MeasuredItem forwardAnchor = null;
    public MeasuredItem reverseAnchor = null;

    public PagingOffsetModifier(TransitionAnimator animator, SizeAnimationSpec spec, SharedState sharedState) {
        super((byte) 1);
        this.animator = animator;
        this.spec = spec;
        this.sharedState = sharedState;
        this.reverseOffset = 0L;
        this.forwardOffset = 0L;
        this.reverseScroll = new PlacementAction(this, (byte) 1);
        this.forwardScroll = new PlacementAction(this, (byte) 0);
        // sentinel marking the cached size as unset
        this.cachedOffset = -9223372034707292160L;
    }

    @Override
    public final void onReset() {
        this.cachedOffset = -9223372034707292160L;
    }

    @Override
    public final LayoutResult measure(MeasureContext multiContentMeasureScope, MeasureTarget inMeasure, long j) {
        MeasuredItem measured = inMeasure.measure(j);
        long j2;
        if (multiContentMeasureScope.isLookingAhead()) {
            // Lookahead always reports the child's own size and leaves cachedOffset untouched. For
            // example, 100 wide by 40 high packs to (100L << 32) | 40.
            j2 = (long) measured.width << 32 | measured.height & 4294967295L;
        } else {
            TransitionAnimator animator = this.animator;
            int width = measured.width;
            if (animator == null) {
                j2 = (long) width << 32 | measured.height & 4294967295L;
                this.cachedOffset = j2;
            } else {
                long targetSize = measured.height & 4294967295L | (long) width << 32;
                // Animates toward the measured size. The animation is published on sharedState,
                // and its current value, not the target, becomes the reported and cached size.
                AnimatedValue animation = animator.animate(new SizeLambda(this, targetSize, (byte) 0), null, null, new SizeLambda(this, targetSize, (byte) 1));
                this.sharedState.animation = animation;
                j2 = ((PackedSize) animation.getValue()).packed;
                this.cachedOffset = ((PackedSize) animation.getValue()).packed;
            }
        }
        boolean lookingAhead = multiContentMeasureScope.isLookingAhead();
        EmptyLines lines = EmptyLines.INSTANCE;
        if (lookingAhead) {
            this.reverseAnchor = measured;
            this.reverseOffset = j2;
            // The packed size is split back into width (high half) and height (low half). The
            // anchor and size stored just before this call are what this pass leaves for its
            // placement action.
            return multiContentMeasureScope.layout((int) (j2 >> 32), (int) (j2 & 4294967295L), lines, this.reverseScroll);
        }
        this.forwardAnchor = measured;
        this.forwardOffset = j2;
        return multiContentMeasureScope.layout((int) (j2 >> 32), (int) (j2 & 4294967295L), lines, this.forwardScroll);
    }
}
