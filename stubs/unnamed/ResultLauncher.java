// Stand-in for androidx.activity.result.ActivityResultLauncher (scrambled name ResultLauncher).
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * A registered result request of an activity: launch starts it, and the activity's result
 * (onActivityResult / onRequestPermissionsResult, handed here by dispatch*) goes to the callback, a
 * kotlin Function1 of the contract's output. Request codes are 0xA000 plus the registration index.
 */
public final class ResultLauncher {
    private static final WeakHashMap<Activity, List<ResultLauncher>> REGISTRY = new WeakHashMap<>();

    public final Activity activity;
    public final Object callback;
    public final ResultContract contract;
    public final int requestCode;

    private ResultLauncher(Activity activity, Object callback, ResultContract contract, int requestCode) {
        this.activity = activity;
        this.callback = callback;
        this.contract = contract;
        this.requestCode = requestCode;
    }

    /** registerForActivityResult: one launcher per call, in registration order. */
    public static synchronized ResultLauncher register(Activity activity, Object callback, ResultContract contract) {
        List<ResultLauncher> launchers = REGISTRY.get(activity);
        if (launchers == null) {
            launchers = new ArrayList<>();
            REGISTRY.put(activity, launchers);
        }
        ResultLauncher launcher = new ResultLauncher(activity, callback, contract, 0xA000 + launchers.size());
        launchers.add(launcher);
        return launcher;
    }

    private static synchronized ResultLauncher find(Activity activity, int requestCode) {
        List<ResultLauncher> launchers = REGISTRY.get(activity);
        if (launchers != null) {
            for (ResultLauncher launcher : launchers) {
                if (launcher.requestCode == requestCode) {
                    return launcher;
                }
            }
        }
        return null;
    }

    /** True when requestCode belongs to one of the activity's launchers (its callback has run). */
    public static boolean dispatchActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        ResultLauncher launcher = find(activity, requestCode);
        if (launcher == null) {
            return false;
        }
        launcher.deliver(launcher.contract.parseActivityResult(resultCode, data));
        return true;
    }

    public static boolean dispatchPermissionResult(Activity activity, int requestCode, int[] grantResults) {
        ResultLauncher launcher = find(activity, requestCode);
        if (launcher == null) {
            return false;
        }
        launcher.deliver(launcher.contract.parsePermissionResult(grantResults));
        return true;
    }

    private void deliver(Object output) {
        ((kotlin.jvm.functions.Function1) callback).invoke(output);
    }

    public void launch(Object input) {
        contract.start(activity, input, requestCode);
    }
}
