/*
 * One class serves three unrelated interfaces, and each method casts the shared owner to a
 * different type. create builds a database helper that uses the no-backup directory.
 * restoreTransportContexts reads, inside a transaction, every transport context that still has
 * events, then hands each one to the push subscription manager. analyze keeps camera frames whose
 * focus, exposure and white balance have settled, in a bounded deque. An instance only works
 * through the interface that matches the owner it was built with.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;

public final class TransportContextHelper implements OpenHelperFactory, DatabaseOperation, ImageAnalyzer {
    /**
     * Cast to Context in create, DatabaseHolder in restoreTransportContexts and CameraProvider in
     * analyze; a method whose cast does not match the owner throws ClassCastException.
     */
    public final Object owner;
    
    public TransportContextHelper(Object owner) {
        
        this.owner = owner;
    }
    
    @Override
    public SqliteOpenHelper create(ConfigSource configuration) {
        Context context = (Context)this.owner;
        // These getClass calls act as null checks, so a null context or callback throws
        // NullPointerException here.
        context.getClass();
        String file = configuration.b;
        ErrorHandler callback = configuration.c;
        callback.getClass();

        // A null or empty name is rejected: the method logs the message and returns null instead
        // of a helper.
        if (file != null && file.length() != 0) {
            return new DatabaseConfig(context, file, callback, true, true);
        } else {
            Logger3.r("Must set a non-null database name to a configuration that uses the no backup directory.");
            return null;
        }
    }

    @Override
    public Object restoreTransportContexts() {
        DatabaseHolder db = (DatabaseHolder)this.owner;
        SQLiteDatabase database = ((SqliteHelperWrapper)db.s).p();
        // The query runs in one transaction; the finally block always ends it, and it commits only
        // if setTransactionSuccessful was reached.
        database.beginTransaction();
        ArrayList<TransportContext> list;
        try {
            // The join with events keeps only contexts referenced by at least one event, and
            // distinct returns each of them once.
            Cursor cursor = database.rawQuery(
                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                new String[0]
            );
            try {
                list = new ArrayList<>();
                while (cursor.moveToNext()) {
                    CryptoHolder builder = TransportContext.a();
                    String backendName = cursor.getString(1);
                    builder.M(backendName);

                    int priority = cursor.getInt(2);
                    // The stored integer priority goes through PriorityMapper.b before it is set
                    // on the builder.
                    builder.Y = PriorityMapper.b(priority);
                    String extras = cursor.getString(3);

                    byte[] extrasBytes;
                    // A null extras column stays null; any other value is Base64 text decoded with
                    // flag 0 into bytes.
                    if (extras == null) {
                        extrasBytes = null;
                    } else {
                        extrasBytes = Base64.decode(extras, 0);
                    }

                    builder.X = extrasBytes;
                    TransportContext transport = builder.o();
                    list.add(transport);
                }
            } finally {
                // The cursor is closed even if building a context throws; the exception then skips
                // setTransactionSuccessful, so the transaction is not committed.
                cursor.close();
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

        // H receives each collected context, with 1 and false, only after the transaction has
        // ended, so none of these calls run inside it.
        for (TransportContext transport : list) {
            ((PushSubscriptionManager)db.X).H(transport, 1, false);
        }

        return null;
    }

    @Override
    public void analyze(ImageReaderProxy imageProxy) {
        CameraProvider provider = (CameraProvider)this.owner;
        Object evicted = null;

        try {
            // If acquiring the frame throws IllegalStateException, the catch below only logs it
            // and the frame is dropped.
            CapturedImage img = imageProxy.f();
            if (img != null) {
                LocalPreferencesAdapter strategy = provider.c;
                strategy.getClass();
                CapturedImageInfo meta = img.g0();
                CameraState connectionMode = null;
                // Camera state is read only from Camera2Result metadata; any other metadata leaves
                // connectionMode null, and the image is then closed.
                if (meta instanceof Camera2Result) {
                    connectionMode = ((Camera2Result)meta).a;
                }

                // The frame is kept only when focus is locked or passively focused and both
                // exposure and white balance have converged; any other frame is closed at once.
                if (connectionMode == null
                        || (connectionMode.j() != AfState.LOCKED_FOCUSED && connectionMode.j() != AfState.PASSIVE_FOCUSED)
                        || (connectionMode.i() != AeState.CONVERGED || connectionMode.h() != AwbState.CONVERGED)) {

                    img.close();
                    return;
                }

                // Under the lock on strategy.X, a deque that already holds three or more images
                // first yields an entry from g; for example, with three held, g is called and the
                // new frame is added at the front.
                synchronized (strategy.X) {
                    if (((ArrayDeque)strategy.s).size() >= 3) {
                        evicted = strategy.g();
                    }

                    ((ArrayDeque)strategy.s).addFirst(img);
                }

                // The evicted image is closed after the lock has been released.
                if (evicted != null) {
                    ((CapturedImage)evicted).close();
                }
            }
        } catch (IllegalStateException ignored) {
            // Logs only when the CXCP tag is enabled at level 6, Android's ERROR priority.
            if (CameraLog.R(6, "CXCP")) {
                Log.e("CXCP", "Failed to acquire latest image");
            }
        }
    }

}
