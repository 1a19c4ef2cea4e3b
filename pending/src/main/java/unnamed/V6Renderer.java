/*
 * A ScriptEmitter that checks a float argument before delegating to the base emitter and logs an
 * error instead of emitting when the check fails.
 */
package unnamed;

public final class V6Renderer extends ScriptEmitter {
    public V6Renderer(IntPoint intPoint, ScriptSettings scriptSettings, Object obj) {
        super(intPoint, scriptSettings, obj);
    }

    @Override // unnamed.ScriptEmitter
    public final void emitBlock(RenderTarget renderTarget, int i, int i2) {
        if (!Float.isNaN(1.0f)) {
            super.emitBlock(renderTarget, i, i2);
        } else {
            Logger3.logError("Invalid alpha in V6");
        }
    }

    @Override // unnamed.ScriptEmitter
    public final void emitTextBlock(RenderTarget renderTarget, int i, int i2, float f, float f2, String str, int i3) {
        // When fontSize is NaN, nothing is emitted and an error is logged. A size of 12.0f, or any
        // other non-NaN size, goes straight to the base emitter.
        if (!Float.isNaN(f)) {
            super.emitTextBlock(renderTarget, i, i2, f, f2, str, i3);
        } else {
            Logger3.logError("Invalid fontSize in V6");
        }
    }
}
