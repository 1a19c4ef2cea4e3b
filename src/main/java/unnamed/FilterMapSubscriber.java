/*
 * Passes each item from upstream to a conditional subscriber, either unchanged after running a
 * callback on it (kind 0) or replaced by a function's non-null result (any other kind). onNext and
 * tryOnNext share the done flag with the terminal signals: once done is set, items are dropped and
 * tryOnNext reports false. If the callback or mapper throws, the error goes to fail, which ends
 * the stream with that error. poll does the same step for items drawn from qs.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.ConditionalSubscriber;
import io.reactivex.internal.subscribers.BasicFuseableConditionalSubscriber;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import org.reactivestreams.Subscriber;

public final class FilterMapSubscriber extends BasicFuseableConditionalSubscriber {
    // 0 runs the callback on each item before passing it on, any other value maps each item.
    public final byte kind;
    /**
     * Holds a Consumer when kind is 0 and a Function otherwise; the casts below depend on this
     * pairing.
     */
    public final Object function;

    public FilterMapSubscriber(ConditionalSubscriber downstream, Object function, byte kind) {
        super(downstream);
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final boolean tryOnNext(Object obj) {
        byte b = this.kind;
        ConditionalSubscriber downstream = this.downstream;
        Object function = this.function;
        boolean accepted = false;
        switch (b) {
            case 0:
                if (!this.done) {
                    try {
                        ((Consumer) function).accept(obj);
                    } catch (Throwable th) {
                        // fail takes over ending the stream, so the item is not forwarded.
                        fail(th);
                        return accepted;
                    }
                    accepted = downstream.tryOnNext(obj);
                }
                return accepted;
            default:
                if (!this.done) {
                    Object mapped;
                    try {
                        mapped = ((Function) function).apply(obj);
                        // A null from the mapper becomes a NullPointerException and is handled
                        // like any other mapper failure.
                        ObjectHelper.requireNonNull(mapped, "The mapper function returned a null value.");
                    } catch (Throwable th) {
                        fail(th);
                        return true;
                    }
                    accepted = downstream.tryOnNext(mapped);
                }
                return accepted;
        }
    }

    @Override
    public void onComplete() {
        // Kind 0 checks done itself, so only the first terminal signal reaches downstream; other
        // kinds use the base class handling.
        switch (this.kind) {
            case 0:
                if (!this.done) {
                    this.done = true;
                    this.downstream.onComplete();
                }
                break;
            default:
                super.onComplete();
                break;
        }
    }

    @Override
    public void onError(Throwable th) {
        // An error that arrives after the stream has ended cannot go downstream, so kind 0 sends
        // it to the global RxJavaPlugins handler.
        switch (this.kind) {
            case 0:
                if (!this.done) {
                    this.done = true;
                    this.downstream.onError(th);
                    break;
                } else {
                    RxJavaPlugins.onError(th);
                    break;
                }
            default:
                super.onError(th);
                break;
        }
    }

    @Override
    public final void onNext(Object obj) {
        Subscriber downstream = this.downstream;
        byte b = this.kind;
        Object function = this.function;
        switch (b) {
            case 0:
                if (!this.done) {
                    try {
                        ((Consumer) function).accept(obj);
                    } catch (Throwable th) {
                        fail(th);
                        break;
                    }
                    downstream.onNext(obj);
                }
                break;
            default:
                if (!this.done) {
                    Object mapped;
                    try {
                        mapped = ((Function) function).apply(obj);
                        ObjectHelper.requireNonNull(mapped, "The mapper function returned a null value.");
                    } catch (Throwable th2) {
                        fail(th2);
                        break;
                    }
                    downstream.onNext(mapped);
                }
                break;
        }
    }

    @Override
    public final int requestFusion(int mode) {
        // No fusion is agreed, so onNext needs no path for fused (null) items.
        return 0;
    }

    @Override
    public final Object poll() {
        try {
            byte b = this.kind;
            Object function = this.function;
            switch (b) {
                case 0: {
                    Object item;
                    try {
                        item = this.qs.poll();
                    } catch (Throwable th) {
                        // throwIfFatal rethrows fatal errors such as VirtualMachineError at once;
                        // any other throwable is rethrown unchanged.
                        Exceptions.throwIfFatal(th);
                        Throwable policy = ExceptionHelper.TERMINATED;
                        if (th instanceof Exception) {
                            throw (Exception) th;
                        }
                        throw th;
                    }
                    if (item != null) {
                        try {
                            ((Consumer) function).accept(item);
                        } catch (Throwable th) {
                            Exceptions.throwIfFatal(th);
                            Throwable policy = ExceptionHelper.TERMINATED;
                            if (th instanceof Exception) {
                                throw (Exception) th;
                            }
                            throw th;
                        }
                    }
                    return item;
                }
                default: {
                    Object item = this.qs.poll();
                    Object mapped;
                    if (item != null) {
                        mapped = ((Function) function).apply(item);
                        ObjectHelper.requireNonNull(mapped, "The mapper function returned a null value.");
                    } else {
                        mapped = null;
                    }
                    return mapped;
                }
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions from the mapper leave poll without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
