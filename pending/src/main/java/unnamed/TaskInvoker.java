/*
 * Computes one value on demand, with kind choosing the branch; each branch casts input to the type
 * it expects. The branches wrap a route in a CollectorFlow, call a worker, enqueue a chain of work
 * continuations, label a row by its name, resolve a wallet's account, map a chain name, signal a
 * state holder, or read a camera's stream configuration map. Kind 5 rejects a chain whose own ids
 * appear among its prerequisites. Otherwise it writes the work into the database in one
 * transaction and schedules afterwards.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;

import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;

import java.util.HashSet;
import java.util.Iterator;

import uniffi.gemstone.BrireRiaDetails;

public final class TaskInvoker implements Function0 {
    public final byte kind;
    public final Object input;

    public TaskInvoker(final Object input, final byte kind) {
        this.kind = kind;
        this.input = input;
    }
    
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                final Route2 route2 = (Route2)this.input;
                return new CollectorFlow<Object>(route2);
            }
            case 6: {
                final Worker worker = (Worker)this.input;
                return worker.c();
            }
            // The chain's own ids are checked against prerequisiteIds, and any overlap means the
            // chain would wait on itself. For example, ids {a, b} and prerequisites {b, c} overlap
            // on b, so the chain is rejected before the database is touched.
            case 5: {
                final ContinuationChain continuationChain = (ContinuationChain)this.input;
                final String str = CycleDetector.TAG;
                final ContinuationContext context = continuationChain.context;
                boolean hasCycle = false;
                final HashSet hashSet = new HashSet();
                hashSet.addAll(continuationChain.ids);
                final HashSet prerequisites = ContinuationChain.prerequisiteIds(continuationChain);
                final Iterator iterator = hashSet.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        if (prerequisites.contains(iterator.next())) {
                            hasCycle = true;
                            break;
                        }
                        continue;
                    }
                    else {
                        hashSet.removeAll(continuationChain.ids);
                        break;
                    }
                }
                if (!hasCycle) {
                    context.getClass();
                    final ProcessorHandle schedulingExecutorService = context.processor;
                    final WorkDatabase mWorkDatabase = context.workDatabase;
                    mWorkDatabase.getClass();
                    final WorkDatabase workDatabase = mWorkDatabase;
                    // Work specs are applied and enqueued inside one transaction. endTransaction
                    // runs in finally, and setTransactionSuccessful is reached only when both
                    // steps finish, so a failure in either step is not committed.
                    workDatabase.beginTransaction();
                    final boolean needsScheduling;
                    try {
                        schedulingExecutorService.getClass();
                        WorkSpecUpdater2.apply(workDatabase, schedulingExecutorService, continuationChain);
                        needsScheduling = CycleDetector.enqueue(continuationChain);
                        workDatabase.setTransactionSuccessful();
                    }
                    finally {
                        workDatabase.endTransaction();
                    }
                    // Scheduling runs only after the transaction has ended, so the schedulers see
                    // committed work. It is skipped when enqueue reports that nothing needs
                    // scheduling.
                    if (needsScheduling) {
                        WorkDispatcher.schedule(schedulingExecutorService, workDatabase, context.schedulers);
                    }
                }
                else {
                    // Null is returned only if Fail.raise returns instead of throwing.
                    Fail.raise("WorkContinuation has cycles (", continuationChain, ")");
                    return null;
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final BrireRiaDetails brireRiaDetails = (BrireRiaDetails)this.input;
                return TextValue.of(brireRiaDetails.getRow().getName());
            }
            case 3: {
                final WalletAccountPair walletAccountPair = (WalletAccountPair)this.input;
                final WalletId2 walletId = walletAccountPair.wallet;
                final Lazy accountType = walletAccountPair.accountType;
                // accountType is a Lazy: it is evaluated on the first getValue, and the same value
                // is reused in the error message.
                final Account account = AccountLookup.find(walletId, (Chain)accountType.getValue());
                if (account != null) {
                    return account;
                }
                // As in case 5, null is returned only if Fail.raise does not throw.
                Fail.raise("Wallet has no ", (Chain)accountType.getValue(), " account");
                return null;
            }
            case 2: {
                final String str2 = (String)this.input;
                return ChainNameMapper.map(str2);
            }
            case 0: {
                final StateHolder4 stateHolder4 = (StateHolder4)this.input;
                // Each call stores Unit in the signal again, so the write itself is the event, and
                // the returned Unit carries no data.
                stateHolder4.signal.setValue(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            // Any other kind treats input as a CameraProvider. key.getClass() null-checks the key
            // constant. When the characteristics lack the map, an error is logged and null is
            // returned.
            default: {
                final CharacteristicsSource source = ((CameraProvider)this.input).characteristics;
                final CameraCharacteristics.Key key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                key.getClass();
                final StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap)((CharacteristicsReader)source).get(key);
                if (streamConfigurationMap != null) {
                    return streamConfigurationMap;
                }
                Logger3.error("Required value was null.");
                return null;
            }
        }
    }
}
