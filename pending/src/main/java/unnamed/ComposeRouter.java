/*
 * One Function2 class that runs one of many small bodies, chosen by the byte id fixed at
 * construction. Ids 0 to 7, 14 and 17 are composable content that takes a Composer and changed
 * flags. Ids 8 to 11 apply a value to a layout node, 12 and 13 forward to ConcurrentWeakMap, and
 * 15 and 16 map an index and an item to a key. Id 18 and above build dependency definitions from a
 * scope and its parameters. Callers must pass arguments of the types the chosen case casts to, or
 * a ClassCastException follows.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;

import com.duewallet.app.R;
import com.valtatix.android.internal.common.di.CoreCommonModuleKt;
import com.valtatix.android.internal.common.di.CoreCryptoModuleKt;
import com.valtatix.android.internal.common.di.CoreJsonRpcModuleKt;
import com.valtatix.android.internal.common.di.CoreNetworkModuleKt;

import kotlinx.coroutines.debug.internal.ConcurrentWeakMap;

import uniffi.gemstone.GemContactAddressRow;

public final class ComposeRouter implements Function2 {
    public final byte $id;

    /**
     * The int argument is not stored, so both constructors behave the same and only the id selects
     * behaviour.
     */
    public ComposeRouter(byte b, int flags) {
        this.$id = b;
    }

    public ComposeRouter(byte b) {
        this.$id = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case reads obj and obj2 in its own way; default takes every id not listed, negative
        // bytes included.
        switch (this.$id) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Skip check shared by the content cases: low bits equal to 2 mean unchanged with
                // the force bit 0 clear, so the previous output is kept. For example flags 2 skip,
                // while 0 or 3 run.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextViews.text(StringResources.stringResource(R.string.common_emoji, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TextViews.text(StringResources.stringResource(R.string.nft_collections, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The tint comes from the secondary colour of the theme read from LOCAL_THEME,
                    // and the literal string is passed as the content description.
                    IconComposables.icon(PainterResources.painterResource(R.drawable.ic_settings_outlined, composer), "edit", null, ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.secondary, composer, 48, 4);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    ProgressViews.progress(false, null, composer, 0, 3);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    PainterRef painter = PainterResources.painterResource(R.drawable.ic_qr_code_scanner, composer);
                    long tint = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.primary;
                    // Unlike cases 2 and 5, the content description here is a localized string
                    // resource, and the tint is the theme's primary colour.
                    IconComposables.icon(painter, StringResources.stringResource(R.string.wallet_scan_qr_code, composer), null, tint, composer, 0, 4);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    IconComposables.icon(PainterResources.painterResource(R.drawable.ic_search, composer), "asset_select", null, ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors.primary, composer, 48, 4);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    IconComposables.icon(PainterResources.painterResource(R.drawable.ic_close, composer), null, null, 0L, composer, 48, 12);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // This body draws nothing when it runs, but the skip path still calls
                // skipToGroupEnd so the group stays balanced.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // Cases 8 to 11 get the node first and the new value second, cast the node to
            // UiLayoutNode and return Unit.
            case 8: {
                UiNode it = (UiNode) obj;
                Modifier it2 = (Modifier) obj2;
                ((UiLayoutNode) it).setModifier(it2);
                return Unit.INSTANCE;
            }
            case 9: {
                UiNode it3 = (UiNode) obj;
                LocalValues it4 = (LocalValues) obj2;
                UiLayoutNode nodeCoordinator = (UiLayoutNode) it3;
                // The local values are stored first. Density, layout direction and view
                // configuration are then read from them and applied to the node in that order.
                nodeCoordinator.localValues = it4;
                NodeChain nodes = nodeCoordinator.nodes;
                CompositionLocalMap valueScope = (CompositionLocalMap) it4;
                Density density = (Density) LocalReads.read(valueScope, CompositionLocalsKt.getLocalDensity());
                nodeCoordinator.setDensity(density);
                CompositionLocalMap valueScope2 = (CompositionLocalMap) it4;
                LayoutDirection ld = (LayoutDirection) LocalReads.read(valueScope2, CompositionLocalsKt.getLocalLayoutDirection());
                // Only a real direction change invalidates anything; applying the same direction
                // again does no work.
                if (nodeCoordinator.layoutDirection != ld) {
                    nodeCoordinator.layoutDirection = ld;
                    nodeCoordinator.invalidateMeasurements();
                    // The redraw request goes through the parent's layer when there is a parent. A
                    // root asks its owner view to invalidate instead, and a root with no owner
                    // skips this step.
                    UiLayoutNode parent = nodeCoordinator.getParent();
                    if (parent != null) {
                        parent.invalidateLayer();
                    } else {
                        NodeOwner owner = nodeCoordinator.owner;
                        if (owner != null) {
                            ((OwnerView) owner).invalidate();
                        }
                    }
                    nodeCoordinator.invalidateSemantics();
                    // Each modifier node, reached from the head along child links, is told of the
                    // new direction after measurements and semantics are invalidated.
                    for (ModifierNode child = (ModifierNode) nodes.head; child != null; child = child.child) {
                        child.onLayoutDirectionChange();
                    }
                }
                ViewConfig layerCoordinator = (ViewConfig) LocalReads.read(valueScope2, CompositionLocalsKt.getLocalViewConfiguration());
                nodeCoordinator.setViewConfiguration(layerCoordinator);
                ModifierNode head = (ModifierNode) nodes.head;
                // Kind bit 32768 is tested on each node. The head's aggregate set says whether any
                // node from the head down carries it, so when none does the whole walk is skipped.
                if ((head.aggregateChildKindSet & 32768) != 0) {
                    // Walks down the chain. At each node carrying the bit, a depth-first search
                    // over that node and its delegates finds LocalConsumerNode instances to
                    // invalidate.
                    while (head != null) {
                        if ((head.kindSet & 32768) != 0) {
                            ModifierNode current = head;
                            ObjectArrayList objectArrayList = null;
                            while (current != null) {
                                if (current instanceof LocalConsumerNode) {
                                    ModifierNode node = ((ModifierNode) ((LocalConsumerNode) current)).node;
                                    // Attached consumers are invalidated at once; detached ones
                                    // are only flagged with pendingInvalidation.
                                    if (node.isAttached) {
                                        NodeInvalidation.invalidateNode(node);
                                    } else {
                                        node.pendingInvalidation = true;
                                    }
                                } else if ((current.kindSet & 32768) != 0 && (current instanceof NestedScrollNode)) {
                                    NestedScrollNode delegatingNode = (NestedScrollNode) current;
                                    ModifierNode delegate = delegatingNode.delegate;
                                    // Delegates carrying the bit are counted. The first becomes
                                    // current; when a second appears, the stack (16 slots, created
                                    // lazily) receives current and then each further match. For
                                    // example, with matches A and B, A becomes current; B then
                                    // pushes A and B and clears current, and the pop below
                                    // continues from the stack.
                                    int count = 0;
                                    while (delegate != null) {
                                        if ((delegate.kindSet & 32768) != 0) {
                                            count++;
                                            if (count == 1) {
                                                current = delegate;
                                            } else {
                                                if (objectArrayList == null) {
                                                    objectArrayList = new ObjectArrayList(0, new ModifierNode[16]);
                                                }
                                                if (current != null) {
                                                    objectArrayList.append(current);
                                                    current = null;
                                                }
                                                objectArrayList.append(delegate);
                                            }
                                        }
                                        delegate = delegate.child;
                                    }
                                    // a single matching delegate is visited next without touching the stack
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Takes the next pending node, or null when the stack is empty or
                                // was never created, which ends the search for this chain node.
                                current = VectorUtils.popOrNull(objectArrayList);
                            }
                        }
                        // Stops once nothing from this node down carries the bit, so the rest of
                        // the chain is not visited.
                        if ((head.aggregateChildKindSet & 32768) == 0) {
                            break;
                        }
                        head = head.child;
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                UiNode it5 = (UiNode) obj;
                MeasurePolicy it6 = (MeasurePolicy) obj2;
                ((UiLayoutNode) it5).setMeasurePolicy(it6);
                return Unit.INSTANCE;
            }
            case 11: {
                // Only casts the two arguments and null-checks them through getClass; the node is
                // left unchanged.
                UiNode it7 = (UiNode) obj;
                ((Integer) obj2).getClass();
                ((UiLayoutNode) it7).getClass();
                return Unit.INSTANCE;
            }
            case 12:
                // Cases 12 and 13 pass both arguments unchanged to static ConcurrentWeakMap
                // helpers and return their results.
                return ConcurrentWeakMap.b(obj, obj2);
            case 13:
                return ConcurrentWeakMap.a(obj, obj2);
            case 14: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming flags are only null-checked; the content gets the result of
                // Bits.updateChangedFlags(1), the same value case 17 uses.
                int flags = Bits.updateChangedFlags(1);
                FilledBox.content(Modifier.Companion, composer, flags);
                return Unit.INSTANCE;
            }
            // The index is unboxed but not used; the key comes from the address id, so a row's key
            // follows its address rather than its position.
            case 15: {
                ((Integer) obj).intValue();
                GemContactAddressRow address = (GemContactAddressRow) obj2;
                return address.getAddress().getId();
            }
            case 16: {
                ((Integer) obj).intValue();
                KeyedEntry entry = (KeyedEntry) obj2;
                // The key is the nested key id of the entry's value, not the index.
                return entry.value.key.id;
            }
            case 17: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ListFactory.content(Bits.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            // Ids 18 to 28 each forward to one module function that builds a dependency from the
            // definition scope and its parameters; only the id picks which function.
            case 18:
                return CoreCommonModuleKt.c((DefinitionScope) obj, (DefinitionParameters) obj2);
            case 19:
                return CoreCommonModuleKt.d((DefinitionScope) obj, (DefinitionParameters) obj2);
            case 20:
                return CoreCommonModuleKt.b((DefinitionScope) obj, (DefinitionParameters) obj2);
            case 21:
                return CoreCommonModuleKt.e((DefinitionScope) obj, (DefinitionParameters) obj2);
            case 22:
                return CoreCryptoModuleKt.a((DefinitionScope) obj, (DefinitionParameters) obj2);
            case 23:
                return CoreCryptoModuleKt.c((DefinitionScope) obj, (DefinitionParameters) obj2);
            case 24:
                return CoreCryptoModuleKt.b((DefinitionScope) obj, (DefinitionParameters) obj2);
            case 25:
                return CoreCryptoModuleKt.d((DefinitionScope) obj, (DefinitionParameters) obj2);
            case 26:
                return CoreJsonRpcModuleKt.a((DefinitionScope) obj, (DefinitionParameters) obj2);
            case 27:
                return CoreJsonRpcModuleKt.b((DefinitionScope) obj, (DefinitionParameters) obj2);
            case 28:
                return CoreJsonRpcModuleKt.c((DefinitionScope) obj, (DefinitionParameters) obj2);
            // Every id not matched above, including negative ones and any past 28, builds the
            // network module's definition.
            default:
                return CoreNetworkModuleKt.l((DefinitionScope) obj, (DefinitionParameters) obj2);
        }
    }
}
