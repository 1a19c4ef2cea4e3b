/*
 * Packs four unrelated single-argument callbacks into one Function1, chosen by kind: 0 draws
 * shifted and rotated content, 1 clamps and accumulates a progress value, 2 draws a label, and any
 * other kind advances a time-based animation. Each constructor fixes kind and fills value, first
 * and second with the objects that branch later casts back. The general constructor relies on its
 * caller to pair kind with matching types, and every branch returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MultiStepAction implements Function1 {
    public final byte kind;
    public final float value;
    public final Object first;
    public final Object second;

    public MultiStepAction(float f, Object obj, Object obj2, byte b) {
        this.kind = b;
        this.value = f;
        this.first = obj;
        this.second = obj2;
    }

    public MultiStepAction(TimeAnimator animator, float f, Function1 onDelta) {
        this.kind = (byte) 3;
        this.first = animator;
        this.value = f;
        this.second = onDelta;
    }

    public MultiStepAction(RenderTarget renderTarget, ChartItem chartItem, float f) {
        this.kind = (byte) 2;
        this.first = renderTarget;
        this.second = chartItem;
        this.value = f;
    }

    @Override
    public final Object invoke(Object obj) {
        float fFloatValue;
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        float f = 0.0f;
        float f2 = this.value;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (b) {
            case 0:
                ChartConfig chartConfig = (ChartConfig) obj3;
                ChartCallback callback = (ChartCallback) obj2;
                DrawScope drawScope = (DrawScope) obj;
                drawScope.beginFrame();
                CryptoHolder cryptoHolder = drawScope.drawContext.holder;
                // Holder state is saved before the transform and restored on both the normal and
                // the throwing path, so the shift and rotation never leak into later drawing.
                long jSave = cryptoHolder.save();
                cryptoHolder.getLock().begin();
                try {
                    MultiTypeHolder multiTypeHolder = (MultiTypeHolder) cryptoHolder.target;
                    multiTypeHolder.translate(f2, 0.0f);
                    multiTypeHolder.rotateAround(0L, 45.0f);
                    DrawContext.draw(drawScope, chartConfig, callback);
                    StateRestorer.restore(cryptoHolder, jSave);
                    return unit;
                } catch (Throwable th) {
                    StateRestorer.restore(cryptoHolder, jSave);
                    throw th;
                }
            case 1:
                Accumulator accumulator = (Accumulator) obj3;
                ValueLimiter limiter = (ValueLimiter) obj2;
                ProgressState state = (ProgressState) obj;
                // clamp the current value towards the target; a zero target leaves it at zero
                if (f2 > 0.0f) {
                    f = Math.min(((Number) state.valueState.getValue()).floatValue(), f2);
                } else if (f2 < 0.0f) {
                    f = Math.max(((Number) state.valueState.getValue()).floatValue(), f2);
                }
                // With value 5 and target 3, the clamp gives f = 3; with total 1 this makes f3 =
                // 2, and update runs because 3 differs from 5. Adding f3 leaves total equal to f,
                // so the next call measures only the change since this one.
                float f3 = f - accumulator.total;
                if (f3 != ((FloatTransform) limiter.transform).transformFloat(f3) || f != ((Number) state.valueState.getValue()).floatValue()) {
                    state.update();
                }
                accumulator.total += f3;
                return unit;
            case 2:
                RenderTarget renderTarget = (RenderTarget) obj3;
                ChartItem chartItem = (ChartItem) obj2;
                Renderer renderer = (Renderer) obj;
                Label label = chartItem.label;
                // A label's value wins when one is present, otherwise value is used; the cast
                // truncates toward zero, so 2.9 draws as 2.
                if (label != null) {
                    fFloatValue = ((Number) label.getValue()).floatValue();
                } else {
                    fFloatValue = f2;
                }
                Renderer.drawLabel(renderer, renderTarget, (int) fFloatValue, 0);
                return unit;
            default:
                long jLongValue = ((Long) obj).longValue();
                TimeAnimator animator = (TimeAnimator) obj3;
                Function1 onDelta = (Function1) obj2;
                long j = animator.startTime;
                // Long.MIN_VALUE marks that no frame has run yet; the first frame time becomes the
                // start, so the first elapsed time is zero.
                if (j == Long.MIN_VALUE) {
                    animator.startTime = jLongValue;
                    j = jLongValue;
                }
                Vector2 vector2 = new Vector2(animator.position);
                Vector2 target = TimeAnimator.DEFAULT;
                long playTime;
                // A zero value takes the play time from the solver instead of dividing by zero.
                // Otherwise the time elapsed since the last frame is divided by value: 16 units
                // elapsed with value 2 give 8 before toTimeAxis.
                if (f2 == 0.0f) {
                    playTime = animator.solver.computeDerivative(new Vector2(animator.position), target, animator.velocity);
                } else {
                    playTime = ComposableLambdaFactory.toTimeAxis((jLongValue - j) / f2);
                }
                Vector2 vector23 = (Vector2) animator.solver.interpolate(playTime, vector2, target, animator.velocity);
                animator.velocity = (Vector2) animator.solver.step(playTime, vector2, target, animator.velocity);
                // startTime moves to the current frame, so the next call measures only the time of
                // one frame.
                animator.startTime = jLongValue;
                float f4 = vector23.x;
                // onDelta gets the old position minus the new one, so a move from 10 to 7 reports
                // 3.
                float f5 = animator.position - f4;
                animator.position = f4;
                onDelta.invoke(Float.valueOf(f5));
                return unit;
        }
    }
}
