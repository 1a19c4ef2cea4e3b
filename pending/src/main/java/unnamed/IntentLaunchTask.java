/*
 * Background task that keeps the Intent it was built with; the TaskContext argument is not stored,
 * and execute does nothing when the intent is null.
 */
package unnamed;

import android.content.Intent;

public final class IntentLaunchTask extends BackgroundTask {

    public final Intent intent;

    public IntentLaunchTask(Intent intent, TaskContext taskContext) {
        this.intent = intent;
    }

    @Override
    public void execute() {
        Intent localIntent = this.intent;
        if (localIntent != null) {
            throw null;
        }
    }
}
