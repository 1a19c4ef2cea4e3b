/*
 * Writes its int value to the emitter's byte sink as a single tag byte followed by the int.
 */
package unnamed;

public final
class IntFieldWriter
implements ValueWriter {
    public int value;

    @Override
    public final void write(ScriptEmitter emitter) {
        int current = this.value;
        ByteSink byteSink = (ByteSink) emitter.writer.buffer;
        byteSink.writeByte(211);
        byteSink.writeInt(current);
    }
}
