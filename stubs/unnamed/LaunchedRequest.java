// Stand-in for androidx.fragment.app.FragmentManager.LaunchedFragmentInfo (scrambled name
// LaunchedRequest).
package unnamed;

/** A request a fragment launched: the fragment's id and its request code. */
public final class LaunchedRequest {
    public final String fragmentWho;
    public final int requestCode;

    public LaunchedRequest(String fragmentWho, int requestCode) {
        this.fragmentWho = fragmentWho;
        this.requestCode = requestCode;
    }
}
