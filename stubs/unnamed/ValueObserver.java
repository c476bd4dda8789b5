// Stand-in for androidx.lifecycle.Observer and androidx.activity.result.ActivityResultCallback as
// ObjectWrapper implements them (scrambled name ValueObserver): one-value callbacks.
package unnamed;

/** checkFragmentView: DialogFragment's view-lifecycle-owner observer; onPermissionsResult: the permission result callback. */
public interface ValueObserver {
    void checkFragmentView(Object owner);

    void onPermissionsResult(Object permissions);
}
