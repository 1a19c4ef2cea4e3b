/*
 * A task that, when executed, looks up a StoreSource for the wallet store and fetches its
 * main-thread guard. It then asks the guard to verify emptiness on the main thread.
 */
package unnamed;

public final class WalletCleanupTask extends Task {
    public final WalletStore walletStore;
    public final SessionProvider sessionHolder;

    public WalletCleanupTask(WalletStore walletStore, SessionProvider sessionHolder) {
        this.walletStore = walletStore;
        this.sessionHolder = sessionHolder;
    }

    @Override
    public final void execute() {
        StoreSource source = (StoreSource) ComposableLambdaFactory.get(this.walletStore, StoreSource.class);
        // The looked-up source is cast back to WalletStore to reach its guard provider, so the
        // lookup must return a WalletStore.
        MainThreadGuardApi guard = (MainThreadGuardApi) ((WalletStore) source).mainThreadGuardProvider.get();
        guard.verifyEmptyOnMainThread();
    }
}
