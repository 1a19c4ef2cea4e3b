/*
 * Builds a binary script through a ByteWriter held by a Buffer. The constructor assembles a
 * property table, marks which operations the target level supports and writes a header whose
 * layout depends on the API level. Later, callers append records through the emit methods. String
 * constants are deduplicated through the ActionSession map. Block emitters reserve an id and let
 * each child EmitStep write into this same emitter, so child records follow their parent's header
 * in the stream.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Stack;

public class ScriptEmitter {
   public final Buffer writer;
   public final ActionSession constants;
   public final MetadataSet metadata;
   public int pendingIndex = -1;

   static {
      // Reading the field makes sure EmitterDefaults is initialised first.
      int ignored = EmitterDefaults.value;
   }

   public ScriptEmitter(IntPoint viewport, EmitterSpec spec, Object densityBasedOverrides) {
      ScriptEntry[] entries = new ScriptEntry[5];
      entries[0] = newEntry((short)5, viewport.x);
      entries[1] = newEntry((short)6, viewport.y);
      entries[2] = newEntry((short)9, "");
      short density = spec.density;
      entries[3] = newEntry((short)14, (int)density);
      entries[4] = newEntry((short)27, 0);
      int index = 0;
      this.constants = new ActionSession((byte)4);
      this.pendingIndex = -1;
      // Reading the field makes sure SharedDefaults is initialised.
      int ignoredShared = SharedDefaults.value;
      new HashMap<>();
      this.metadata = spec.metadata;
      byte apiLevel = spec.apiLevel;
      // Below API level 8, the key-27 entry cannot be written. A non-zero value is rejected, and a
      // zero one is dropped from the table.
      if (apiLevel < 8) {
         Object densityBehavior = ScriptEntry.find(entries, 27);
         if (densityBehavior != null) {
            if (((Integer)densityBehavior).intValue() != 0) {
               Failures.reject("densityBehavior is only supported in API level 8 or higher");
               throw null;
            }

            // Works in two passes: the first counts the entries to keep, so the second can fill an
            // array of exactly that size.
            int kept = 0;
            for (int i = 0; i < 5; i++) {
               if (entries[i].key.shortValue() != 27) {
                  kept++;
               }
            }

            ScriptEntry[] filtered = new ScriptEntry[kept];
            int next = 0;
            for (int i = 0; i < 5; i++) {
               ScriptEntry entry = entries[i];
               if (entry.key.shortValue() != 27) {
                  filtered[next] = entry;
                  next++;
               }
            }

            entries = filtered;
         }
      }

      Buffer buffer = new Buffer((byte)5);
      buffer.data = new ByteWriter();
      buffer.position = -1;
      buffer.version = 8;
      new Stack<>();
      buffer.minVersion = 0;
      new EmitterScratch();
      buffer.version = apiLevel;
      OperationTables.lookup(apiLevel, buffer.minVersion);
      this.writer = buffer;
      ScriptEntry.find(entries, 5);
      ScriptEntry.find(entries, 6);
      ScriptEntry.find(entries, 9);
      EmitterSpec inner = (EmitterSpec)spec.wrapper.inner;
      // The operation set comes from the inner spec's API level and density. If there is none, the
      // constructor aborts.
      OperationSet operations = OperationTables.lookup(inner.apiLevel, inner.density);
      if (operations == null) {
         Failures.abort("No supported operations defined");
         throw null;
      }

      // Integer.MIN_VALUE entries are skipped and the set drops duplicates. Each remaining op must
      // be a valid index into supportedOps.
      HashSet set = new HashSet<>();
      for (int op : operations.ops) {
         Integer boxed = op;
         if (op != Integer.MIN_VALUE) {
            set.add(boxed);
         }
      }

      this.writer.version = apiLevel;
      this.writer.minVersion = density;
      boolean[] supported = (boolean[])((ByteWriter)this.writer.data).supportedOps;
      // Clearing first means that only operations from this set stay marked, whatever the array
      // held before.
      Arrays.fill(supported, false);
      Iterator iterator = set.iterator();

      while (iterator.hasNext()) {
         supported[((Integer)iterator.next()).intValue()] = true;
      }

      // Makes sure a key-14 entry exists, appending one with the spec density when find yields
      // null.
      if (ScriptEntry.find(entries, 14) == null) {
         ScriptEntry[] extended = Arrays.copyOf(entries, entries.length + 1);
         extended[entries.length] = newEntry((short)14, (int)density);
         entries = extended;
      }

      // Keys and values are split into parallel arrays so the header writers can index both with
      // the same position.
      int keyCount = entries.length;
      short[] keys = new short[keyCount];
      for (int i = 0; i < keyCount; i++) {
         keys[i] = entries[i].key;
      }

      int valueCount = entries.length;
      Object[] values = new Object[valueCount];
      for (int i = 0; i < valueCount; i++) {
         values[i] = entries[i].value;
      }

      ByteWriter data = (ByteWriter)this.writer.data;
      int version = this.writer.version;
      data.writeOp(0);
      // From version 7 on, the header holds the property count and then one tagged record per
      // property. Each record is the key ORed with a type flag (3072 for String, none for Integer,
      // 1024 for Float, 2048 for Long), a length, then the value. For example, a three-byte String
      // under key 9 writes the short 3081, the length 7, then the three bytes.
      if (version >= 7) {
         data.writeInt(76283905);
         data.writeInt(1);
         data.writeInt(0);
         data.writeInt(keys.length);

         for (; index < keys.length; index++) {
            short key = keys[index];
            Object value = values[index];
            if (value instanceof String) {
               data.writeShort((short)(key | 3072));
               byte[] bytes = ((String)values[index]).getBytes();
               data.writeShort(bytes.length + 4);
               data.writeBytes(bytes);
            } else if (value instanceof Integer) {
               data.writeShort((short)key);
               data.writeShort(4);
               data.writeInt((Integer)values[index]);
            } else if (value instanceof Float) {
               data.writeShort((short)(key | 1024));
               data.writeShort(4);
               data.writeFloat((Float)values[index]);
            } else {
               // Any other value type, null included, stops construction with an
               // IllegalArgumentException naming the type.
               if (!(value instanceof Long)) {
                  throw new IllegalArgumentException("Unsupported property type: "
                          .concat(value == null ? "null" : value.getClass().getName()));
               }

               data.writeShort((short)(key | 2048));
               data.writeShort(8);
               data.writeLong((Long)values[index]);
            }
         }
      } else {
         // Version 6 writes no property table, only the viewport values under keys 5 and 6. Each
         // is taken from the first matching key and falls back to 0 when the key is absent or its
         // value is not an Integer.
         if (version == 6) {
            data.writeInt(1);
            data.writeInt(0);
            data.writeInt(0);
            int xIndex = 0;
            int xValue;

            while (true) {
               if (xIndex < keys.length) {
                  if (keys[xIndex] != 5) {
                     xIndex++;
                     continue;
                  }

                  Object candidate = values[xIndex];
                  if (candidate instanceof Integer) {
                     xValue = (Integer)candidate;
                     break;
                  }
               }

               xValue = 0;
               break;
            }

            // The y value is stored in index, which is still 0 here because the property loop
            // above runs only for version 7 and up.
            int yIndex = 0;

            while (yIndex < keys.length) {
               if (keys[yIndex] != 6) {
                  yIndex++;
                  continue;
               }

               Object candidate = values[yIndex];
               if (candidate instanceof Integer) {
                  index = (Integer)candidate;
               }
               break;
            }

            data.writeInt(xValue);
            data.writeInt(index);
            data.writeLong(0L);
            return;
         }

         // For versions below 6, only the opening op has been written; the level is then reported
         // to ErrorReporter.
         ErrorReporter.report(EmitHelpers.concat("Unsupported API level ", version));
      }
   }

   /**
    * Wraps a key and a value in a ScriptEntry, storing the key boxed as a Short so callers can
    * compare it through key.shortValue().
    */
   public static ScriptEntry newEntry(short key, Object value) {
      Short boxedKey = key;
      ScriptEntry entry = new ScriptEntry();
      entry.key = boxedKey;
      entry.value = value;
      return entry;
   }

   /**
    * Writes op 201 followed by a freshly reserved id; emitTextBlock uses this to close its record.
    */
   public final void emitReturnValue() {
      Buffer writer = this.writer;
      int id = writer.reserve(-1);
      ByteWriter data = (ByteWriter)writer.data;
      data.writeOp(201);
      data.writeInt(id);
   }

   /**
    * Returns the constant's index and emits it only the first time a value is seen. Later calls
    * with an equal string return the stored index and write nothing. The bytes come from
    * String.getBytes(), so they use the platform default charset.
    */
   public final int addStringConstant(String value) {
      ActionSession constants = this.constants;
      Integer existing = (Integer)((HashMap)constants.entries).get(value);
      int index;
      if (existing == null) {
         index = -1;
      } else {
         index = existing;
      }

      if (index == -1) {
         int registered = constants.register(value);
         ByteWriter data = (ByteWriter)this.writer.data;
         data.writeOp(102);
         data.writeInt(registered);
         data.writeBytes(value.getBytes());
         return registered;
      }

      return index;
   }

   /**
    * Reserves an id and writes the op-234 header with x, y and a fixed 1.0 float. Each child step
    * then appends its records in list order, and finally the writer is committed.
    */
   public void emitBlock(BlockNode node, int x, int y) {
      Buffer writer = this.writer;
      int id = writer.reserve(-1);
      ByteWriter data = (ByteWriter)writer.data;
      EmitHelpers.writeHeader(data, 234, id, -1, x);
      data.writeInt(y);
      data.writeFloat(1.0F);

      for (EmitStep step : (ArrayList<EmitStep>)node.children) {
         step.emit(this);
      }

      writer.commit();
   }

   public void emitTextBlock(BlockNode node, int windowX, int windowY, float textX, float textY, String text, int align) {
      // The text is registered before the header is written because addStringConstant writes its
      // own op-102 record into the same stream; registering it later would split this record's
      // fields. A null text is encoded as index -1.
      int textIndex = text != null ? this.addStringConstant(text) : -1;
      Buffer writer = this.writer;
      int id = writer.reserve(-1);
      ByteWriter data = (ByteWriter)writer.data;
      EmitHelpers.writeHeader(data, 208, id, -1, windowX);
      data.writeInt(windowY);
      data.writeFloat(textX);
      data.writeInt(0);
      data.writeFloat(textY);
      data.writeInt(textIndex);
      data.writeInt(65535);
      data.writeInt(1);
      data.writeInt(align);

      // Unlike emitBlock, this record ends with an emitReturnValue record rather than a commit.
      for (EmitStep step : (ArrayList<EmitStep>)node.children) {
         step.emit(this);
      }

      this.emitReturnValue();
   }
}
