/*
 * Holds four byte-tagged TagKind constants and three SampleBinding constants, each binding pairing
 * SampleWriter with one sample class and one factory object. NONE is set by its own declaration
 * first, then the static block builds the remaining constants in source order.
 */
package unnamed;

public final class TagKind {
    public static final TagKind NONE = new TagKind((byte) 0);
    public static final SampleBinding FIRST_BINDING;
    public static final TagKind KIND_ONE;
    public static final TagKind KIND_TWO;
    public static final SampleBinding SECOND_BINDING;
    public static final TagKind KIND_THREE;
    public static final SampleBinding THIRD_BINDING;

    /**
     * Tag given at construction; the shared constants use 0 through 3.
     */
    public final byte tag;

    public TagKind(byte tag) {
        this.tag = tag;
    }

    static {
        Class<SampleWriter> writerClass = SampleWriter.class;
        Class<TopLevelSample> sampleClass = TopLevelSample.class;
        TopLevelFactory topLevelClass = new TopLevelFactory((byte) 6);
        FIRST_BINDING = new SampleBinding(writerClass, sampleClass, topLevelClass);
        KIND_ONE = new TagKind((byte) 1);
        KIND_TWO = new TagKind((byte) 2);
        Class<SampleWriter> writerClass1 = SampleWriter.class;
        Class<NestedSample> sampleClass1 = NestedSample.class;
        Fail nestedClass = new Fail((byte) 11);
        SECOND_BINDING = new SampleBinding(writerClass1, sampleClass1, nestedClass);
        KIND_THREE = new TagKind((byte) 3);
        Class<SampleWriter> writerClass2 = SampleWriter.class;
        Class<FieldSample> sampleClass2 = FieldSample.class;
        FieldFactory fieldClass = new FieldFactory((byte) 23);
        THIRD_BINDING = new SampleBinding(writerClass2, sampleClass2, fieldClass);
    }

}
