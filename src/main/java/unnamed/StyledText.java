/*
 * Abstract base declaring Spannable, with no members of its own.
 */
package unnamed;

import android.text.Spannable;

public abstract class StyledText implements Spannable {
}
