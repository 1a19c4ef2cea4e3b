package unnamed;

import java.io.IOException;
import java.util.HashMap;

/**
 * Writes a dropped-event record as two tagged fields: the dropped count under tag 1 and the reason
 * under tag 3.
 */
public final class LogEventDroppedEncoder implements ValueEncoder {
   public static final LogEventDroppedEncoder INSTANCE = new LogEventDroppedEncoder();
   public static final FieldInfo eventsDroppedCountDescriptor;
   public static final FieldInfo reasonDescriptor;

   @Override
   public final void encode(Object value, Object context) throws IOException {
      DroppedEventRecord record = (DroppedEventRecord) value;
      EncodingSink sink = (EncodingSink) context;
      // Field order here follows the tag numbers; the count is written as a number, the reason as
      // a nested object.
      sink.addNumber(eventsDroppedCountDescriptor, record.eventsDroppedCount);
      sink.addObject(reasonDescriptor, record.reason);
   }

   static {
      // Tag numbers identify the fields in the encoded output, so changing 1 or 3 breaks
      // compatibility with already encoded data.
      HashMap countProperties = CommonUtils.annotationMap(TagAnnotation.class, new TagValue(1));
      eventsDroppedCountDescriptor = new FieldInfo("eventsDroppedCount", CommonUtils.toProperties(countProperties));
      HashMap reasonProperties = CommonUtils.annotationMap(TagAnnotation.class, new TagValue(3));
      reasonDescriptor = new FieldInfo("reason", CommonUtils.toProperties(reasonProperties));
   }
}
