/*
 * Holds an IBinder assigned from outside; asBinder returns it, and it is null until assigned.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderProxy implements IInterface {

  public IBinder binder;

  @Override
  public final IBinder asBinder() {
    return binder;
  }
}
