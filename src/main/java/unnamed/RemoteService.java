package unnamed;

import android.os.IInterface;

/**
 * A remote service interface reached through a binder (BinderProxy).
 */
public interface RemoteService extends IInterface {
}
