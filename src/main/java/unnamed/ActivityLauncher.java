/*
 * Abstracts an activity host that starts intents for results and creates and registers keyed
 * LifecycleCallback objects.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public interface ActivityLauncher {
  Activity getActivity2();

  void startActivityForResult(Intent intent, int requestCode);

  LifecycleCallback createLauncher(String type, Class input);

  void register(
    String requestKey,
    LifecycleCallback listener
  );
}
