package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;

/**
 * Function reference to contentEquals on editable text, comparing its chars with another sequence.
 */
public final class ContentEqualsReference extends FunctionReferenceImpl implements Function2 {
    public static final ContentEqualsReference CONTENT_EQUALS = new ContentEqualsReference(2, EditableText.class, "contentEquals", "contentEquals(Ljava/lang/CharSequence;)Z", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EditableText editableText = (EditableText) obj;
        CharSequence charSequence = (CharSequence) obj2;
        // Compares contents, not identity, of the two sequences.
        return CharSequences.contentEquals(editableText.chars, charSequence);
    }

    public ContentEqualsReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
