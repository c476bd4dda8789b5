// Stand-in for androidx.activity.ComponentActivity (scrambled name BaseComponentActivity; the same
// class as BaseActivity).
package unnamed;

/** An Activity with result launchers; registerResultCallback is registerForActivityResult. */
public class BaseComponentActivity extends BaseActivity {
    public final ResultLauncher registerResultCallback(Object callback, ResultContract contract) {
        return registerForResult(callback, contract);
    }
}
