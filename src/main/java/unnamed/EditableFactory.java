/*
 * Creates Editable objects for text, using SpannableBuilder when editableClass has been set and
 * the platform default otherwise.
 */
package unnamed;

import android.text.Editable;

import androidx.emoji2.text.SpannableBuilder;

public final class EditableFactory extends Editable.Factory {
    public static volatile EditableFactory instance;
    public static final Object LOCK = new Object();
    public static Class editableClass;

    @Override // android.text.Editable.Factory
    public final Editable newEditable(CharSequence charSequence) {
        // The volatile-free static is read once into a local, so the null check and the use see
        // the same class.
        Class cls = editableClass;
        return cls != null ? SpannableBuilder.create(cls, charSequence) : super.newEditable(charSequence);
    }
}
