/*
 * Adapts an error callback across two models. Each call takes a Core.Model.Error, wraps its
 * throwable in a Wallet.Model.Error and hands that to the delegate, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.valtatix.android.Core;
import com.valtatix.walletkit.client.Wallet;

public final class ForwardingAction implements Function1 {
    public final byte kind;

    public final Function1 delegate;

    public ForwardingAction(Function1 delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object p1) {
        // Every kind value, including those outside 0..2, runs the same conversion, so kind does
        // not change the result.
        switch(this.kind) {
            case 0: {
                Function1 callback = (Function1)this.delegate;
                Core.Model.Error request = (Core.Model.Error)p1;
                // A null argument throws NullPointerException here, and an argument that is not a
                // Core.Model.Error has already thrown ClassCastException at the cast above.
                request.getClass();

                // The throwable from getThrowable is passed into the new error unchanged.
                callback.invoke(new Wallet.Model.Error(request.getThrowable()));

                return Unit.INSTANCE;
            }
            case 1: {
                Function1 callback = (Function1)this.delegate;
                Core.Model.Error request = (Core.Model.Error)p1;
                request.getClass();

                callback.invoke(new Wallet.Model.Error(request.getThrowable()));

                return Unit.INSTANCE;
            }
            case 2: {
                Function1 callback = (Function1)this.delegate;
                Core.Model.Error request = (Core.Model.Error)p1;
                request.getClass();

                callback.invoke(new Wallet.Model.Error(request.getThrowable()));

                return Unit.INSTANCE;
            }
            default: {
                Function1 callback = (Function1)this.delegate;
                Core.Model.Error request = (Core.Model.Error)p1;
                request.getClass();

                callback.invoke(new Wallet.Model.Error(request.getThrowable()));
                return Unit.INSTANCE;
            }
        }
    }
}
