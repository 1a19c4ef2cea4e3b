/*
 * Turns a delegation destination into one navigation action. Details passes validator and
 * delegation ids, Confirm passes a confirm input, and Amount opens the amount screen with built
 * parameters.
 */
package unnamed;

import com.brireria.android.data.services.store.database.entities.DbDelegationData;

import kotlin.jvm.functions.Function2;

import uniffi.gemstone.GemDelegationDestination;

public abstract class DelegationRouter {
    public static final void routeDestination(GemDelegationDestination destination, final DbDelegationData delegation,
                                              final Function2 onShowDetails,
                                              final OpenAmountReference openAmount,
                                              final ValueCallback2 navigateToConfirm) {
        if (destination.equals(GemDelegationDestination.Details.INSTANCE)) {
            // Details is matched with equals against its singleton, and both ids come from the
            // stored delegation row.
            onShowDetails.invoke(delegation.getValidator().getValidatorId(), delegation.getBase().getDelegationId());
        } else if (destination instanceof GemDelegationDestination.Confirm) {
            // The confirm input wraps the destination's transfer, with null as its second
            // argument.
            navigateToConfirm.invoke(new ConfirmTransferInput(((GemDelegationDestination.Confirm) destination).getTransfer(), null));
        } else if (destination instanceof GemDelegationDestination.Amount) {
            GemDelegationDestination.Amount amount = (GemDelegationDestination.Amount) destination;
            // The amount parameters take the destination's input and the id of the mapped asset.
            AmountParams input = AmountInputs.create(amount.getInput(), GemMappers.toAsset(amount.getAsset()).id);
            openAmount.target.openAmount(input);
        } else {
            // Any other destination subtype reaches Unreachable.throwNoBranch.
            Unreachable.throwNoBranch();
        }
    }
}
