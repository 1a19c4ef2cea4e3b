/*
 * Builds the data-layer objects for one component and hands them out on request. The constructor
 * keeps the registry and owner, then creates 68 SwitchingProvider objects with ids 0 to 67, each
 * given the same registry and this component. The last five are stored only through a caching
 * wrapper. The repository methods read DAO providers off the registry, cast each result to its DAO
 * type, and wrap it in a new repository object on every call. No field changes after construction,
 * so the methods can be called in any order once the constructor returns.
 */
package unnamed;

import com.brireria.android.data.services.store.database.AssetListDao;
import com.brireria.android.data.services.store.database.AssetsDao;
import com.brireria.android.data.services.store.database.PerpetualPositionDao;
import com.brireria.android.data.services.store.database.SearchDao;
import com.brireria.android.data.services.store.database.StakeDao;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Serves as both the repository entry point and the dependency component, so one instance answers
 * both kinds of request from the same registry.
 */
public final class DaoProvider implements RepositoryEntryPoint, DependencyComponent {
    /**
     * Plain providers with ids 0 to 62; the id matching the field's number is the only argument
     * that differs between them.
     */
    public final SwitchingProvider provider0;
    public final SwitchingProvider provider1;
    public final SwitchingProvider provider10;
    public final SwitchingProvider provider11;
    public final SwitchingProvider provider12;
    public final SwitchingProvider provider13;
    public final SwitchingProvider provider14;
    public final SwitchingProvider provider15;
    public final SwitchingProvider provider16;
    public final SwitchingProvider provider17;
    public final SwitchingProvider provider18;
    public final SwitchingProvider provider19;
    public final SwitchingProvider provider2;
    public final SwitchingProvider provider20;
    public final SwitchingProvider provider21;
    public final SwitchingProvider provider22;
    public final SwitchingProvider provider23;
    public final SwitchingProvider provider24;
    public final SwitchingProvider provider25;
    public final SwitchingProvider provider26;
    public final SwitchingProvider provider27;
    public final SwitchingProvider provider28;
    public final SwitchingProvider provider29;
    public final SwitchingProvider provider3;
    public final SwitchingProvider provider30;
    public final SwitchingProvider provider31;
    public final SwitchingProvider provider32;
    public final SwitchingProvider provider33;
    public final SwitchingProvider provider34;
    public final SwitchingProvider provider35;
    public final SwitchingProvider provider36;
    public final SwitchingProvider provider37;
    public final SwitchingProvider provider38;
    public final SwitchingProvider provider39;
    public final SwitchingProvider provider4;
    public final SwitchingProvider provider40;
    public final SwitchingProvider provider41;
    public final SwitchingProvider provider42;
    public final SwitchingProvider provider43;
    public final SwitchingProvider provider44;
    public final SwitchingProvider provider45;
    public final SwitchingProvider provider46;
    public final SwitchingProvider provider47;
    public final SwitchingProvider provider48;
    public final SwitchingProvider provider49;
    public final SwitchingProvider provider5;
    public final SwitchingProvider provider50;
    public final SwitchingProvider provider51;
    public final SwitchingProvider provider52;
    public final SwitchingProvider provider53;
    public final SwitchingProvider provider54;
    public final SwitchingProvider provider55;
    public final SwitchingProvider provider56;
    public final SwitchingProvider provider57;
    public final SwitchingProvider provider58;
    public final SwitchingProvider provider59;
    public final SwitchingProvider provider6;
    public final SwitchingProvider provider60;
    public final SwitchingProvider provider61;
    public final SwitchingProvider provider62;
    /**
     * Typed as Provider rather than SwitchingProvider because they hold the DoubleCheck wrapper
     * returned by DoubleCheck.provider, not the SwitchingProvider itself.
     */
    public final Provider provider63;
    public final Provider provider64;
    public final Provider provider65;
    public final Provider provider66;
    public final Provider provider67;
    public final SwitchingProvider provider7;
    public final SwitchingProvider provider8;
    public final SwitchingProvider provider9;
    /**
     * Holds the registry passed in as serviceRegistry; every repository method reads its DAO
     * providers from this field.
     */
    public final ServiceRegistry database;
    public final ComponentOwner owner;

    /**
     * Each SwitchingProvider receives this before the constructor finishes. Fields assigned later
     * in the constructor, such as provider63 to provider67 when provider0 is built, are still null
     * at that moment.
     */
    public DaoProvider(ServiceRegistry serviceRegistry, WalletStore walletStore, ComponentOwner owner) {
        this.database = serviceRegistry;
        this.owner = owner;
        // The byte argument is 0 for every provider, so each provider differs from the others only
        // in its integer id.
        this.provider0 = new SwitchingProvider(serviceRegistry, this, 0, (byte) 0);
        this.provider1 = new SwitchingProvider(serviceRegistry, this, 1, (byte) 0);
        this.provider2 = new SwitchingProvider(serviceRegistry, this, 2, (byte) 0);
        this.provider3 = new SwitchingProvider(serviceRegistry, this, 3, (byte) 0);
        this.provider4 = new SwitchingProvider(serviceRegistry, this, 4, (byte) 0);
        this.provider5 = new SwitchingProvider(serviceRegistry, this, 5, (byte) 0);
        this.provider6 = new SwitchingProvider(serviceRegistry, this, 6, (byte) 0);
        this.provider7 = new SwitchingProvider(serviceRegistry, this, 7, (byte) 0);
        this.provider8 = new SwitchingProvider(serviceRegistry, this, 8, (byte) 0);
        this.provider9 = new SwitchingProvider(serviceRegistry, this, 9, (byte) 0);
        this.provider10 = new SwitchingProvider(serviceRegistry, this, 10, (byte) 0);
        this.provider11 = new SwitchingProvider(serviceRegistry, this, 11, (byte) 0);
        this.provider12 = new SwitchingProvider(serviceRegistry, this, 12, (byte) 0);
        this.provider13 = new SwitchingProvider(serviceRegistry, this, 13, (byte) 0);
        this.provider14 = new SwitchingProvider(serviceRegistry, this, 14, (byte) 0);
        this.provider15 = new SwitchingProvider(serviceRegistry, this, 15, (byte) 0);
        this.provider16 = new SwitchingProvider(serviceRegistry, this, 16, (byte) 0);
        this.provider17 = new SwitchingProvider(serviceRegistry, this, 17, (byte) 0);
        this.provider18 = new SwitchingProvider(serviceRegistry, this, 18, (byte) 0);
        this.provider19 = new SwitchingProvider(serviceRegistry, this, 19, (byte) 0);
        this.provider20 = new SwitchingProvider(serviceRegistry, this, 20, (byte) 0);
        this.provider21 = new SwitchingProvider(serviceRegistry, this, 21, (byte) 0);
        this.provider22 = new SwitchingProvider(serviceRegistry, this, 22, (byte) 0);
        this.provider23 = new SwitchingProvider(serviceRegistry, this, 23, (byte) 0);
        this.provider24 = new SwitchingProvider(serviceRegistry, this, 24, (byte) 0);
        this.provider25 = new SwitchingProvider(serviceRegistry, this, 25, (byte) 0);
        this.provider26 = new SwitchingProvider(serviceRegistry, this, 26, (byte) 0);
        this.provider27 = new SwitchingProvider(serviceRegistry, this, 27, (byte) 0);
        this.provider28 = new SwitchingProvider(serviceRegistry, this, 28, (byte) 0);
        this.provider29 = new SwitchingProvider(serviceRegistry, this, 29, (byte) 0);
        this.provider30 = new SwitchingProvider(serviceRegistry, this, 30, (byte) 0);
        this.provider31 = new SwitchingProvider(serviceRegistry, this, 31, (byte) 0);
        this.provider32 = new SwitchingProvider(serviceRegistry, this, 32, (byte) 0);
        this.provider33 = new SwitchingProvider(serviceRegistry, this, 33, (byte) 0);
        this.provider34 = new SwitchingProvider(serviceRegistry, this, 34, (byte) 0);
        this.provider35 = new SwitchingProvider(serviceRegistry, this, 35, (byte) 0);
        this.provider36 = new SwitchingProvider(serviceRegistry, this, 36, (byte) 0);
        this.provider37 = new SwitchingProvider(serviceRegistry, this, 37, (byte) 0);
        this.provider38 = new SwitchingProvider(serviceRegistry, this, 38, (byte) 0);
        this.provider39 = new SwitchingProvider(serviceRegistry, this, 39, (byte) 0);
        this.provider40 = new SwitchingProvider(serviceRegistry, this, 40, (byte) 0);
        this.provider41 = new SwitchingProvider(serviceRegistry, this, 41, (byte) 0);
        this.provider42 = new SwitchingProvider(serviceRegistry, this, 42, (byte) 0);
        this.provider43 = new SwitchingProvider(serviceRegistry, this, 43, (byte) 0);
        this.provider44 = new SwitchingProvider(serviceRegistry, this, 44, (byte) 0);
        this.provider45 = new SwitchingProvider(serviceRegistry, this, 45, (byte) 0);
        this.provider46 = new SwitchingProvider(serviceRegistry, this, 46, (byte) 0);
        this.provider47 = new SwitchingProvider(serviceRegistry, this, 47, (byte) 0);
        this.provider48 = new SwitchingProvider(serviceRegistry, this, 48, (byte) 0);
        this.provider49 = new SwitchingProvider(serviceRegistry, this, 49, (byte) 0);
        this.provider50 = new SwitchingProvider(serviceRegistry, this, 50, (byte) 0);
        this.provider51 = new SwitchingProvider(serviceRegistry, this, 51, (byte) 0);
        this.provider52 = new SwitchingProvider(serviceRegistry, this, 52, (byte) 0);
        this.provider53 = new SwitchingProvider(serviceRegistry, this, 53, (byte) 0);
        this.provider54 = new SwitchingProvider(serviceRegistry, this, 54, (byte) 0);
        this.provider55 = new SwitchingProvider(serviceRegistry, this, 55, (byte) 0);
        this.provider56 = new SwitchingProvider(serviceRegistry, this, 56, (byte) 0);
        this.provider57 = new SwitchingProvider(serviceRegistry, this, 57, (byte) 0);
        this.provider58 = new SwitchingProvider(serviceRegistry, this, 58, (byte) 0);
        this.provider59 = new SwitchingProvider(serviceRegistry, this, 59, (byte) 0);
        this.provider60 = new SwitchingProvider(serviceRegistry, this, 60, (byte) 0);
        this.provider61 = new SwitchingProvider(serviceRegistry, this, 61, (byte) 0);
        this.provider62 = new SwitchingProvider(serviceRegistry, this, 62, (byte) 0);
        // The last providers are wrapped before being stored.
        this.provider63 = DoubleCheck.provider(new SwitchingProvider(serviceRegistry, this, 63, (byte) 0));
        // DoubleCheck makes the first get() build the value and every later get() return that same
        // instance, guarded for concurrent callers. Providers 0 to 62 get no caching at this
        // level.
        this.provider64 = DoubleCheck.provider(new SwitchingProvider(serviceRegistry, this, 64, (byte) 0));
        this.provider65 = DoubleCheck.provider(new SwitchingProvider(serviceRegistry, this, 65, (byte) 0));
        this.provider66 = DoubleCheck.provider(new SwitchingProvider(serviceRegistry, this, 66, (byte) 0));
        this.provider67 = DoubleCheck.provider(new SwitchingProvider(serviceRegistry, this, 67, (byte) 0));
    }

    /**
     * Builds a new holder on each call. The cast throws ClassCastException if the registry's
     * assetsDao provider yields another type.
     */
    public final MultiTypeHolder assetsRepository() {
        Object obj = this.database.assetsDao.get();
        return new MultiTypeHolder((AssetsDao) obj);
    }

    /**
     * Differs from assetsRepository3 only in the byte passed to AssetPagingSource: 1 here and 2
     * there.
     */
    public final AssetPagingSource assetsRepository2() {
        Object obj = this.database.assetsDao.get();
        return new AssetPagingSource((AssetsDao) obj, (byte) 1);
    }

    public final LocalStore perpetualPositionRepository() {
        Object obj = this.database.perpetualPositionDao.get();
        PerpetualPositionDao perpetualPositionDao = (PerpetualPositionDao) obj;
        // Calling getClass() on the DAO works as a null check. A null DAO throws
        // NullPointerException here, before any LocalStore is created.
        perpetualPositionDao.getClass();
        // LocalStore is built with its no-arg constructor and its dao set afterwards, so the
        // object returned to the caller always has dao filled in.
        LocalStore localStore = new LocalStore();
        localStore.dao = perpetualPositionDao;
        return localStore;
    }

    public final AssetPagingSource assetsRepository3() {
        Object obj = this.database.assetsDao.get();
        return new AssetPagingSource((AssetsDao) obj, (byte) 2);
    }

    /**
     * Builds a new StakeRepository on each call around the stake DAO, passing the byte flag 1.
     */
    public final StakeRepository stakeRepository() {
        Object obj = this.database.stakeDao.get();
        return new StakeRepository((StakeDao) obj, (byte) 1);
    }

    public final SearchRepository searchRepository() {
        // Java evaluates the three get() calls left to right: assets, then search, then asset
        // list. If any cast fails, no SearchRepository is built.
        return new SearchRepository((AssetsDao) this.database.assetsDao.get(), (SearchDao) this.database.searchDao.get(), (AssetListDao) this.database.assetListDao.get());
    }
}
