// Stand-in for androidx.activity.result.contract.ActivityResultContracts (scrambled name ResultContract).
package unnamed;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;

/**
 * What a result launcher starts and what it hands back. Kind 2 (RequestPermission): the input is a
 * permission name, the output a Boolean, true when granted. Kind 3 (StartActivityForResult): the
 * input is an Intent, the output an Instrumentation.ActivityResult (result code and data).
 */
public final class ResultContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    /** Starts the request for input under requestCode. */
    public void start(Activity activity, Object input, int requestCode) {
        if (kind == 2) {
            activity.requestPermissions(new String[]{(String) input}, requestCode);
        } else {
            activity.startActivityForResult((Intent) input, requestCode);
        }
    }

    public Object parseActivityResult(int resultCode, Intent data) {
        return new Instrumentation.ActivityResult(resultCode, data);
    }

    public Object parsePermissionResult(int[] grantResults) {
        // 0 is PackageManager.PERMISSION_GRANTED; an empty answer means the request was interrupted.
        return grantResults.length > 0 && grantResults[0] == 0;
    }
}
