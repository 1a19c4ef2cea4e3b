/*
 * Protobuf enum of message event kinds with wire numbers 0, 1 and 2.
 */
package unnamed;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum MessageEventType implements ProtoEnum {
   UNKNOWN_EVENT(0),
   MESSAGE_DELIVERED(1),
   MESSAGE_OPEN(2);

   public final byte code;

   MessageEventType(int code) {
      // Stored as a byte, which holds all three numbers; getNumber widens it back to int.
      this.code = (byte)code;
   }

   @Override
   public final int getNumber() {
      return this.code;
   }
}
