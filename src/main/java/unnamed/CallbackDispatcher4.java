/*
 * Completes or fails a void foreign future held together with its handle, picking the path from
 * the byte kind. Even kinds from 0 to 28 call completeVoid with the Unit argument. Odd kinds from
 * 1 to 27, and any kind outside 0 to 28, call failVoid with a UniffiRustCallStatus.ByValue. The
 * future and handle are fixed at construction and forwarded unchanged on every call, so one
 * instance serves a single pending future.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import uniffi.gemstone.UniffiForeignFutureCompleteVoid;
import uniffi.gemstone.UniffiRustCallStatus;
import uniffi.gemstone.uniffiCallbackInterfaceGemRecentActivityStore;
import uniffi.gemstone.uniffiCallbackInterfaceGemSearchStore;
import uniffi.gemstone.uniffiCallbackInterfaceGemStakeStore;
import uniffi.gemstone.uniffiCallbackInterfaceGemStreamConnection;
import uniffi.gemstone.uniffiCallbackInterfaceGemSupportStore;
import uniffi.gemstone.uniffiCallbackInterfaceGemTransactionStateStore;

/**
 * One class covers many callbacks; the kind set at construction decides which one this instance
 * is.
 */
public final class CallbackDispatcher4
implements Function1 {
    /**
     * Only the parity matters for the values 0 to 28: even means success and expects Unit, odd
     * means failure and expects a call status.
     */
    public final byte kind;
    public final UniffiForeignFutureCompleteVoid future;
    public final long handle;

    /**
     * Argument order is future, handle, kind, unlike the field declaration order.
     */
    public CallbackDispatcher4(UniffiForeignFutureCompleteVoid future, long handle, byte kind) {
        this.kind = kind;
        this.future = future;
        this.handle = handle;
    }

    @Override
    public final Object invoke(Object object) {
        // A Unit passed to an odd kind, or a status passed to an even kind, throws
        // ClassCastException.
        switch (this.kind) {
            default: {
                break;
            }
            case 28: {
                // Example: kind 28 is even, so it completes the future with the Unit it receives.
                return ForeignFutureCalls.completeVoid(this.future, this.handle, (Unit)object);
            }
            case 27: {
                return ForeignFutureCalls.failVoid(this.future, this.handle, (UniffiRustCallStatus.ByValue)object);
            }
            case 26: {
                return ForeignFutureCalls.completeVoid(this.future, this.handle, (Unit)object);
            }
            case 25: {
                return ForeignFutureCalls.failVoid(this.future, this.handle, (UniffiRustCallStatus.ByValue)object);
            }
            case 24: {
                return ForeignFutureCalls.completeVoid(this.future, this.handle, (Unit)object);
            }
            case 23: {
                return ForeignFutureCalls.failVoid(this.future, this.handle, (UniffiRustCallStatus.ByValue)object);
            }
            case 22: {
                return ForeignFutureCalls.completeVoid(this.future, this.handle, (Unit)object);
            }
            case 21: {
                return ForeignFutureCalls.failVoid(this.future, this.handle, (UniffiRustCallStatus.ByValue)object);
            }
            case 20: {
                return ForeignFutureCalls.completeVoid(this.future, this.handle, (Unit)object);
            }
            case 19: {
                return ForeignFutureCalls.failVoid(this.future, this.handle, (UniffiRustCallStatus.ByValue)object);
            }
            case 18: {
                return ForeignFutureCalls.completeVoid(this.future, this.handle, (Unit)object);
            }
            case 17: {
                return ForeignFutureCalls.failVoid(this.future, this.handle, (UniffiRustCallStatus.ByValue)object);
            }
            case 16: {
                return ForeignFutureCalls.completeVoid(this.future, this.handle, (Unit)object);
            }
            case 15: {
                return ForeignFutureCalls.failVoid(this.future, this.handle, (UniffiRustCallStatus.ByValue)object);
            }
            case 14: {
                return ForeignFutureCalls.completeVoid(this.future, this.handle, (Unit)object);
            }
            case 13: {
                return ForeignFutureCalls.failVoid(this.future, this.handle, (UniffiRustCallStatus.ByValue)object);
            }
            case 12: {
                return ForeignFutureCalls.completeVoid(this.future, this.handle, (Unit)object);
            }
            case 11: {
                return ForeignFutureCalls.failVoid(this.future, this.handle, (UniffiRustCallStatus.ByValue)object);
            }
            case 10: {
                return ForeignFutureCalls.completeVoid(this.future, this.handle, (Unit)object);
            }
            case 9: {
                return ForeignFutureCalls.failVoid(this.future, this.handle, (UniffiRustCallStatus.ByValue)object);
            }
            case 8: {
                return ForeignFutureCalls.completeVoid(this.future, this.handle, (Unit)object);
            }
            case 7: {
                return ForeignFutureCalls.failVoid(this.future, this.handle, (UniffiRustCallStatus.ByValue)object);
            }
            case 6: {
                return ForeignFutureCalls.completeVoid(this.future, this.handle, (Unit)object);
            }
            case 5: {
                return ForeignFutureCalls.failVoid(this.future, this.handle, (UniffiRustCallStatus.ByValue)object);
            }
            case 4: {
                return ForeignFutureCalls.completeVoid(this.future, this.handle, (Unit)object);
            }
            case 3: {
                return ForeignFutureCalls.failVoid(this.future, this.handle, (UniffiRustCallStatus.ByValue)object);
            }
            case 2: {
                return ForeignFutureCalls.completeVoid(this.future, this.handle, (Unit)object);
            }
            case 1: {
                return ForeignFutureCalls.failVoid(this.future, this.handle, (UniffiRustCallStatus.ByValue)object);
            }
            case 0: {
                return ForeignFutureCalls.completeVoid(this.future, this.handle, (Unit)object);
            }
        }
        // Covers kinds with no case, such as 29 or any negative byte, so they take the failure
        // path and need a status argument.
        return ForeignFutureCalls.failVoid(this.future, this.handle, (UniffiRustCallStatus.ByValue)object);
    }
}
