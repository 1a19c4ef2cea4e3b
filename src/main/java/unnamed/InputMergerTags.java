/*
 * Holds the WorkManager log tag for input merging, built with the library prefix.
 */
package unnamed;

import androidx.work.Logger;

public abstract class InputMergerTags {
    public static final String TAG = Logger.tagWithPrefix("InputMerger");
}
