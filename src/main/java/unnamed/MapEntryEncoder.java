/*
 * Firebase ObjectEncoder whose case id decides the behaviour. Id 1 encodes a Map.Entry by adding
 * its key and value under the KEY and VALUE fields of the encoder context. Any other id rejects
 * the object with an EncodingException.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class MapEntryEncoder implements ObjectEncoder {
    public final byte caseId;

    public MapEntryEncoder(byte b) {
        this.caseId = b;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.caseId) {
            case 0:
                // Case 0 and the default branch behave identically. The message carries the
                // canonical class name of obj, so a null obj throws NullPointerException instead.
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
                encoderContext.add(EntryFields.KEY, entry.getKey());
                encoderContext.add(EntryFields.VALUE, entry.getValue());
                break;
            default:
                throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
