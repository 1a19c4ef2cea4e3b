/*
 * Runs one of two database jobs on an event store, picked by the kind byte given at construction.
 * Kind 0 queries the whole dropped-event table, hands the cursor to a cursor callback and returns
 * the resulting report. Any other kind counts events older than the configured maximum age per
 * transport, records them as dropped, deletes them and returns the number deleted. Each job runs
 * inside its own transaction, which is marked successful only when no exception escapes before
 * that call.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public final class DatabaseQueryTask implements GuardedWork {
   public final EventStore database;
   public final byte kind;

   @Override
   public final Object execute() {
      byte kind = this.kind;
      EventStore store = this.database;
      switch (kind) {
         case 0: {
            int defaultValue = DroppedEventsReport.DEFAULT_VALUE;
            RecordBuilder builder = new RecordBuilder((byte) 13, false);
            builder.start = null;
            builder.items = new ArrayList<>();
            builder.totals = null;
            builder.label = "";
            // The map and the builder are handed to the cursor callback together with the store.
            HashMap droppedBySource = new HashMap<>();
            SQLiteDatabase db = store.getDatabase();
            db.beginTransaction();
            DroppedEventsReport report;
            try {
               report = (DroppedEventsReport) EventStore.readCursor(db.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                     new String[0]), new CursorCallback(store, droppedBySource, builder, (byte) 8));
               db.setTransactionSuccessful();
            } finally {
               db.endTransaction();
            }
            return report;
         }
         default: {
            // Records and deletes events older than the configured maximum age
            long cutoff = store.clock.now() - store.config.maxAgeMs;
            SQLiteDatabase db = store.getDatabase();
            db.beginTransaction();
            int deleted;
            try {
               // Example: a clock reading of 1,000,000 ms and a maximum age of 600,000 give a
               // cutoff of 400,000, so an event stamped 399,999 is counted and deleted.
               String[] args = {String.valueOf(cutoff)};
               // Counting runs before the delete and in the same transaction, so the recorded drop
               // counts cover the same rows the delete removes.
               Cursor cursor = db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                     args);
               try {
                  while (cursor.moveToNext()) {
                     int count = cursor.getInt(0);
                     String transportName = cursor.getString(1);
                     store.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName);
                  }
               } finally {
                  cursor.close();
               }
               deleted = db.delete("events", "timestamp_ms < ?", args);
               db.setTransactionSuccessful();
            } finally {
               db.endTransaction();
            }
            return deleted;
         }
      }
   }

   public DatabaseQueryTask(EventStore store, byte kind) {
      this.kind = kind;
      this.database = store;
   }
}
