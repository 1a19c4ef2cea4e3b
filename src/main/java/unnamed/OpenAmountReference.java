/*
 * Kotlin FunctionAdapter that exposes WalletNavigator.openAmount on a given navigator as a
 * function reference. Equality and hashing go through that reference, so adapters over the same
 * navigator behave as one key.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class OpenAmountReference implements FunctionAdapter
{
	public final byte kind;

	public final WalletNavigator target;

	public OpenAmountReference(WalletNavigator transactionViewModelAdapter, byte b)
	{
		this.kind = b;
		this.target = transactionViewModelAdapter;
	}

	@Override
	public final Function getFunctionDelegate()
	{
		// All three branches build the same reference, so kind has no effect on the result. A new
		// reference object is created on each call.
		switch (this.kind)
		{
			case 0:
				return new FunctionReferenceImpl(1, this.target, WalletNavigator.class, "openAmount", "openAmount(Lcom/brireria/android/model/AmountParams;)V", 0);
			case 1:
				return new FunctionReferenceImpl(1, this.target, WalletNavigator.class, "openAmount", "openAmount(Lcom/brireria/android/model/AmountParams;)V", 0);
			default:
				return new FunctionReferenceImpl(1, this.target, WalletNavigator.class, "openAmount", "openAmount(Lcom/brireria/android/model/AmountParams;)V", 0);
		}
	}

	@Override
	public final boolean equals(Object object)
	{
		boolean z;
		switch (this.kind)
		{
			case 0:
				// Equality requires another OpenAmountReference and compares the two freshly built
				// references, which Kotlin's function references match by owner, name, signature
				// and bound receiver.
				z = object instanceof OpenAmountReference
						&& object instanceof FunctionAdapter
						&& this.getFunctionDelegate().equals(((FunctionAdapter) object).getFunctionDelegate());
				break;
			case 1:
				z = object instanceof OpenAmountReference
						&& object instanceof FunctionAdapter
						&& this.getFunctionDelegate().equals(((FunctionAdapter) object).getFunctionDelegate());
				break;
			default:
				z = object instanceof OpenAmountReference
						&& object instanceof FunctionAdapter
						&& this.getFunctionDelegate().equals(((FunctionAdapter) object).getFunctionDelegate());
				break;
		}
		return z;
	}

	@Override
	public final int hashCode()
	{
		int hashCode;
		switch (this.kind)
		{
			case 0:
			{
				// The hash comes from the same delegate that equals compares, which keeps equal
				// adapters' hashes the same.
				hashCode = this.getFunctionDelegate().hashCode();
				break;
			}
			case 1:
			{
				hashCode = this.getFunctionDelegate().hashCode();
				break;
			}
			default:
				hashCode = this.getFunctionDelegate().hashCode();
		}
		return hashCode;
	}
}
