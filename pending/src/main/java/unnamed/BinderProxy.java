package unnamed;

import android.os.IBinder;

public final class BinderProxy implements RemoteInterface {

  public IBinder binder;

  @Override
  public final IBinder asBinder() {
    // Returns whatever binder was last assigned, possibly null.
    return binder;
  }
}
