/*
 * Binder interface whose one call, a, passes a tag, a Bundle and a p63 callback and may throw
 * RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface r43 extends IInterface {
  void a(String tag, Bundle options, p63 callback) throws RemoteException;
}
