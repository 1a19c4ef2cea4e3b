/*
 * Packs a target, an argument and a kind byte into one zero-argument function. Its invoke switches
 * on the kind to run one of many unrelated actions, such as forwarding a value to a callback,
 * guarding and launching view-model work, syncing accessibility bounds after a drag, opening
 * database handles or unregistering a broadcast receiver. Each branch casts target and argument to
 * the types it expects, so a kind paired with the wrong objects throws ClassCastException only
 * when invoked, not when built. Most branches return Unit; the rest return a handler result,
 * database, statement, Boolean, ByteValue, menu, rect or null. ActiveCameraSession builds one with
 * kind 2 for its release timer.
 */
package unnamed

import android.graphics.Rect
import android.view.KeyEvent

import com.brireria.android.features.settings.viewmodels.chain_settings.AddNodeViewModel
import com.brireria.android.features.wallet_connector.viewmodels.AuthRequestViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

import uniffi.gemstone.GemAcceptTermsItem
import uniffi.gemstone.GemAddressRow
import uniffi.gemstone.GemAssetDetails
import uniffi.gemstone.GemBannerContent
import uniffi.gemstone.GemHeaderButton
import androidx.compose.runtime.State

class ActionLambda2(
    val target: Any?,
    val argument: Any?,
    val kind: Byte,
) : Function0<Any?> {
    /**
     * Target and argument are fixed at construction, so every call reruns the same branch on the
     * same objects.
     */
    override fun invoke(): Any? {
        // Kinds 0 to 28 select a branch; any other byte, negative ones included, falls to the
        // final branch.
        when (kind.toInt()) {
            0 -> {
                (target as ValueCallback).invoke((argument as ActionPayload).value)
                return Unit
            }
            1 -> {
                (target as ValueConsumer).invoke(argument as GemAcceptTermsItem)
                return Unit
            }
            2 -> {
                (target as ElementFactory).invoke(argument as ActiveCameraSession)
                return Unit
            }
            3 -> {
                val viewModel = target as AddNodeViewModel
                val onImported = argument as Function0<*>

                // An import already running makes the call a no-op, so repeated triggers never
                // start a second job.
                if (viewModel.importJob?.isActive == true) return Unit
                // A missing session, a view state that disallows import or a null check each end
                // the call without launching anything.
                val session = viewModel.sessionState.value ?: return Unit
                if (!session.viewState().canImport) return Unit
                val check = session.check ?: return Unit
                // The job is stored so that the isActive guard above sees it on the next call.
                viewModel.importJob = ViewModelScopes.scopeOf(viewModel).launch(
                    block = NodeImportTask(viewModel, session, onImported, check, null, 1)
                        as suspend CoroutineScope.() -> Unit,
                )
                return Unit
            }
            4 -> {
                val row = target as GemAddressRow
                val expanded = argument as ScopeState<Boolean>
                // Toggles only when a short address exists; with shortAddress null the flag is
                // forced to false whatever it held.
                expanded.value = row.shortAddress != null && !expanded.value
                return Unit
            }
            5 -> {
                val model = target as PerpetualAmountModel
                val onConfirmed = argument as Function0<*>

                // updateAndGet applies onSubmitAttempt and hands back the new session, so the
                // attempt is recorded even when confirmation is then refused.
                val session = model.autocloseSessionState.updateAndGet { it?.onSubmitAttempt() } ?: return Unit
                val state = session.viewState() ?: return Unit
                // onConfirmed runs only after the confirm flag passes and the take-profit and
                // stop-loss texts have been written into the perpetual session.
                if (!state.confirmEnabled) return Unit
                model.perpetualSessionState.update {
                    it.onAutoclose(state.takeProfit.text, state.stopLoss.text)
                }
                onConfirmed.invoke()
                return Unit
            }
            6 -> {
                (target as ValueConsumer).invoke((argument as GemHeaderButton).action)
                return Unit
            }
            // Returns whatever the handler reports for the key event rather than Unit.
            7 -> return KeyEventHandler.handleKeyEvent(target as KeyEventHandler, argument as KeyEvent)
            8 -> {
                val dragState = target as DragState
                val owner = argument as SemanticsOwnerHolder

                val horizontal = dragState.horizontalRange
                val vertical = dragState.verticalRange
                val oldX = dragState.oldX
                val oldY = dragState.oldY
                // The offset is the current range value minus the last one recorded; for example,
                // oldX 10 and a current value of 25 give dx 15. With no range or no earlier value
                // the offset is 0, so a first call only records positions.
                val dx = if (horizontal != null && oldX != null) {
                    (horizontal.value.invoke() as Number).toFloat() - oldX
                } else {
                    0f
                }
                val dy = if (vertical != null && oldY != null) {
                    (vertical.value.invoke() as Number).toFloat() - oldY
                } else {
                    0f
                }

                // Nothing is refreshed when neither axis moved, but positions are still recorded
                // below.
                if (dx != 0f || dy != 0f) {
                    val nodeA = owner.toVirtualId(dragState.nodeId)
                    // Refresh the bounds of both highlighted nodes before redrawing.
                    val firstEntry = owner.currentNodes().get(owner.firstHighlightedId) as NodeEntry?
                    if (firstEntry != null) {
                        // An IllegalStateException while measuring is swallowed so one node's
                        // failure does not stop the other node's update or the redraw.
                        try {
                            val firstInfo = owner.firstHighlightedInfo
                            if (firstInfo != null) {
                                val rect: Rect = owner.boundsInScreen(firstEntry)
                                firstInfo.info.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {}
                    }
                    val secondEntry = owner.currentNodes().get(owner.secondHighlightedId) as NodeEntry?
                    if (secondEntry != null) {
                        try {
                            val secondInfo = owner.secondHighlightedInfo
                            if (secondInfo != null) {
                                val rect: Rect = owner.boundsInScreen(secondEntry)
                                secondInfo.info.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {}
                    }
                    // Invalidating after both bounds updates lets the redraw use the refreshed
                    // rectangles.
                    owner.view.invalidate()
                    val currentNodeA = owner.currentNodes().get(nodeA) as NodeEntry?
                    val layoutNode = currentNodeA?.node?.layoutNode

                    // Ranges are stored under the node's virtual id, and a scroll event is sent,
                    // only while that node still has a layout node.
                    if (layoutNode != null) {
                        if (horizontal != null) owner.horizontalRanges.put(nodeA, horizontal)
                        if (vertical != null) owner.verticalRanges.put(nodeA, vertical)
                        owner.sendScrollEvent(layoutNode)
                    }
                }

                // Positions are recorded on every call, so the next call measures movement from
                // here.
                if (horizontal != null) dragState.oldX = horizontal.value.invoke() as Float
                if (vertical != null) dragState.oldY = vertical.value.invoke() as Float
                return Unit
            }
            9 -> {
                val driver = target as AndroidSqlDriver
                val fallback = argument as SqlDatabaseHolder
                val db = driver.delegate?.database()
                // The delegate's database wins; the argument is returned only when there is no
                // delegate or it yields null.
                if (db != null) return db
                return fallback
            }
            10 -> {
                val driver = target as AndroidSqlDriver
                val sql = argument as String
                val db = driver.connection()
                // Each call prepares the SQL afresh on the driver's connection and wraps the
                // prepared statement.
                return SqlStatementWrapper(db.prepare(sql))
            }
            11 -> {
                (target as HandleHolder).value =
                    (argument as Function0<*>).invoke()
                return Unit
            }
            12 -> {
                (target as Channel<Any?>).trySend(argument)
                return Unit
            }
            13 -> {
                (target as ScopeState<AssetId?>).value = argument as AssetId?
                return Unit
            }
            14 -> {
                val action = target as SyncAction
                val onDone = argument as Function0<*>

                // The action's own callback runs before onDone.
                action.callback.invoke()
                onDone.invoke()
                return Unit
            }
            15 -> {
                (target as ValueConsumer).invoke(argument as AssetAction)
                return Unit
            }
            16 -> {
                val details = target as GemAssetDetails
                val onSwap = argument as ValueConsumer

                val payAsset = AssetRepository2.parseAssetId(details.swapPair.payAssetId)
                // The swap is offered only when the pay asset id parses; the receive asset stays
                // null when absent or unparsable.
                if (payAsset != null) {
                    val receiveAsset = details.swapPair.receiveAssetId?.let { AssetRepository2.parseAssetId(it) }
                    onSwap.invoke(SwapAssets(payAsset, receiveAsset))
                }
                return Unit
            }
            17 -> {
                val onSelect = target as ValueConsumer
                val asset = (argument as AssetIdValue).asset
                onSelect.invoke(AssetSelection(asset))
                return Unit
            }
            18 -> {
                val viewModel = target as AuthRequestViewModel
                val request = argument as PendingRequest

                val currentRequest = viewModel.pendingRequest
                if (currentRequest != null) {
                    // Only a response for the request currently pending is handled; a different id
                    // returns at once, and with no pending request nothing happens.
                    if (currentRequest.id == request.id) {
                        viewModel.isHandled = true
                    } else {
                        return Unit
                    }
                    // isHandled is already set before the handler runs; only when it reports true
                    // is the pending request cleared and the state switched to closed.
                    val isUpdated = viewModel.requestHandler.handle(request)
                    if (isUpdated) {
                        viewModel.pendingRequest = null
                        viewModel.state.value = AuthRequestClosed
                    }
                }
                return Unit
            }
            19 -> {
                (target as EventArgs).callback = argument as Function0<*>
                return Unit
            }
            20 -> {
                val modifier = target as LayoutModifier
                val scope = argument as ContentScope

                // The outline is recomputed from the shape for the current draw size and layout
                // direction.
                modifier.outline = modifier.shape.outlineFor(scope.drawContext.size(), scope.layoutDirection, scope)
                return Unit
            }
            21 -> {
                val banner = target as GemBannerContent
                val onOpen = argument as ValueConsumer

                // A banner without a destination does nothing.
                banner.destination?.let { onOpen.invoke(it) }
                return Unit
            }
            22 -> {
                val watcher = target as WatcherHolder
                val producer = argument as ProducerHolder

                val receiver = watcher.tracker
                synchronized(receiver.lock) {
                    // Under the receiver's lock, the broadcast receiver is unregistered only when
                    // removing this producer leaves no listeners; removing an absent producer
                    // changes nothing.
                    if (receiver.listeners.remove(producer) && receiver.listeners.isEmpty()) {
                        WorkLogger.get().debug(TrackerTags.TAG, "${receiver::class.java.simpleName}: unregistering receiver")
                        receiver.context.unregisterReceiver(receiver.broadcastReceiver)
                    }
                }
                return Unit
            }
            23 -> {
                val client = target as RelayClient2
                val onStopped = argument as Function0<*>

                // The client is stopped before onStopped is called.
                client.stop()
                onStopped.invoke()
                return Unit
            }
            24 -> {
                val pair = target as GemPairState
                val holder = argument as ScopeState<GemPairState>

                // Only selection and composition are compared, so a change confined to other
                // fields does not replace the held value.
                if (pair.selection != holder.value.selection || pair.composition != holder.value.composition) {
                    holder.value = pair
                }
                return Unit
            }
            25 -> {
                val node = target as TargetNode
                // True only when the state is true and the node is attached; isAttached is not
                // consulted when the state is false.
                return (argument as State<Boolean>).value && (node as AttachableNode).isAttached()
            }
            26 -> {
                // With a null registry the argument is returned unchanged.
                val registry = target as Registry?
                var result = argument as ByteValue?
                if (registry != null) {
                    // Transforms run in list order on one shared scope, each seeing the text left
                    // by the previous one; the final text is written back and replaces the result
                    // only when non-null.
                    val transforms = registry.transforms
                    var text = registry.text
                    if (!transforms.isEmpty()) {
                        val scope = TransformScope(text)
                        val size = transforms.size
                        for (index in 0 until size) {
                            (transforms[index] as ValueConsumer).invoke(scope)
                        }
                        text = scope.text
                    }
                    registry.text = text
                    if (text != null) result = text
                }
                return result
            }
            27 -> {
                val scope = target as CoroutineScope
                val wrapper = argument as Wrapper
                scope.launch(block = LaunchTask(wrapper, null, 0) as suspend CoroutineScope.() -> Unit)
                // Returns true right after launching, without waiting for the task.
                return true
            }
            28 -> {
                val sheet = target as SheetStateHolder
                val scope = argument as CoroutineScope

                // The sheet task is launched only when confirmChange accepts the partially
                // expanded position; true is returned either way.
                val confirmed = sheet.confirmChange.invoke(SheetPosition.PartiallyExpanded)
                if (confirmed as Boolean) {
                    scope.launch(block = SheetTask(sheet, null, 5) as suspend CoroutineScope.() -> Unit)
                    return true
                } else {
                    return true
                }
            }
            else -> {
                // A null target, or one yielding null, falls through to the session: a detached
                // session gives null, otherwise a rect at offset 0 with the session's size.
                val menu = (target as Function0<*>?)?.invoke() as TextContextMenu?
                if (menu != null) return menu
                val session = argument as WalletSession
                if (!session.coordinates().isAttached) return null
                return ResultUtilsHolder.rectAt(0L, DiHelper.toSize(session.size))
            }
        }
    }
}
