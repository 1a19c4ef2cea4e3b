package unnamed;

public final class EmitContinuation13 extends j82 {
    public final ByteTagCollector flowCollector;
    public Object result;
    public int label;

    public EmitContinuation13(ByteTagCollector byteTagCollector, h82 continuation) {
        super(continuation);
        this.flowCollector = byteTagCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int label = this.label;
        // Setting the sign bit marks a resumed call so emit continues from the saved label instead
        // of starting again.
        this.label = Integer.MIN_VALUE | label;
        return this.flowCollector.emit(null, this);
    }
}
