package unnamed;

import uniffi.gemstone.GemDelegationDestination;

public abstract class DelegationRouter {
    /**
     * Maps each destination variant to exactly one navigation callback; any other variant throws.
     */
    public static final void routeDestination(GemDelegationDestination destination, final EarnAsset delegation,
                                              final PairCallback onShowDetails,
                                              final OpenAmountReference openAmount,
                                              final ValueCallback2 navigateToConfirm) {
        if (destination.equals(GemDelegationDestination.Details.INSTANCE)) {
            onShowDetails.invoke(delegation.validator.id, delegation.base.delegationId);
        } else if (destination instanceof GemDelegationDestination.Confirm) {
            // The confirm input carries only the transfer; the second field is null.
            navigateToConfirm.accept(new ConfirmTransferInput(((GemDelegationDestination.Confirm) destination).getTransfer(), null));
        } else if (destination instanceof GemDelegationDestination.Amount) {
            GemDelegationDestination.Amount amount = (GemDelegationDestination.Amount) destination;
            // The amount screen is keyed by the asset id mapped from the destination's asset.
            AmountInput input = AmountInputs.create(amount.getInput(), GemMappers.toAsset(amount.getAsset()).id);
            openAmount.target.accept(input);
        } else {
            Unreachable.throwNoBranch();
        }
    }
}
