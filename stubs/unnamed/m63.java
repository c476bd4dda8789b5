// Stand-in for the Play services service connection type (R8 name m63) that PlatformApi.bindServiceCompat binds with.
package unnamed;

import android.content.ServiceConnection;

/** A ServiceConnection; its one caller hands it to Context.bindService. */
public interface m63 extends ServiceConnection {
}
