/*
 * Declares one handler method that takes a wallet session, an action and a coroutine continuation,
 * and returns Object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface ConfirmStepHandler extends BaseHandler
{
	Object handle(WalletSession session, ActionLambda2 action, ContinuationImpl continuation);
}
