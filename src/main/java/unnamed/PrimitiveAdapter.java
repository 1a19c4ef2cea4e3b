package unnamed;

import java.io.IOException;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

/**
 * The JSON builder's built-in value encoders (firebase-encoders-json keeps its own private):
 * case 0 writes a String as a JSON string, case 1 a Boolean as a JSON boolean.
 */
public final class PrimitiveAdapter implements ValueEncoder {
    public final byte caseId;

    public PrimitiveAdapter(byte b) {
        this.caseId = b;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ValueEncoderContext context = (ValueEncoderContext) obj2;
        switch (this.caseId) {
            case 0:
                context.add((String) obj);
                break;
            default:
                context.add(((Boolean) obj).booleanValue());
                break;
        }
    }
}
