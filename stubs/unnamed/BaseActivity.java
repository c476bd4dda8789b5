// Stand-in for androidx.activity.ComponentActivity (scrambled name BaseActivity).
package unnamed;

import android.app.Activity;
import android.content.Intent;

/** An Activity with result launchers (registerForActivityResult). */
public class BaseActivity extends Activity {
    /** registerForActivityResult(contract, callback); callback a kotlin Function1 of the output. */
    public final ResultLauncher registerForResult(Object callback, ResultContract contract) {
        return ResultLauncher.register(this, callback, contract);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!ResultLauncher.dispatchActivityResult(this, requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (!ResultLauncher.dispatchPermissionResult(this, requestCode, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
