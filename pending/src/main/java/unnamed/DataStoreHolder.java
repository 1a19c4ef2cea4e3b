package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class DataStoreHolder {
    public final String fileName;
    public volatile r87 instance;
    public final Object lock;
    public final Function1 produceMigrations;
    public final o57 serializer;
    public final CoroutineScope scope;

    public DataStoreHolder(String str, o57 serializer, Function1 function1, CoroutineScope coroutineScope) {
        this.fileName = str;
        this.serializer = serializer;
        this.produceMigrations = function1;
        this.scope = coroutineScope;
        this.lock = new Object();
    }

    // Double-checked locking so the store is created only once per holder.
    public final Object getInstance(PropertyDelegate propertyDelegate, Object obj) {
        Context context = (Context) obj;
        context.getClass();
        propertyDelegate.getClass();
        r87 dataStore = this.instance;
        if (dataStore == null) {
            synchronized (this.lock) {
                if (this.instance == null) {
                    Context applicationContext = context.getApplicationContext();
                    o57 serializer = this.serializer;
                    Function1 function1 = this.produceMigrations;
                    applicationContext.getClass();
                    this.instance = s87.a(serializer, (List) function1.invoke(applicationContext), this.scope, new DataStoreInitializer(applicationContext, this, (byte) 1));
                }
                dataStore = this.instance;
                dataStore.getClass();
            }
        }
        return dataStore;
    }
}
