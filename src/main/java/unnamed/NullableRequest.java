/*
 * Composition local whose default provided value depends on kind. Kind 0 attaches a structural
 * equality policy and passes true as the last flag; any other kind passes no policy and false. In
 * both cases the third argument is true exactly when the new value is null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;

public final class NullableRequest extends ProvidableCompositionLocal {
    public final byte kind;

    public NullableRequest(Function0 holder, byte composerChanged) {
        super(holder);
        this.kind = composerChanged;
    }

    @Override
    public final ProvidedValue defaultProvidedValue$runtime(Object newValue) {
        ProvidedValue request;
        switch (kind) {
            case 0: {

                request = new ProvidedValue(this, newValue, newValue == null, SnapshotStateKt.structuralEqualityPolicy(), null, null, true);
                return request;
            }
            default: {
                request = new ProvidedValue(this, newValue, newValue == null, null, null, null, false);
                return request;
            }
        }
    }
}
