/*
 * Packs many unrelated two-argument callbacks into one Function2 class. Each instance holds a
 * captured target and a tag byte, and invoke switches on the tag to cast the target and both
 * arguments to the types that branch expects. Branches cover alignment offsets, list keys built
 * from a section kind and row id, and Compose content that either renders or skips. Others do a
 * lock-free merge of changed sets into a controller, signal a subscription channel, or forward
 * wallet session authentication. Tag 0 falls through to the code after the switch; any tag with no
 * case of its own runs the default branch.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.app.RemoteAction;
import android.content.Context;
import android.view.textclassifier.TextClassification;

import com.duewallet.app.R;
import com.brireria.android.features.wallet.viewmodels.WalletSearchViewModel;
import com.valtatix.android.Core;
import com.valtatix.sign.client.SignInterface;
import com.valtatix.walletkit.client.WalletKit;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.SendChannel;

import uniffi.gemstone.GemAssetsFilterView;
import uniffi.gemstone.GemFormattedNumber;
import uniffi.gemstone.GemStakeViewState;
import uniffi.gemstone.GemSwapErrorDisplay;
import uniffi.gemstone.GemTransactionsFilterView;
import uniffi.gemstone.GemValidatorRow;
import uniffi.gemstone.GemValidatorSection;
import uniffi.gemstone.GemValidatorSectionKind;
import uniffi.gemstone.BrireRiaRow;
import uniffi.gemstone.BrireRiaSection;
import uniffi.gemstone.BrireRiaSectionKind;
import kotlin.Pair;

public final class SwitchLambda5 implements Function2 {
    /**
     * Selects the branch in invoke. A tag that does not match the target's real type makes the
     * cast in that branch throw ClassCastException.
     */
    public final byte tag;
    public final Object target;

    public SwitchLambda5(Object target, byte tag) {
        this.tag = tag;
        this.target = target;
    }

    /**
     * pad is ignored; this form differs from the other constructor only in argument order.
     */
    public SwitchLambda5(byte tag, int pad, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.tag) {
            // Reached for every tag without a case of its own, such as any value above 25 or below
            // 0. The long from alignment.a is wrapped as an IntOffset unchanged.
            default: {
                Alignment alignment = (Alignment) this.target;
                IntSize size = (IntSize) p1;
                LayoutDirection direction = (LayoutDirection) p2;
                long offset = alignment.a(0L, size.a, direction);
                return new IntOffset(offset);
            }
            case 25: {
                AlignFunctionLong alignment = (AlignFunctionLong) this.target;
                IntSize size = (IntSize) p1;
                // Uses only the low 32 bits of the packed size, and masks the result so a negative
                // offset cannot sign-extend into the high half. With size.a = (100L << 32) | 40
                // the aligner sees 40, the offset lands in the low half, and the high half stays
                // zero.
                long offset = alignment.align(0, (int) (size.a & 0xffffffffL)) & 0xffffffffL;
                return new IntOffset(offset);
            }
            case 24: {
                AlignFunction alignment = (AlignFunction) this.target;
                IntSize size = (IntSize) p1;
                LayoutDirection direction = (LayoutDirection) p2;
                // Uses the high 32 bits instead and shifts the result up. For the same size the
                // aligner sees 100, and the low half of the offset stays zero.
                long offset = (long) alignment.align(0, (int) (size.a >> 32), direction) << 32;
                return new IntOffset(offset);
            }
            case 23: {
                BrireRiaSection section = (BrireRiaSection) this.target;
                BrireRiaRow row = (BrireRiaRow) p2;
                BrireRiaSectionKind kind = section.getKind();
                String id = row.getId();
                // The key is the kind, a dash and the row id, so rows of different section kinds
                // with the same id get different keys. p1 is unused.
                return kind + "-" + id;
            }
            case 22: {
                WalletSearchViewModel viewModel = (WalletSearchViewModel) this.target;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // When the low two bits of changed equal 2, the composer is allowed to skip the
                // body; otherwise the header is drawn. The skip branch must call skipToGroupEnd so
                // the composer's group structure stays consistent, and every composable branch
                // below follows the same pattern.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    SectionHeaderComposables.Header(viewModel.searchState, Animations.animate(Modifier.Companion, ButtonSize.Single, 0L, null, new ScaleHolder(0.0F), composer, 6), true, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                WalletKit.WalletDelegate walletDelegate = (WalletKit.WalletDelegate) this.target;
                SessionRequest request = (SessionRequest) p1;
                VerifiedResult verifiedResult = (VerifiedResult) p2;
                // The handler is optional. When it is null the request is dropped and Unit is
                // still returned.
                Function2 onSessionAuthenticate = walletDelegate.getOnSessionAuthenticate();
                if (onSessionAuthenticate != null) {
                    long id = request.id;
                    String topic = request.topic;
                    ProposalInfo proposal = request.proposal;
                    String name = proposal.name;
                    Core.Model.AppMetaData metadata = proposal.metadata;
                    Participant participant = new Participant(name, metadata);
                    AuthParams params = AuthMapper.toParams(request.request);
                    // The request's id and topic, and the proposer's name and metadata, are
                    // repacked into a SessionAuth. The verification result is converted alongside
                    // it before the handler runs.
                    onSessionAuthenticate.invoke(new SessionAuth(id, topic, participant, params), AuthMapper.toSignature(verifiedResult));
                }
                return Unit.INSTANCE;
            }
            case 20: {
                BrireRiaRow brireRiaRow = (BrireRiaRow) this.target;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ResourceComposables.Row(brireRiaRow.getName(), null, 0L, null, 0, null, composer, 0, 62);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                GemValidatorSection gemValidatorSection = (GemValidatorSection) this.target;
                GemValidatorRow row = (GemValidatorRow) p2;
                GemValidatorSectionKind kind = gemValidatorSection.getKind();
                String id = row.getValidator().getId();
                // Same key shape as tag 23, but the id comes from the row's validator.
                return kind + "-" + id;
            }
            case 18: {
                // Tags 17 and 18 ignore both arguments and return the captured target itself.
                return this.target;
            }
            case 17: {
                return this.target;
            }
            case 16: {
                GemTransactionsFilterView gemTransactionsFilterView = (GemTransactionsFilterView) this.target;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Painter painter = PainterResources.painterResource(R.drawable.ic_filter_alt, composer);
                    long tint;
                    // Each tint branch sits in its own replace group with a distinct key, so
                    // switching between filtered and unfiltered replaces the group instead of
                    // mixing their slots. Every startReplaceGroup is matched by endReplaceGroup
                    // before the icon is drawn.
                    if (gemTransactionsFilterView.isFiltered()) {
                        composer.startReplaceGroup(1805266952);
                        tint = ((ThemeValues) composer.consume(LocalColors.local)).colors.primary;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1805353008);
                        tint = ((ColorSpec) composer.consume(LocalTint.local)).value;
                        composer.endReplaceGroup();
                    }
                    // Same filter icon as tag 2, which passes no content description.
                    IconComposables.Icon(painter, "Filter by networks", null, tint, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Painter painter = (Painter) this.target;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    long tint = ColorSpec.unspecified;
                    IconComposables.Icon(painter, null, SizeModifiers.size(Modifier.Companion, 0.65F), tint, composer, 3504, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Registry registry = (Registry) this.target;
                Composer composer = (Composer) p1;
                // p2 is ignored. The flags passed on come from updateChangedFlags(1) rather than
                // from the caller.
                registry.render(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 13: {
                RemoteAction action = (RemoteAction) this.target;
                Composer composer = (Composer) p1;
                composer.startReplaceGroup(-1376593684);
                // The title is read inside a replace group and returned as the branch's result
                // instead of Unit. Tag 12 does the same with the classification label, where
                // String.valueOf turns a null label into "null".
                String title = action.getTitle().toString();
                composer.endReplaceGroup();
                return title;
            }
            case 12: {
                TextClassification classification = (TextClassification) this.target;
                Composer composer = (Composer) p1;
                composer.startReplaceGroup(950061013);
                String label = String.valueOf(classification.getLabel());
                composer.endReplaceGroup();
                return label;
            }
            case 11: {
                GemSwapErrorDisplay gemSwapErrorDisplay = (GemSwapErrorDisplay) this.target;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TextComposables.Text(PromptMapper.toDisplayText(gemSwapErrorDisplay, (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                GemFormattedNumber gemFormattedNumber = (GemFormattedNumber) this.target;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A null number still draws the label, with no content lambda and a different
                    // group key, so the two shapes never share slots.
                    if (gemFormattedNumber != null) {
                        composer.startReplaceGroup(-1541652539);
                        DayMapper.Label(false, ComposableLambdaFactory.composableLambda(-813620100, new NumberLambda(gemFormattedNumber, (byte) 16), composer), composer, 48, 1);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1541293311);
                        DayMapper.Label(false, null, composer, 0, 3);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                char[] cArray = (char[]) this.target;
                CharSequence sequence = (CharSequence) p1;
                int startIndex = (Integer) p2;
                // A non-negative index becomes Pair(index, 1), with the second value fixed at 1. A
                // negative index yields null.
                int index = tg9.K0(sequence, cArray, startIndex, false);
                if (index >= 0) {
                    return new Pair(index, 1);
                }
                return null;
            }
            case 8: {
                GemStakeViewState gemStakeViewState = (GemStakeViewState) this.target;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    AssetIconComposables.AssetIcon(gemStakeViewState.getAsset().getIcon(), 0.0F, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ItemDisplay itemDisplay = (ItemDisplay) this.target;
                Composer composer = (Composer) p1;
                ButtonComposables.Icon(itemDisplay, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 6: {
                Controller controller = (Controller) this.target;
                Set changedSet = (Set) p1;
                // Changed sets accumulate in this reference without a lock. The reference may hold
                // null, a Set or a List.
                AtomicReference state = controller.state;
                retry:
                while (true) {
                    Object current = state.get();
                    Collection next;
                    // A null state takes changedSet itself. A Set state is replaced by io.G over
                    // the old and new sets, and a List state by rp1.O0 of the list and
                    // io.F(changedSet). Any other type fails.
                    if (current == null) {
                        next = (Collection) changedSet;
                    } else if (current instanceof Set) {
                        next = io.G(new Set[]{(Set) current, changedSet});
                    } else {
                        if (!(current instanceof List)) {
                            Assertions.fail("Unexpected notification");
                            Fail.unreachable();
                            return null;
                        }
                        next = rp1.O0((Collection) current, io.F(changedSet));
                    }
                    // If compareAndSet fails while the state still equals current, the inner loop
                    // simply retries the swap. The merged value is rebuilt only when the state
                    // really changed.
                    while (!state.compareAndSet(current, next)) {
                        // another writer got in between: start over with the new state
                        if (state.get() != current) {
                            continue retry;
                        }
                    }
                    // Notification is scheduled only after the merged state is published, so the
                    // scheduled work can read the new sets.
                    if (controller.shouldNotify()) {
                        controller.scheduler.invoke(new SwitchLambda4(controller, (byte) 10));
                    }
                    return Unit.INSTANCE;
                }
            }
            case 5: {
                SubscriptionManager manager = (SubscriptionManager) this.target;
                Set changedSet = (Set) p1;
                SendChannel channel = null;
                // Only the choice of channel happens under the lock; the send itself runs after
                // the lock is released.
                synchronized (manager.lock) {
                    TrackedSet watchSet = manager.watchSet;
                    if (watchSet == null) {
                        // With no watch set, rp1.t0 over the changed set and the manager's filter
                        // decides whether to signal.
                        if (rp1.t0((Iterable) changedSet, manager.filter)) {
                            channel = manager.sendChannel;
                        }
                    } else {
                        Object[] elements = watchSet.elements;
                        long[] metadata = watchSet.metadata;
                        // lastIndex is metadata.length - 2, so an array shorter than two words
                        // skips the scan entirely.
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int group = 0;
                            // walk the occupied slots of the hash table, eight per metadata word
                            scan:
                            while (true) {
                                long word = metadata[group];
                                // Each metadata byte describes one slot. Equality with
                                // 0x8080808080808080 (the negative literal) means all eight bytes
                                // have their high bit set and low bit clear, so the group holds no
                                // element and is skipped.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // The slot count is 8 for every group before lastIndex and 7
                                    // for the last. With lastIndex 1, group 0 gives ~(-1) >>> 31 =
                                    // 0 and group 1 gives ~0 >>> 31 = 1.
                                    int slots = 8 - (~(group - lastIndex) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        // A low byte under 128 marks an occupied slot, whose
                                        // element sits at group * 8 + slot; for example, group 2
                                        // slot 3 is element 19. The first occupied element found
                                        // in changedSet picks the channel and ends the scan.
                                        if ((0xffL & word) < 128L && changedSet.contains(elements[(group << 3) + slot])) {
                                            channel = manager.sendChannel;
                                            break scan;
                                        }
                                        // Shifts the next slot's byte into the low position; only
                                        // the low byte is ever tested.
                                        word >>= 8;
                                    }
                                    // A partial count means the last group was just scanned.
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastIndex) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                }
                if (channel != null) {
                    // trySend never suspends. Its boxed result is not examined, so a failed send
                    // leaves no trace here.
                    ChannelResult.box_impl(channel.trySend_JP2dKIU(Unit.INSTANCE));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                SignInterface.WalletDelegate walletDelegate = (SignInterface.WalletDelegate) this.target;
                // Reports only whether an authentication handler is set; both arguments are
                // ignored.
                return walletDelegate.getOnSessionAuthenticate() != null;
            }
            case 3: {
                CameraSettings settings = (CameraSettings) this.target;
                d57 change = (d57) p1;
                PackedOffset offset = (PackedOffset) p2;
                change.a();
                // p2's packed value overwrites settings.value after change.a() runs.
                settings.value = offset.packed;
                return Unit.INSTANCE;
            }
            case 2: {
                GemAssetsFilterView filterView = (GemAssetsFilterView) this.target;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Painter painter = PainterResources.painterResource(R.drawable.ic_filter_alt, composer);
                    long tint;
                    if (filterView.isFiltered()) {
                        composer.startReplaceGroup(1083559519);
                        tint = ((ThemeValues) composer.consume(LocalColors.local)).colors.primary;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1083653511);
                        tint = ((ColorSpec) composer.consume(LocalTint.local)).value;
                        composer.endReplaceGroup();
                    }
                    IconComposables.Icon(painter, null, null, tint, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                EventAction action = (EventAction) this.target;
                Composer composer = (Composer) p1;
                // Re-renders the captured action with flags from updateChangedFlags(7), ignoring
                // p2.
                action.render(RecomposeScopeImplKt.updateChangedFlags(7), composer);
                return Unit.INSTANCE;
            }
            case 0:
        }
        // Reached only for tag 0, which falls out of the empty case above; the default case
        // returns before this point.
        SecretKindGroup group = (SecretKindGroup) this.target;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            int ordinal = group.ordinal();
            int labelRes;
            // Ordinal 0 maps to the scan label and 1 to the receive label. Any other ordinal hits
            // noWhenBranchMatched, and null is returned.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Fail.noWhenBranchMatched();
                    return null;
                }
                labelRes = R.string.wallet_receive;
            } else {
                labelRes = R.string.wallet_scan;
            }
            TextComposables.Text(StringResources.stringResource(labelRes, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
