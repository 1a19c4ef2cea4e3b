/*
 * Most interface methods forward to the single delegate, cast to the type that method needs, so
 * only methods matching the delegate's actual class can succeed; a mismatch fails with
 * ClassCastException. accept has logic of its own: it sends the delegate as a parcelable payload
 * to a remote binder in a one-way transaction and then reports success.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelWriter implements ParcelClosable, SizeCalculator, OffsetCalculator, SequenceReader, Merger, ValueCallback {
    public Object delegate;

    public ParcelWriter(Object obj) {
        this.delegate = obj;
    }

    @Override
    public boolean isClosed() {
        // Reports open unconditionally; no state here tracks closing.
        return false;
    }

    @Override
    public void accept(Object client, Object listener) {
        try {
            StatusListener statusListener = (StatusListener) listener;
            // The client must wrap a RemoteServiceProxy, the listener must be a StatusListener,
            // and the delegate must be a ParcelablePayload.
            RemoteBinder remoteBinder = (RemoteServiceProxy) ((ServiceWrapper) client).getService();
            ParcelablePayload parcelablePayload = (ParcelablePayload) this.delegate;
            Parcel obtain = Parcel.obtain();
            // The interface token goes first so the receiving side can check the descriptor before
            // reading the payload.
            obtain.writeInterfaceToken(remoteBinder.descriptor);
            int codesBase = TransactionCodes.BASE;
            // marks the following parcelable as present
            obtain.writeInt(1);
            parcelablePayload.writeToParcel(obtain, 0);
            // No reply parcel is passed, and finally recycles the parcel even when transact
            // throws.
            try {
                // one-way transaction
                remoteBinder.remote.transact(1, obtain, null, 1);
            } finally {
                obtain.recycle();
            }
            // The listener hears of success, with null, only after transact returns. A thrown
            // exception skips it and propagates through sneakyThrow.
            statusListener.onStatus(null);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public long sizeOf(FloatTrack floatTrack, FloatTrack floatTrack2, FloatTrack floatTrack3) {
        return ((TrackOperations) this.delegate).sizeOf(floatTrack, floatTrack2, floatTrack3);
    }

    @Override
    public void onSuccess(Object result) {
        ((StatusListener) ((WalletAddressStore) this.delegate).listener).target.flush();
    }

    @Override
    public FloatTrack advance(long j, FloatTrack floatTrack, FloatTrack floatTrack2, FloatTrack floatTrack3) {
        return ((TrackOperations) this.delegate).advance(j, floatTrack, floatTrack2, floatTrack3);
    }

    @Override
    public SequenceItem get(int i) {
        // The index is ignored: every position yields the delegate itself.
        return (ParcelIterator) this.delegate;
    }

    @Override
    public FloatTrack offsetOf(long j, FloatTrack floatTrack, FloatTrack floatTrack2, FloatTrack floatTrack3) {
        return ((TrackOperations) this.delegate).offsetOf(j, floatTrack, floatTrack2, floatTrack3);
    }

    @Override
    public FloatTrack merge(FloatTrack floatTrack, FloatTrack floatTrack2, FloatTrack floatTrack3) {
        return ((TrackOperations) this.delegate).merge(floatTrack, floatTrack2, floatTrack3);
    }

    public ParcelWriter() {
    }

    /**
     * Erasure makes the cast a no-op, so any throwable, checked or not, leaves unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
