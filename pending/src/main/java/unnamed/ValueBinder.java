/*
 * Applies one key and value pair to a target chosen by the kind byte when invoked. Kinds 0, 3 and
 * 4 run DAO statements on a SQLiteConnection, 1 writes a string into a SharedPreferences editor, 2
 * binds into a SqlPreparedStatement, and any other value runs a wallet query.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.SharedPreferences;

import androidx.sqlite.SQLiteConnection;

import app.cash.sqldelight.db.SqlPreparedStatement;

import com.brireria.android.data.services.store.database.BalancesDao_Impl;
import com.brireria.android.data.services.store.database.TransactionsDao_Impl;
import com.brireria.android.data.services.store.database.WalletsDao_Impl;
import com.valtatix.android.sdk.storage.data.dao.MetaDataQueries;

public final class ValueBinder implements Function1 {
    public final byte kind;
    public final String key;
    public final String name;


    public ValueBinder(String key, String value, byte i) {
        this.kind = i;
        this.key = key;
        this.name = value;
    }



    @Override
    public final Object invoke(Object object) {
        // The argument is cast to the type its kind expects, so an editor passed with kind 0
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                return BalancesDao_Impl.executeWithKeys(this.key, this.name, (SQLiteConnection) object);
            case 1:
                {
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) object;
                    editor.putString(this.key, this.name);
                    // The edit is only staged on the editor here; it persists once commit or apply
                    // is called on it.
                    return Unit.INSTANCE;
                }
            case 2:
                return MetaDataQueries.bindKeys(this.key, this.name, (SqlPreparedStatement) object);
            case 3:
                return TransactionsDao_Impl.executeWithKeys(this.key, this.name, (SQLiteConnection) object);
            case 4:
                return WalletsDao_Impl.executeWithKeys(this.key, this.name, (SQLiteConnection) object);
            default:
                return WalletsDao_Impl.queryWithKeys(this.key, this.name, (SQLiteConnection) object);
        }
    }
}
