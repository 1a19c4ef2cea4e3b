/*
 * Lazily creates one DataStore per holder from a serializer, a migration factory and a scope, and
 * returns that same instance on every later call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreFactory;
import androidx.datastore.core.Serializer;
import kotlin.reflect.KProperty;

public final class DataStoreHolder {
    public final String fileName;
    public volatile DataStore instance;
    public final Object lock;
    public final Function1 produceMigrations;
    public final Serializer serializer;
    public final CoroutineScope scope;

    public DataStoreHolder(String str, Serializer serializer, Function1 function1, CoroutineScope coroutineScope) {
        this.fileName = str;
        this.serializer = serializer;
        this.produceMigrations = function1;
        this.scope = coroutineScope;
        this.lock = new Object();
    }

    // Double-checked locking so the store is created only once per holder.
    public final Object getInstance(KProperty propertyDelegate, Object obj) {
        Context context = (Context) obj;
        context.getClass();
        propertyDelegate.getClass();
        // Reading the volatile field once into a local lets the fast path return without locking
        // once the store exists.
        DataStore dataStore = this.instance;
        if (dataStore == null) {
            synchronized (this.lock) {
                if (this.instance == null) {
                    // The application context is used for the migrations and the store, so the
                    // store does not hold whichever context first asked for it.
                    Context applicationContext = context.getApplicationContext();
                    Serializer serializer = this.serializer;
                    Function1 function1 = this.produceMigrations;
                    applicationContext.getClass();
                    // The migration list is produced once, inside the lock; null is passed as the
                    // corruption handler, and the last argument is a DataStoreInitializer built
                    // from the application context and this holder.
                    this.instance = DataStoreFactory.INSTANCE.create(serializer, null, (List) function1.invoke(applicationContext), this.scope, new DataStoreInitializer(applicationContext, this, (byte) 1));
                }
                dataStore = this.instance;
                dataStore.getClass();
            }
        }
        return dataStore;
    }
}
