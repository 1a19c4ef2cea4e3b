/*
 * Packs many small database and storage callbacks into one Function1. The mode chosen at
 * construction picks the branch, and the stored string is the one argument every branch uses:
 * bound into a statement, used as a key or passed to a generated DAO method. Branches that run raw
 * SQL prepare a statement on the given connection, bind the string to parameter 1, read rows and
 * close the statement in a finally block. Any throwable from a branch, checked or not, leaves
 * invoke unchanged.
 */
package unnamed;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.SharedPreferences;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.brireria.android.data.services.store.database.AccountsDao_Impl;
import com.brireria.android.data.services.store.database.AssetListDao_Impl;
import com.brireria.android.data.services.store.database.AssetsDao_Impl;
import com.brireria.android.data.services.store.database.BalancesDao_Impl;
import com.brireria.android.data.services.store.database.ContactsDao_Impl;
import com.brireria.android.data.services.store.database.InAppNotificationsDao_Impl;
import com.valtatix.android.sdk.storage.data.dao.IdentitiesQueries;
import com.valtatix.android.sdk.storage.data.dao.JsonRpcHistoryQueries;
import com.valtatix.android.sdk.storage.data.dao.MetaDataQueries;
import com.valtatix.android.sdk.storage.data.dao.PairingQueries;

import java.util.ArrayList;

// Runs one of several single-string operations, selected by mode, on the argument it is invoked with.
public final class DaoOperation implements Function1 {
    /**
     * Selects the branch taken in invoke and stays fixed for the life of the object.
     */
    public final byte mode;
    /**
     * The single string each branch consumes: a SQL parameter, a preference key or an argument to
     * a DAO method.
     */
    public final String methodName;

    public DaoOperation(String methodName, byte mode) {
        this.mode = mode;
        this.methodName = methodName;
    }

    /**
     * Sets mode 16, the branch that writes the string into a StateHolder; the StateKeys argument
     * only selects this constructor and is not stored.
     */
    public DaoOperation(StateKeys keys, String methodName) {
        this.mode = 16;
        this.methodName = methodName;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            byte mode = this.mode;
            Long none = null;
            boolean trueValue = true;
            boolean falseValue = false;
            Unit unit = Unit.INSTANCE;
            String str = this.methodName;
            switch (mode) {
                case 0:
                    return AccountsDao_Impl.deleteWalletAccounts(str, (SQLiteConnection) obj);
                case 1:
                    StatementBinder.bindText((ResultCallback4) obj, str);
                    return unit;
                case 2:
                    return AssetListDao_Impl.queryAssetList(str, (SQLiteConnection) obj);
                case 3:
                    return AssetsDao_Impl.queryAssets(str, (SQLiteConnection) obj);
                case 4:
                    SqlPreparedStatement writer = (SqlPreparedStatement) obj;
                    // getClass() acts as an explicit null check, throwing NullPointerException
                    // before any binding when obj is null; the same idiom guards each cast
                    // connection, writer and editor below.
                    writer.getClass();
                    // SQLDelight's SqlPreparedStatement numbers parameters from 0, while the
                    // SQLiteStatement branches below bind at index 1.
                    writer.bindString(0, str);
                    return unit;
                case 5:
                    return BalancesDao_Impl.queryEnabledAssetIds(str, (SQLiteConnection) obj);
                case 6:
                    return BalancesDao_Impl.deleteBalancesByAssetId(str, (SQLiteConnection) obj);
                case 7:
                    ResultCallback4 callback4 = (ResultCallback4) obj;
                    StatementBinder.bindInt(callback4, 1);
                    StatementBinder.bindText(callback4, str);
                    return unit;
                case 8:
                    StatementBinder.bindValue((ResultCallback4) obj, str);
                    return unit;
                case 9:
                    ResultCallback4 cb = (ResultCallback4) obj;
                    StatementBinder.bindText(cb, str);
                    AccessibilityKey key = AccessibilityKeys.key;
                    PropertyDelegate delegate = StatementBinder.delegates[11];
                    Float floatVal = 0.0f;
                    key.getClass();
                    // After the string is bound, reports a zero float under the shared
                    // accessibility key through the same callback.
                    cb.onResult(key, floatVal);
                    return unit;
                case 10:
                    return ContactsDao_Impl.queryContacts(str, (SQLiteConnection) obj);
                case 11:
                    SQLiteConnection connection11 = (SQLiteConnection) obj;
                    connection11.getClass();
                    // Collects the ids of every work spec that depends on the given prerequisite;
                    // a prerequisite with no dependents yields an empty list, not null.
                    SQLiteStatement stmt11 = connection11.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                    ArrayList list;
                    try {
                        stmt11.bindText(1, str);
                        list = new ArrayList();
                        while (stmt11.step()) {
                            list.add(stmt11.getText(0));
                        }
                    } finally {
                        stmt11.close();
                    }
                    return list;
                case 12:
                    SQLiteConnection connection12 = (SQLiteConnection) obj;
                    connection12.getClass();
                    SQLiteStatement stmt12 = connection12.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                    try {
                        stmt12.bindText(1, str);
                        boolean result = stmt12.step();
                        // COUNT(*)>0 yields 1 or 0, and a missing row, which step() reports as
                        // false, also maps to false. Example: two dependency rows naming this
                        // prerequisite give 1, hence true.
                        return (result ? (int) stmt12.getLong(0) != 0 : false) ? trueValue : falseValue;
                    } finally {
                        stmt12.close();
                    }
                case 13:
                    SQLiteConnection connection13 = (SQLiteConnection) obj;
                    connection13.getClass();
                    // True when none of this work spec's prerequisites is in a state other than 2,
                    // including when it has no prerequisites at all, because COUNT(*) over an
                    // empty set is 0 and 0=0 gives 1.
                    SQLiteStatement stmt13 = connection13.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                    try {
                        stmt13.bindText(1, str);
                        boolean result2 = stmt13.step();
                        return (result2 ? (int) stmt13.getLong(0) != 0 : false) ? trueValue : falseValue;
                    } finally {
                        stmt13.close();
                    }
                case 14:
                    SQLiteConnection connection14 = (SQLiteConnection) obj;
                    connection14.getClass();
                    // The reverse of mode 11: lists the prerequisite ids of the given work spec.
                    SQLiteStatement stmt14 = connection14.prepare("SELECT prerequisite_id FROM dependency WHERE work_spec_id=?");
                    ArrayList list14;
                    try {
                        stmt14.bindText(1, str);
                        list14 = new ArrayList();
                        while (stmt14.step()) {
                            list14.add(stmt14.getText(0));
                        }
                    } finally {
                        stmt14.close();
                    }
                    return list14;
                case 15:
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) obj;
                    editor.getClass();
                    // Only stages the removal; it reaches storage when the caller commits or
                    // applies the editor.
                    editor.remove(str);
                    return unit;
                case 16:
                    StateHolder holder = (StateHolder) obj;
                    // Stores the string under the entry key before StateKeys.store runs with the
                    // same holder and string.
                    holder.putState(StateKeys.ENTRY_KEY, str);
                    StateKeys.store(holder, str);
                    return null;
                case 17:
                    ResultCallback4 cb64 = (ResultCallback4) obj;
                    StatementBinder.bindValue(cb64, str);
                    StatementBinder.bindFlag(cb64, 5);
                    return unit;
                case 18:
                    return IdentitiesQueries.bindIdentity(str, (SqlPreparedStatement) obj);
                case 19:
                    ResultCallback4 cb66 = (ResultCallback4) obj;
                    StatementBinder.bindValue(cb66, str);
                    StatementBinder.bindFlag(cb66, 5);
                    return unit;
                case 20:
                    return InAppNotificationsDao_Impl.queryNotifications(str, (SQLiteConnection) obj);
                case 21:
                    return JsonRpcHistoryQueries.bindJsonRpcHistory(str, (SqlPreparedStatement) obj);
                case 22:
                    SqlPreparedStatement writer69 = (SqlPreparedStatement) obj;
                    writer69.getClass();
                    writer69.bindString(0, str);
                    return unit;
                case 23:
                    return MetaDataQueries.bindMetaData(str, (SqlPreparedStatement) obj);
                case 24:
                    SqlPreparedStatement writer71 = (SqlPreparedStatement) obj;
                    writer71.getClass();
                    writer71.bindString(0, str);
                    return unit;
                case 25:
                    SqlPreparedStatement writer72 = (SqlPreparedStatement) obj;
                    writer72.getClass();
                    writer72.bindString(0, str);
                    return unit;
                case 26:
                    SqlPreparedStatement writer73 = (SqlPreparedStatement) obj;
                    writer73.getClass();
                    writer73.bindString(0, str);
                    return unit;
                case 27:
                    return PairingQueries.bindPairing(str, (SqlPreparedStatement) obj);
                case 28:
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    SQLiteStatement stmt = connection.prepare("SELECT long_value FROM Preference where `key`=?");
                    try {
                        stmt.bindText(1, str);
                        // Gives null both when no row has this key and when its long_value is
                        // NULL, so callers cannot tell the two apart. Example: a row holding
                        // long_value 42 yields Long 42.
                        return (stmt.step() && !stmt.isNull(0)) ? Long.valueOf(stmt.getLong(0)) : none;
                    } finally {
                        stmt.close();
                    }
                default:
                    // Any mode without its own case, including 29 and above and negative bytes,
                    // runs the same preference lookup as mode 28.
                    SQLiteConnection connection75 = (SQLiteConnection) obj;
                    connection75.getClass();
                    SQLiteStatement stmt75 = connection75.prepare("SELECT long_value FROM Preference where `key`=?");
                    try {
                        stmt75.bindText(1, str);
                        return (stmt75.step() && !stmt75.isNull(0)) ? Long.valueOf(stmt75.getLong(0)) : none;
                    } finally {
                        stmt75.close();
                    }
            }
        } catch (Throwable thrown) {
            // Routes the throwable through rethrow so checked exceptions from the DAO calls escape
            // without a throws clause; this throw is never reached, because rethrow throws first.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler treat T as unchecked at the call site; at run time
        // the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
