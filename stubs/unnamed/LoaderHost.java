// Stand-in for the library object that owns a Loader (R8-merged Runnable case 2 of DispatchRunnable2; library not identified).
package unnamed;

/** Holds the loader that DispatchRunnable2 case 2 clears. */
public class LoaderHost {
    public Object loader;
}
