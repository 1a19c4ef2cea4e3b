/*
 * A Kotlin function reference to TextFieldCharSequence.contentEquals, shared through the
 * CONTENT_EQUALS instance. invoke casts its arguments and compares the field's text with the given
 * char sequence, returning a Boolean.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.foundation.text.input.TextFieldCharSequence;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ContentEqualsReference extends FunctionReferenceImpl implements Function2 {
    /**
     * Arity 2, the receiver class, the method name and its JVM signature describe the referenced
     * method.
     */
    public static final ContentEqualsReference CONTENT_EQUALS = new ContentEqualsReference(2, TextFieldCharSequence.class, "contentEquals", "contentEquals(Ljava/lang/CharSequence;)Z", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TextFieldCharSequence editableText = (TextFieldCharSequence) obj;
        CharSequence charSequence = (CharSequence) obj2;
        return StringsKt.contentEquals(editableText.getText(), charSequence);
    }

    public ContentEqualsReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
