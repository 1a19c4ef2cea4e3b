/*
 * Wraps a database implementation and a case id so that a zero-argument function returns one of
 * the database's lazily created DAO objects. invoke chooses one static lazyDao accessor on the
 * implementation by the id fixed at construction and passes it the stored database.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.brireria.android.data.services.store.database.GemDatabase_Impl;

public final class DatabaseTableFactory implements Function0 {
    /**
     * Ids 0 to 19 each map to a specific accessor. Every other value, including negative bytes,
     * falls through to lazyDao$4.
     */
    public final byte caseId;
    public final GemDatabase_Impl database;

    public DatabaseTableFactory(GemDatabase_Impl gemDatabase_Impl, byte b) {
        this.caseId = b;
        this.database = gemDatabase_Impl;
    }

    @Override
    public final Object invoke() {
        GemDatabase_Impl database = this.database;
        // Ids do not follow the accessor suffixes; for example id 0 returns lazyDao$15 and id 13
        // returns lazyDao$3. An id and its accessor must be matched by reading this table, not
        // derived from each other.
        switch (this.caseId) {
            case 0:
                return GemDatabase_Impl.lazyDao$15(database);
            case 1:
                return GemDatabase_Impl.lazyDao$14(database);
            case 2:
                return GemDatabase_Impl.lazyDao$16(database);
            case 3:
                return GemDatabase_Impl.lazyDao$22(database);
            case 4:
                return GemDatabase_Impl.lazyDao$20(database);
            case 5:
                return GemDatabase_Impl.lazyDao$11(database);
            case 6:
                return GemDatabase_Impl.lazyDao$17(database);
            case 7:
                return GemDatabase_Impl.lazyDao$18(database);
            case 8:
                return GemDatabase_Impl.lazyDao$19(database);
            case 9:
                return GemDatabase_Impl.lazyDao$21(database);
            case 10:
                return GemDatabase_Impl.lazyDao$13(database);
            case 11:
                return GemDatabase_Impl.lazyDao$6(database);
            case 12:
                return GemDatabase_Impl.lazyDao$7(database);
            case 13:
                return GemDatabase_Impl.lazyDao$3(database);
            case 14:
                return GemDatabase_Impl.lazyDao$10(database);
            case 15:
                return GemDatabase_Impl.lazyDao$2(database);
            case 16:
                return GemDatabase_Impl.lazyDao$5(database);
            case 17:
                return GemDatabase_Impl.lazyDao$12(database);
            case 18:
                return GemDatabase_Impl.lazyDao$9(database);
            case 19:
                return GemDatabase_Impl.lazyDao$8(database);
            default:
                return GemDatabase_Impl.lazyDao$4(database);
        }
    }
}
