/*
 * Maps a pair of string argument and type code to one of many single-argument callbacks. invoke
 * casts its input to whatever the selected branch expects, runs that query, binding or
 * registration with the stored argument, and returns the branch's result. Binding and write
 * branches return Unit, while read branches return a list, a nullable value or the delegated DAO
 * call's own result. Each branch that prepares a statement closes it in a finally block, so the
 * statement is released on success and on failure. Whatever a branch throws passes through rethrow
 * unchanged.
 */
package unnamed;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;

import com.brireria.android.data.services.store.database.PricesDao_Impl;
import com.brireria.android.data.services.store.database.SearchDao_Impl;
import com.brireria.android.data.services.store.database.SupportMessagesDao_Impl;
import com.brireria.android.data.services.store.database.TransactionsDao_Impl;
import com.valtatix.android.di.CoreStorageModuleKt;
import com.valtatix.android.sdk.storage.data.dao.PushMessageQueries;
import com.valtatix.sign.SignDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Both fields are final, so one instance can be invoked any number of times; each call works only
 * with its input and those two fields.
 */
public final class DatabaseQuery implements Function1 {
    /**
     * Selects the branch in invoke. Codes 0 to 28 each have their own case, and every other byte
     * value, negatives included, falls to the default workname lookup.
     */
    public final byte type;
    /**
     * The one string every branch works with: a bound SQL parameter, a lookup key, a module
     * argument, or the base text for case 15.
     */
    public final String argument;

    /**
     * No check is made here, so a bad argument or code only shows up inside the branch that uses
     * it.
     */
    public DatabaseQuery(String argument, byte type) {
        this.type = type;
        this.argument = argument;
    }

    // Each type selects one query or binding body run with the stored string argument.
    @Override
    public final Object invoke(Object input) {
        // The try covers every branch so that the catch below can pass on whatever escapes,
        // checked exceptions included, without declaring them.
        try {
            byte type = this.type;
            // Stays null unless a branch sets it; cases 25 and 27 return it when no row or no
            // value is found.
            Object emptyResult = null;
            Unit unit = Unit.INSTANCE;
            String argument = this.argument;
            switch (type) {
                // Cases 0 and 1 delegate to two prices DAO helpers, passing the argument and the
                // input cast to Continuation2.
                case 0:
                    return PricesDao_Impl.e(argument, (Continuation2) input);
                case 1:
                    return PricesDao_Impl.m(argument, (Continuation2) input);
                case 2:
                    {
                        // getClass() serves only as a null check: a null input throws
                        // NullPointerException before anything is bound.
                        SqlPreparedStatement writer = (SqlPreparedStatement) input;
                        writer.getClass();
                        // SQLDelight statements use zero-based indexes, so this fills the first
                        // and only parameter of the statement's query.
                        writer.bindString(0, argument);
                        return unit;
                    }
                // Cases 3, 4, 12 and 18 bind exactly as case 2 does: the argument alone at index
                // 0.
                case 3:
                    {
                        SqlPreparedStatement writer = (SqlPreparedStatement) input;
                        writer.getClass();
                        writer.bindString(0, argument);
                        return unit;
                    }
                case 4:
                    {
                        SqlPreparedStatement writer = (SqlPreparedStatement) input;
                        writer.getClass();
                        writer.bindString(0, argument);
                        return unit;
                    }
                case 5:
                    // Case 5 leaves the binding to PushMessageQueries.b, which receives both the
                    // argument and the statement.
                    return PushMessageQueries.b(argument, (SqlPreparedStatement) input);
                case 6:
                    // Cases 6 to 9 each call a different search DAO helper with the same argument.
                    return SearchDao_Impl.e(argument, (Continuation2) input);
                case 7:
                    return SearchDao_Impl.a(argument, (Continuation2) input);
                case 8:
                    return SearchDao_Impl.c(argument, (Continuation2) input);
                case 9:
                    return SearchDao_Impl.d(argument, (Continuation2) input);
                case 10:
                    // Case 10 hands the input and the argument to ArgumentBinder.e and then
                    // returns Unit.
                    ArgumentBinder.e((ResultCallback4) input, argument);
                    return unit;
                case 11:
                    {
                        SqlPreparedStatement writer = (SqlPreparedStatement) input;
                        writer.getClass();
                        // The query must declare two parameters in this order: index 0 is fixed to
                        // true and index 1 receives the argument.
                        writer.bindBoolean(0, Boolean.TRUE);
                        writer.bindString(1, argument);
                        return unit;
                    }
                case 12:
                    {
                        SqlPreparedStatement writer = (SqlPreparedStatement) input;
                        writer.getClass();
                        writer.bindString(0, argument);
                        return unit;
                    }
                case 13:
                    {
                        // Case 13 fetches the work status rows for the work name in the argument
                        // and converts them with WorkSpec.WORK_INFO_MAPPER.
                        WorkDatabase database = (WorkDatabase) input;
                        database.getClass();
                        Object workInfos = WorkSpec.WORK_INFO_MAPPER.apply_2(database.workSpecDao().getWorkStatusPojoForName(argument));
                        // A second null check, this time on the mapped result, before it is cast
                        // to List.
                        workInfos.getClass();
                        return (List) workInfos;
                    }
                case 14:
                    {
                        // Case 14 fills a DI module. The input is the module being built, and the
                        // argument reaches only the included storage module and the SignDatabase
                        // factory.
                        DiModule module = (DiModule) input;
                        module.getClass();
                        SignDatabase.Companion.getClass();
                        TypeQualifier typeQualifier = TypeHelper.a;
                        typeQualifier.b(SignDatabase.class);
                        DiModule[] modules = {CoreStorageModuleKt.sdkBaseStorageModule(StaticValues.A1, argument)};
                        CollectionUtils.n0(module.e, modules);
                        // StringSwitchFactory captures the argument, which makes the SignDatabase
                        // definition the only registration tied to this call's string.
                        StringSwitchFactory factory = new StringSwitchFactory(argument, (byte) 6);
                        // Every definition below uses this same qualifier and
                        // DefinitionKind.Singleton.
                        DiQualifier qualifier = ScopeRegistry.c;
                        KClassRef kClass1 = typeQualifier.b(SignDatabase.class);
                        DefinitionKind scope = DefinitionKind.Singleton;
                        DefinitionEntry definition = new DefinitionEntry(qualifier, kClass1, null, factory, scope);
                        module.a(new SingleFactory(definition));
                        // Each SwitchLambda4 code is paired with the type registered beside it,
                        // first codes 23 to 26 and then 14 to 22. Changing a code changes which
                        // factory that type gets.
                        SwitchLambda4 lambda = new SwitchLambda4((byte) 23);
                        KClassRef kClass2 = typeQualifier.b(SessionStore.class);
                        DefinitionEntry definition1 = new DefinitionEntry(qualifier, kClass2, null, lambda, scope);
                        module.a(new SingleFactory(definition1));
                        SwitchLambda4 lambda1 = new SwitchLambda4((byte) 24);
                        KClassRef kClass3 = typeQualifier.b(NamespaceDatabase.class);
                        DefinitionEntry definition2 = new DefinitionEntry(qualifier, kClass3, null, lambda1, scope);
                        module.a(new SingleFactory(definition2));
                        SwitchLambda4 lambda2 = new SwitchLambda4((byte) 25);
                        KClassRef kClass4 = typeQualifier.b(TempNamespaceDao.class);
                        DefinitionEntry definition3 = new DefinitionEntry(qualifier, kClass4, null, lambda2, scope);
                        module.a(new SingleFactory(definition3));
                        SwitchLambda4 lambda3 = new SwitchLambda4((byte) 26);
                        KClassRef kClass5 = typeQualifier.b(ProposalRecordStore.class);
                        DefinitionEntry definition4 = new DefinitionEntry(qualifier, kClass5, null, lambda3, scope);
                        module.a(new SingleFactory(definition4));
                        SwitchLambda4 lambda4 = new SwitchLambda4((byte) 14);
                        KClassRef kClass6 = typeQualifier.b(NamespaceRecordStore.class);
                        DefinitionEntry definition5 = new DefinitionEntry(qualifier, kClass6, null, lambda4, scope);
                        module.a(new SingleFactory(definition5));
                        SwitchLambda4 lambda5 = new SwitchLambda4((byte) 15);
                        KClassRef kClass7 = typeQualifier.b(ProposalQueries.class);
                        DefinitionEntry definition6 = new DefinitionEntry(qualifier, kClass7, null, lambda5, scope);
                        module.a(new SingleFactory(definition6));
                        SwitchLambda4 lambda6 = new SwitchLambda4((byte) 16);
                        KClassRef kClass8 = typeQualifier.b(RequestQueries.class);
                        DefinitionEntry definition7 = new DefinitionEntry(qualifier, kClass8, null, lambda6, scope);
                        module.a(new SingleFactory(definition7));
                        SwitchLambda4 lambda7 = new SwitchLambda4((byte) 17);
                        KClassRef kClass9 = typeQualifier.b(DatabaseBackedAdapter.class);
                        DefinitionEntry definition8 = new DefinitionEntry(qualifier, kClass9, null, lambda7, scope);
                        module.a(new SingleFactory(definition8));
                        SwitchLambda4 lambda9 = new SwitchLambda4((byte) 18);
                        KClassRef kClass10 = typeQualifier.b(JsonCodec.class);
                        DefinitionEntry definition9 = new DefinitionEntry(qualifier, kClass10, null, lambda9, scope);
                        module.a(new SingleFactory(definition9));
                        SwitchLambda4 lambda10 = new SwitchLambda4((byte) 19);
                        KClassRef kClass11 = typeQualifier.b(ProposalCleaner.class);
                        DefinitionEntry definition10 = new DefinitionEntry(qualifier, kClass11, null, lambda10, scope);
                        module.a(new SingleFactory(definition10));
                        SwitchLambda4 lambda11 = new SwitchLambda4((byte) 20);
                        KClassRef kClass12 = typeQualifier.b(KeyStorage.class);
                        DefinitionEntry definition11 = new DefinitionEntry(qualifier, kClass12, null, lambda11, scope);
                        module.a(new SingleFactory(definition11));
                        SwitchLambda4 lambda12 = new SwitchLambda4((byte) 21);
                        KClassRef kClass13 = typeQualifier.b(LinkModeRepository.class);
                        DefinitionEntry definition12 = new DefinitionEntry(qualifier, kClass13, null, lambda12, scope);
                        module.a(new SingleFactory(definition12));
                        SwitchLambda4 lambda13 = new SwitchLambda4((byte) 22);
                        KClassRef kClass14 = typeQualifier.b(PairingStorage.class);
                        // The last definition is handed, together with the module, to TextJoiner.v
                        // instead of being registered through module.a.
                        TextJoiner.v(new DefinitionEntry(qualifier, kClass14, null, lambda13, scope), module);
                        return unit;
                    }
                case 15:
                    {
                        // Case 15 merges the input text with the argument through a local copy, so
                        // the field never changes and every call starts from the same base.
                        String text = (String) input;
                        text.getClass();
                        // When TextChecks.L0 accepts the text, the longer string wins and a tie
                        // goes to the text. For example, argument "ab" with text "xy" returns
                        // "xy", but with text "x" it returns "ab".
                        if (TextChecks.L0(text)) {
                            if (text.length() >= argument.length()) {
                                argument = text;
                            }
                        } else {
                            // Otherwise the text is appended: argument "ab" and text "c" give
                            // "abc".
                            argument = argument.concat(text);
                        }
                        return argument;
                    }
                case 16:
                    // Case 16 delegates to the support messages DAO helper.
                    return SupportMessagesDao_Impl.d(argument, (Continuation2) input);
                case 17:
                    {
                        Continuation2 connection = (Continuation2) input;
                        connection.getClass();
                        // B0 prepares the SQL, F binds the argument to its single placeholder at
                        // position 1, and a single v0 call executes the delete.
                        SqliteStatement statement = connection.B0("DELETE FROM SystemIdInfo where work_spec_id=?");
                        try {
                            statement.F(1, argument);
                            statement.v0();
                        } finally {
                            // Closing in finally frees the statement even when binding or
                            // executing throws.
                            statement.close();
                        }
                        return unit;
                    }
                case 18:
                    {
                        SqlPreparedStatement writer = (SqlPreparedStatement) input;
                        writer.getClass();
                        writer.bindString(0, argument);
                        return unit;
                    }
                case 19:
                    {
                        // Case 19 adds one entry to the list scope. Its content is a
                        // TextOverlayLambda over the argument, wrapped in a LocalKey.
                        ListContentScope target = (ListContentScope) input;
                        target.getClass();
                        TextOverlayLambda overlay = new TextOverlayLambda(argument, (byte) 0);
                        ListContentScope.o0(target, null, new LocalKey(873406161, true, overlay), 3);
                        return unit;
                    }
                case 20:
                    {
                        // Case 20 calls ArgumentBinder.h with 1 and then ArgumentBinder.i with the
                        // argument, both on the same callback and in that order.
                        ResultCallback4 callback = (ResultCallback4) input;
                        ArgumentBinder.h(callback, 1);
                        ArgumentBinder.i(callback, argument);
                        return unit;
                    }
                case 21:
                    // Cases 21 and 22 delegate to two transactions DAO helpers.
                    return TransactionsDao_Impl.q(argument, (Continuation2) input);
                case 22:
                    return TransactionsDao_Impl.i(argument, (Continuation2) input);
                case 23:
                    {
                        Continuation2 connection = (Continuation2) input;
                        connection.getClass();
                        // Each matching row adds its first column, so the list holds one work spec
                        // id per workname row. It is empty, not null, when the name has no rows.
                        SqliteStatement statement = connection.B0("SELECT work_spec_id FROM workname WHERE name=?");
                        ArrayList list;
                        try {
                            statement.F(1, argument);
                            list = new ArrayList<>();
                            // The loop runs while v0 reports another row and ends after the last
                            // one.
                            while (statement.v0()) {
                                list.add(statement.f0(0));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 24:
                    {
                        Continuation2 connection = (Continuation2) input;
                        connection.getClass();
                        // The reverse of case 23: it collects every name recorded for one work
                        // spec id, in the order the query returns them.
                        SqliteStatement statement = connection.B0("SELECT name FROM workname WHERE work_spec_id=?");
                        ArrayList list;
                        try {
                            statement.F(1, argument);
                            list = new ArrayList<>();
                            while (statement.v0()) {
                                list.add(statement.f0(0));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 25:
                    {
                        Continuation2 connection = (Continuation2) input;
                        connection.getClass();
                        // Case 25 reads at most one row. A missing row or a NULL blob leaves
                        // emptyResult null, and that null is returned.
                        SqliteStatement statement = connection.B0("SELECT progress FROM WorkProgress WHERE work_spec_id=?");
                        try {
                            statement.F(1, argument);
                            if (statement.v0()) {
                                byte[] bytes;
                                if (statement.isNull(0)) {
                                    bytes = null;
                                } else {
                                    bytes = statement.getBlob(0);
                                }
                                if (bytes != null) {
                                    OutputData outputData = OutputData.b;
                                    // A non-null blob is turned into the returned value by
                                    // WorkSpecUpdater2.m.
                                    emptyResult = WorkSpecUpdater2.m(bytes);
                                }
                            }
                        } finally {
                            statement.close();
                        }
                        return emptyResult;
                    }
                case 26:
                    {
                        Continuation2 connection = (Continuation2) input;
                        connection.getClass();
                        // Case 26 clears the stored progress for the id. Matching no row is not an
                        // error, and Unit is still returned.
                        SqliteStatement statement = connection.B0("DELETE from WorkProgress where work_spec_id=?");
                        try {
                            statement.F(1, argument);
                            statement.v0();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                case 27:
                    {
                        Continuation2 connection = (Continuation2) input;
                        connection.getClass();
                        SqliteStatement statement = connection.B0("SELECT schedule_requested_at FROM workspec WHERE id=?");
                        try {
                            statement.F(1, argument);
                            // Returns the timestamp boxed as a Long, or null when there is no row
                            // or the column is NULL. The finally block still closes the statement
                            // after this return.
                            return statement.v0() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : emptyResult;
                        } finally {
                            statement.close();
                        }
                    }
                case 28:
                    {
                        Continuation2 connection = (Continuation2) input;
                        connection.getClass();
                        // Case 28 deletes the workspec row whose id equals the argument.
                        SqliteStatement statement = connection.B0("DELETE FROM workspec WHERE id=?");
                        try {
                            statement.F(1, argument);
                            statement.v0();
                        } finally {
                            statement.close();
                        }
                        return unit;
                    }
                default:
                    {
                        Continuation2 connection = (Continuation2) input;
                        connection.getClass();
                        // Default branch: each workspec tied to the work name becomes a
                        // WorkIdState holding its id and its decoded state.
                        SqliteStatement statement = connection.B0("SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                        ArrayList list;
                        try {
                            statement.F(1, argument);
                            list = new ArrayList<>();
                            while (statement.v0()) {
                                String workId = statement.f0(0);
                                // The state column is read as a long and narrowed to int before
                                // WorkTypeConverters.f maps it.
                                WorkStateValue state = WorkTypeConverters.f((int) statement.getLong(1));
                                // A null check on the id read from column 0, made before the id is
                                // stored in the record.
                                workId.getClass();
                                WorkIdState info = new WorkIdState();
                                info.a = workId;
                                info.b = state;
                                list.add(info);
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
            }
        } catch (Throwable throwable) {
            // Whatever any branch throws, checked or not, leaves invoke unwrapped, so callers see
            // the original exception type.
            throw rethrow(throwable);
        }
    }

    /**
     * Throws its argument through an unchecked cast to the type parameter, so it never returns
     * normally. The RuntimeException return type only lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
