package unnamed;

import android.content.Context;

import androidx.datastore.DataStoreFile;
import kotlin.jvm.functions.Function0;

/**
 * The file a DataStoreHolder's store lives in: the holder's file name under the application's
 * "datastore" directory. Kind 1 is the only use in the tree (DataStoreHolder's produceFile).
 */
public final class DataStoreInitializer implements Function0 {
    public final Context context;
    public final DataStoreHolder holder;
    public final byte kind;

    public DataStoreInitializer(Context context, DataStoreHolder holder, byte kind) {
        this.context = context;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return DataStoreFile.dataStoreFile(this.context, this.holder.fileName);
    }
}
