/*
 * Callback that receives a single Closer result through onResult.
 */
package unnamed;

public interface Listener {
    void onResult(Closer result);
}
