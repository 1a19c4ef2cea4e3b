package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Every kind builds the same openAmount function reference, so kind does not change scope, equals
 * or hashCode.
 */
public final class OpenAmountReference implements ScopeSource
{
	public final byte kind;

	public final TransactionViewModelAdapter target;

	public OpenAmountReference(TransactionViewModelAdapter transactionViewModelAdapter, byte b)
	{
		this.kind = b;
		this.target = transactionViewModelAdapter;
	}

	@Override
	public final FunctionRef scope()
	{
		switch (this.kind)
		{
			case 0:
				return new FunctionReferenceImpl(1, this.target, TransactionViewModelAdapter.class, "openAmount", "openAmount(Lcom/brireria/android/model/AmountParams;)V", 0);
			case 1:
				return new FunctionReferenceImpl(1, this.target, TransactionViewModelAdapter.class, "openAmount", "openAmount(Lcom/brireria/android/model/AmountParams;)V", 0);
			default:
				return new FunctionReferenceImpl(1, this.target, TransactionViewModelAdapter.class, "openAmount", "openAmount(Lcom/brireria/android/model/AmountParams;)V", 0);
		}
	}

	@Override
	public final boolean equals(Object object)
	{
		boolean z;
		switch (this.kind)
		{
			case 0:
				// Equality is decided by comparing the scope references, so two instances with the
				// same target are equal whatever their kind.
				z = object instanceof OpenAmountReference
						&& object instanceof ScopeSource
						&& this.scope().equals(((ScopeSource) object).scope());
				break;
			case 1:
				z = object instanceof OpenAmountReference
						&& object instanceof ScopeSource
						&& this.scope().equals(((ScopeSource) object).scope());
				break;
			default:
				z = object instanceof OpenAmountReference
						&& object instanceof ScopeSource
						&& this.scope().equals(((ScopeSource) object).scope());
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
				// Hashes the scope so that it agrees with equals.
				hashCode = this.scope().hashCode();
				break;
			}
			case 1:
			{
				hashCode = this.scope().hashCode();
				break;
			}
			default:
				hashCode = this.scope().hashCode();
		}
		return hashCode;
	}
}
