/*
 * Reads a CharSequence array from a saved-state Bundle during deserialization. Only a
 * SavedStateDecoder is accepted: the method looks up that decoder's current key in its Bundle and
 * returns the stored array. Any other decoder gets an error built from this descriptor's serial
 * name.
 */
package unnamed;

import android.os.Bundle;

import androidx.savedstate.SavedStateReaderKt;
import androidx.savedstate.serialization.SavedStateDecoder;
import androidx.savedstate.serialization.serializers.BuiltInSerializerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;

public abstract class CharSequenceArraySerializer implements KSerializer {
    /**
     * The builder adds no elements; within this class the descriptor serves only to supply its
     * serial name to the error message.
     */
    public static final SerialDescriptor CHAR_SEQUENCE_ARRAY_DESCRIPTOR = SerialDescriptorsKt.buildClassSerialDescriptor("kotlin.Array<kotlin.CharSequence>", new SerialDescriptor[0], (Function1<ClassSerialDescriptorBuilder, Unit>) builder -> Unit.INSTANCE);

    public static CharSequence[] readCharSequenceArray(Decoder decoder) {
        if (decoder instanceof SavedStateDecoder) {
            SavedStateDecoder bundleDecoder = (SavedStateDecoder) decoder;
            Bundle bundle = bundleDecoder.getSavedState$savedstate();
            String key = bundleDecoder.getKey$savedstate();
            CharSequence[] charSequenceArray = bundle.getCharSequenceArray(key);
            if (charSequenceArray != null) {
                return charSequenceArray;
            }
            // A missing key or a null entry reaches this call; the throw null after it runs only
            // if the call returns, and then raises NullPointerException.
            SavedStateReaderKt.keyOrValueNotFoundError(key);
            throw null;
        }
        // The null return is reached only if Errors.illegalArgument comes back normally.
        Errors.illegalArgument(BuiltInSerializerKt.decoderErrorMessage(CHAR_SEQUENCE_ARRAY_DESCRIPTOR.getSerialName(), decoder));
        return null;
    }
}
