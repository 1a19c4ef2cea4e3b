/*
 * Reads an Object array from slot 0 of the buffer and appends each element, in array order, to the
 * allocator. DEFAULT uses field 0 with array start and step of 1.
 */
package unnamed;

public final class ObjectArrayConsumer extends Codec {

   public final static ObjectArrayConsumer DEFAULT = new ObjectArrayConsumer(0, 1, 1);

   public ObjectArrayConsumer(int field, int arrayStart, int arrayStep){
       super(field, arrayStart, arrayStep);
   }

   @Override
   public void apply(Buffer buffer,
                     Allocator heapAccessor,
                     ChunkBuffer chunkBuffer,
                     ChunkSink chunkSink,
                     ChunkContext chunkContext) {
      final Object [] chunks = (Object []) buffer.getObject(0);
      for(Object c: chunks){
         heapAccessor.append(c);
      }
   }
}
