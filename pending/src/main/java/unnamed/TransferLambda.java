/*
 * Zero-argument callback that builds transfer parameters from the current selection and the fee
 * setting, then resolves the content slot through the host's adapter and returns that result.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class TransferLambda extends Lambda implements Function0
{
	public final PushSubscriptionManager host;
	public final ContentSlot contentSlot;
	public final TransferParams params;
	public final SelectionHolder provider;
	public final FeeSettings feeProvider;

	public TransferLambda(PushSubscriptionManager host, ContentSlot contentSlot, TransferParams params, SelectionHolder provider, FeeSettings feeProvider)
	{
		super(0);
		this.host = host;
		this.contentSlot = contentSlot;
		this.params = params;
		this.provider = provider;
		this.feeProvider = feeProvider;
	}

	@Override
	public final Object invoke()
	{
		// The host's adapter field must hold a LocalPreferencesAdapter, or this cast throws
		// ClassCastException.
		LocalPreferencesAdapter adapter = (LocalPreferencesAdapter) this.host.adapter;
		var selection = this.provider.current();
		// A null selection passes null details on instead of failing.
		var details = selection != null ? selection.details() : null;
		// Two copies are made in turn: the first applies the selection details, and the second
		// applies feeProvider.isEnabled() as the flag argument.
		TransferParams transferParams = TransferParams.copy(
				TransferParams.copy(this.params, 0, false, null, details, 31),
				0, this.feeProvider.isEnabled(), null, null, 59);
		return adapter.resolve(this.contentSlot, transferParams);
	}
}
