package unnamed;

/**
 * Writes one record to the emitter's byte output: the tag byte 16, then the encoded style as an
 * int, then size as a float; the output must be a ByteSink or the cast throws.
 */
public final class FloatSpanWriter implements Writable {
    public float size;
    public int style;

    @Override // unnamed.Writable
    public final void write(ScriptEmitter emitter) {
        int i = Encoding.encode(this.style);
        float size = this.size;
        ByteSink output = (ByteSink) emitter.writer.output;
        output.writeByte(16);
        output.writeInt(i);
        output.writeFloat(size);
    }
}
