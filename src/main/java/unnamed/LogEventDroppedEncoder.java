/*
 * Encodes a LogEventDropped record as two protobuf fields through the encoders library: the
 * dropped-event count under tag 1 and the reason under tag 3. One shared instance is used, and the
 * descriptors are built once in the static block.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import java.io.IOException;

public final class LogEventDroppedEncoder implements ObjectEncoder {
   public static final LogEventDroppedEncoder INSTANCE = new LogEventDroppedEncoder();
   public static final FieldDescriptor eventsDroppedCountDescriptor;
   public static final FieldDescriptor reasonDescriptor;

   @Override
   public final void encode(Object value, Object context) throws IOException {
      LogEventDropped record = (LogEventDropped) value;
      ObjectEncoderContext sink = (ObjectEncoderContext) context;
      // The count is written before the reason; a value or context of another type fails at the
      // casts.
      sink.add(eventsDroppedCountDescriptor, record.getEventsDroppedCount());
      sink.add(reasonDescriptor, record.getReason());
   }

   static {
      eventsDroppedCountDescriptor = FieldDescriptor.builder("eventsDroppedCount").withProperty(AtProtobuf.builder().tag(1).build()).build();
      reasonDescriptor = FieldDescriptor.builder("reason").withProperty(AtProtobuf.builder().tag(3).build()).build();
   }
}
