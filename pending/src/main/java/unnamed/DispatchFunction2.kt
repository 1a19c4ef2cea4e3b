/*
 * A single Function1 whose behaviour is picked by the kind byte; target and argument are captured
 * untyped and cast to whatever that kind expects, while p1 is the value the call receives. Many
 * kinds undo a registration: they take an awaiter, continuation or observer back out of the list
 * that holds it, mostly under that owner's lock. Others turn an index into a call with the
 * matching list element, forward a click or string as an event, or handle a key event and report
 * whether it was handled. Most kinds return Unit. The index kinds return the lambda's result, the
 * key kinds a Boolean, and kind 12 a new ScopedTask.
 */
package unnamed

import android.view.Choreographer
import android.view.InputDevice
import androidx.lifecycle.viewModelScope
import com.brireria.android.features.wallet.viewmodels.AssetsResultsViewModel
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import uniffi.gemstone.GemPerpetualMarketItem
import uniffi.gemstone.BrireRiaRow

/**
 * A kind paired with target or argument objects of the wrong type is caught only when invoke runs,
 * as a ClassCastException.
 */
class DispatchFunction2(
    val target: Any?,
    val argument: Any?,
    private val kind: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val hbs = target as ConnectionTracker

                // Setting the disposed flag and closing every tracked connection both happen
                // within one hold of hbs.lock.
                synchronized(hbs.lock) {
                    hbs.disposed = true
                    var i = 0
                    val list = hbs.connections
                    val elements = list.elements
                    // Size is read once, and the loop walks the backing elements array up to that
                    // count.
                    val size = list.size
                    while (i < size) {
                        // Skip if reference is cleared
                        val tracked = (elements[i] as WeakRef).get() as TrackedConnection?
                        if (tracked != null) {
                            val connection = tracked.connection
                            if (connection != null) {
                                connection.closeConnection()
                                // Nulling the field after closing means a later pass over the same
                                // entry skips it, so this path closes each connection at most
                                // once.
                                tracked.connection = null
                            }
                        }
                        i++
                    }

                    // Clear the list of tracked connections *before* exiting sync block
                    hbs.connections.clear()

                } // <--- The synchronized block ends here

                // The session is reset and its owner released only after the lock is dropped, so
                // this part runs without hbs.lock.
                val session = (argument as InputSessionOwner).session
                session.current.set(null)
                session.owner.release()

                kotlin.Unit
            }
            // Unregisters a frame awaiter, removing it from pendingCallbacks while holding the
            // dispatcher's lock.
            1 -> {
                val subscription = target as FrameDispatcher
                val callback = argument as FrameAwaiter

                val subscriptions = subscription.lock
                synchronized(subscriptions) {
                    subscription.pendingCallbacks.remove(callback)
                }

                kotlin.Unit
            }
            // Does the same for a clock backed directly by an Android Choreographer by taking the
            // awaiter off its frame callbacks.
            2 -> {
                ((target as FrameClock).source as Choreographer).removeFrameCallback(argument as FrameAwaiter)
                kotlin.Unit
            }
            3 -> {
                p1 as ClickEvent
                val target = target as AssetsResultsViewModel
                val item = argument as GemPerpetualMarketItem
                // The click itself is unused; a SuspendTask for the tapped item is launched in the
                // view model's scope on its dispatcher, so the task ends when that scope is
                // cleared.
                target.viewModelScope.launch(target.dispatcher, block = SuspendTask(item, target, null, 12))
                kotlin.Unit
            }
            4 -> {
                // Index adapter shared by several kinds: target gets the index and the element at
                // it, and its result is returned. For example, p1 = 2 with list [a, b, c] calls
                // target(2, c), while an index outside the list throws IndexOutOfBoundsException.
                val intValue = (p1 as Number).toInt()
                (target as ContentLambda)(intValue, (argument as List<*>)[intValue])
            }
            5 -> {
                val intValue = (p1 as Number).toInt()
                (target as IndexedItemLambda)(intValue, (argument as List<*>)[intValue])
            }
            6 -> {
                (target as StringConsumer)(StringEvent((argument as ViewModelKey).descriptor.id, p1 as String))

                kotlin.Unit
            }
            7, 8 -> {
                val intValue = (p1 as Number).toInt()
                (target as ComposeRouter)(intValue, (argument as List<*>)[intValue])
            }
            // Returns true, after clearing the dropdown state, only when the input mode is
            // Selection, the key code is 4 and the event type is 1; otherwise it returns false and
            // changes nothing.
            9 -> {
                (p1 as KeyEventWrapper).event.let {
                    ((target as InputModeProvider).mode() === InputMode.Selection && it.keyCode == 4 && KeyEvents.eventType(it) == 1).let {
                        if (it!!) {
                            val dropdownUiState = argument as DropdownState
                            dropdownUiState.update(null) // Invoke the function
                        }
                        it
                    }
                }
            }
            10 -> {
                val intValue = (p1 as Number).toInt()
                (target as DependencyFactory)(intValue, (argument as List<*>)[intValue])
            }
            11 -> {
                (target as StringConsumer)(StringEvent((argument as EntryHolder).entry.id, p1 as String))

                kotlin.Unit
            }
            12 -> {
                val idSet = p1 as IdSet
                val lock = Clock.lock
                // Post-increment under Clock.lock gives each task a distinct id: if nextId is 7,
                // this task gets 7 and nextId becomes 8.
                val andIncrement = synchronized(lock) {
                    Clock.nextId++
                }
                val e = target as Function1<Any?, Any?>
                ScopedTask(andIncrement, idSet, e, argument as Function1<Any?, Any?>)
            }
            13 -> {
                val intValue = (p1 as Number).toInt()
                (target as Function2<Any?, Any?, Any?>)(intValue, (argument as List<*>)[intValue])
            }
            // Removes a waiting continuation from the subscription's waiters under its lock; the
            // continuation itself is neither resumed nor cancelled here.
            14 -> {
                val target = target as Subscription
                val lock = target.lock
                val internalClientHandlerRegistration = argument as CancellableContinuation<*>
                synchronized(lock) {
                    (target.waiters as ArrayList<Any?>).remove(
                        internalClientHandlerRegistration,
                    )
                }
                kotlin.Unit
            }
            15 -> {
                (target as CompletableDeferred<Any?>).let { deferred ->
                    (argument as DeferredHolder).apply {
                        // Pending is cleared only if it still holds this deferred, so a newer
                        // deferred stored in the holder later stays in place.
                        if (deferred == pending) {
                            pending = null
                        }
                    }
                }

                kotlin.Unit
            }

            16 -> {
                ((target as Preconditions3).onValueChanged(argument as StateValue, p1 as StateValue))

                kotlin.Unit
            }
            17, 18 -> {
                val intValue = (p1 as Number).toInt()
                (target as DiFactoryDispatcher)(intValue, (argument as List<*>)[intValue])
            }
            19 -> {
                // Unlike the index adapters, this passes the holder's id first and the index
                // second, and returns Unit rather than the lambda's result.
                val intValue = (p1 as Number).toInt()
                (target as Function2<Any?, Any?, Any?>)((argument as IndexHolder).id, intValue)

                kotlin.Unit
            }
            20 -> {
                val intValue = (p1 as Number).toInt()
                (target as IndexedRowLambda)(intValue, (argument as List<*>)[intValue])
            }
            // Kinds 21 and 22 pass only the element, without its index.
            21, 22 -> {
                val intValue = (p1 as Number).toInt()
                (target as ItemLambda)((argument as List<*>)[intValue])
            }
            23 -> {
                (p1 as KeyEventWrapper).event.let {
                    val keyEvent = it
                    val crashReporter = target as CrashReporter
                    val device = crashReporter.let {
                        val event = keyEvent
                        val inputDevice: InputDevice? = event.device
                        // Key handling applies only when the event has a device that supports
                        // source 513, the device is not virtual unless the event source is
                        // 33554433, the event type is 2 and the source is not 257; any other event
                        // returns false.
                        if (inputDevice != null && (inputDevice.supportsSource(513) && !(inputDevice.isVirtual && event.source != 33554433) && KeyEvents.eventType(
                                event,
                            ) == 2 && event.source != 257)
                        ) {
                            when {
                                // Key codes 19, 20, 21 and 22 move focus in directions 5, 6, 3 and
                                // 4, and moveFocus's result becomes this kind's return value.
                                KeyChecks.hasKeyCode(19, event) -> (crashReporter as Owner).moveFocus(5, true)
                                KeyChecks.hasKeyCode(20, event) -> (crashReporter as Owner).moveFocus(6, true)
                                KeyChecks.hasKeyCode(21, event) -> (crashReporter as Owner).moveFocus(3, true)
                                KeyChecks.hasKeyCode(22, event) -> (crashReporter as Owner).moveFocus(4, true)
                                // Key code 23 runs the provider's select action when one is set,
                                // and reports the key as handled even when none is set.
                                KeyChecks.hasKeyCode(23, event) -> {
                                    (argument as InputModeProvider).selectAction?.let { (it as SelectActionImpl).perform() }
                                    true
                                }
                                else -> false
                            }
                        } else {
                            false
                        }
                    }
                    device
                }
            }
            24 -> {
                val focusDebugState = (target as FilterHolder).state
                val observer = argument as StateObserver
                // Unlike the other removal kinds, this one takes no lock.
                focusDebugState.observers.remove(observer)

                kotlin.Unit
            }
            25 -> {
                val intValue = (p1 as Number).toInt()
                (target as SwitchLambda5)(intValue, (argument as List<*>)[intValue])
            }
            26 -> {
                val intValue = (p1 as Number).toInt()
                (target as IndexedCellLambda)(intValue, (argument as List<*>)[intValue])
            }
            27 -> {
                // p1 must be a String or the cast throws, but only the captured row reaches
                // target.
                p1 as String
                (target as Function1<Any?, Any?>)(argument as BrireRiaRow)

                kotlin.Unit
            }
            else -> {
                // Every other kind lands here, including negative values because kind is a signed
                // byte; only the captured item, wrapped in PerpetualItemEvent, reaches target.
                p1 as ClickEvent
                (target as Function1<Any?, Any?>)(PerpetualItemEvent(argument as GemPerpetualMarketItem))

                kotlin.Unit
            }
        }
    }
}
