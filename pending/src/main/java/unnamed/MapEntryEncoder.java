package unnamed;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ValueEncoder {
    public final byte caseId;

    public MapEntryEncoder(byte b) {
        this.caseId = b;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        switch (this.caseId) {
            case 0:
                // Case 0 and the default always fail, reporting the class of the value that had no
                // encoder.
                throw new EncodingFailure("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
            case 1:
                // Writes a map entry as two fields, key first and then value.
                Map.Entry entry = (Map.Entry) obj;
                EncoderContext encoderContext = (EncoderContext) obj2;
                encoderContext.add(EntryFields.KEY, entry.getKey());
                encoderContext.add(EntryFields.VALUE, entry.getValue());
                break;
            default:
                throw new EncodingFailure("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
    }
}
