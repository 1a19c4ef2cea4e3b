/*
 * An abstract Android Service with no members of its own; subclasses supply all of its behavior.
 */
package unnamed;

import android.app.Service;

public abstract class BaseService extends Service {
}
