/*
 * Declares one operation that schedules work for a PreferencesEditor and returns its
 * ScheduledFuture.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface TaskScheduler {
    ScheduledFuture schedule(PreferencesEditor preferencesEditor);
}
