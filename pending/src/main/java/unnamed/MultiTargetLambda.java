/*
 * Holds up to four captured values and, when invoked, routes them to one of five targets chosen by
 * kind, which each constructor fixes. Kinds 0, 1, 3 and 4 cast the first argument to a Composer
 * and call a composable with the captured values. Kind 2 ignores any composer and approves a
 * pending session proposal instead, taking a success callback and an error callback as its two
 * arguments. Every branch returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import com.brireria.android.features.wallet.viewmodels.WalletViewModel;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import uniffi.gemstone.GemSlippageViewState;
import uniffi.gemstone.GemStakeValidatorOptions;
import uniffi.gemstone.BrireRiaRow;
import kotlin.Unit;
import kotlin.collections.MapsKt;

// One lambda class for several call sites; kind selects which body runs.
public final
class MultiTargetLambda
implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Which slot holds which value differs by constructor: kind 1 stores the text in third, and
     * kind 3 stores the actions in first. invoke must cast each slot to what that kind's
     * constructor stored there.
     */
    public final Object fourth;

    /**
     * The mask argument is accepted but not stored; invoke passes its own constant flags instead.
     */
    public MultiTargetLambda(GemSlippageViewState state, Function1 onSelect, Function1 onChange, Function0 provider, int mask) {
        this.kind = 0;
        this.first = state;
        this.second = onSelect;
        this.third = onChange;
        this.fourth = provider;
    }

    public MultiTargetLambda(GemStakeValidatorOptions options, String text, Function1 onChange, Function0 provider, int mask) {
        this.kind = 1;
        this.first = options;
        this.third = text;
        this.second = onChange;
        this.fourth = provider;
    }

    public MultiTargetLambda(WalletConnectRepository repository, PendingProposal proposal, Map namespaces, Map properties) {
        this.kind = 2;
        this.first = repository;
        this.second = proposal;
        this.third = namespaces;
        this.fourth = properties;
    }

    public MultiTargetLambda(Function1 onSelect, Function0 provider, WalletHomeActions actions, WalletViewModel model, int mask) {
        this.kind = 3;
        this.second = onSelect;
        this.fourth = provider;
        this.first = actions;
        this.third = model;
    }

    public MultiTargetLambda(BrireRiaRow row, Function0 provider, Function0 second, Function0 third, int mask) {
        this.kind = 4;
        this.first = row;
        this.fourth = provider;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        // Kind 4 and any other value fall through to the default branch.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p0;
                SlippageComposablesKt.SlippageContent((GemSlippageViewState) this.first, (Function1) this.second, (Function1) this.third, (Function0) this.fourth, composer, Bits.changedFlags(1));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p0;
                ValidatorComposables.validatorOptions((GemStakeValidatorOptions) this.first, (String) this.third, (Function1) this.second, (Function0) this.fourth, composer, Bits.changedFlags(3073));
                return unit;
            }
            case 2: {
                WalletConnectRepository repository = (WalletConnectRepository) this.first;
                PendingProposal proposal = (PendingProposal) this.second;
                Map namespaces = (Map) this.third;
                Map properties = (Map) this.fourth;
                Function0 onSuccess = (Function0) p0;
                Function1 onError = (Function1) p1;
                ((WalletConnectFactory) repository.factory).getClass();
                ProposalInfo info = WalletConnectFactory.findProposal(proposal);
                // If no proposal is found, the error callback receives a fixed message and no
                // approval call is made.
                if (info == null) {
                    onError.invoke("Session proposal expired");
                } else {
                    String proposerKey = info.proposerKey;
                    // Copies each namespace entry into a new insertion-ordered map sized for the
                    // input, keeping chains, accounts, methods and events. An empty input map
                    // gives an empty session map.
                    LinkedHashMap sessionNamespaces = new LinkedHashMap<>(MapsKt.mapCapacity(namespaces.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) namespaces.entrySet()) {
                        Object key = entry.getKey();
                        NamespaceSessionInfo value = (NamespaceSessionInfo) entry.getValue();
                        sessionNamespaces.put(key, new SessionNamespaces2(value.chains, value.accounts, value.methods, value.events));
                    }
                    SessionApprove approval = new SessionApprove(proposerKey, sessionNamespaces, properties);
                    // The error wrapper is a MultiplexCallback of kind 21. It forwards the
                    // failure's message, or a generic fallback when the message is null.
                    ApprovalCallbackAdapter successAdapter = new ApprovalCallbackAdapter(onSuccess, (byte) 12);
                    MultiplexCallback errorCallback = new MultiplexCallback(onError, (byte) 21);
                    // The same proposer key and properties go into both the local approval record
                    // and the request parameters. The session map is converted and the default
                    // approve mode is used.
                    ApproveParams params = new ApproveParams(proposerKey, NamespaceMapper.toSessionNamespaces(sessionNamespaces), properties, new ApproveOptions(ApproveMode.DEFAULT));
                    // The success handler receives the approval record along with the success
                    // adapter.
                    com.valtatix.sign.client.a.b.approveSession(params, new ApproveSuccessHandler(successAdapter, approval, (byte) 25),
                            new ApproveErrorHandler(errorCallback, (byte) 2));
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) p0;
                WalletHomeScreen.WalletHomeScreen((Function1) this.second, (Function0) this.fourth, (WalletHomeActions) this.first, (WalletViewModel) this.third, composer, Bits.changedFlags(1));
                return unit;
            }
            default: {
                Composer composer = (Composer) p0;
                WalletRowComposablesKt.walletRow((BrireRiaRow) this.first, (Function0) this.fourth, (Function0) this.second, (Function0) this.third, composer, Bits.changedFlags(1));
                return unit;
            }
        }
    }
}
