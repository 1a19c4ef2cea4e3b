/*
 * Pairs an Intent with a ResultCallback as one LaunchRequest whose fields are never reassigned.
 */
package unnamed;

import android.content.Intent;

public final class IntentRequest implements LaunchRequest
{
    public final Intent intent;
    public final ResultCallback callback;
    public IntentRequest(Intent intent, ResultCallback callback)
    {
        this.intent = intent;
        this.callback = callback;
    }


}
