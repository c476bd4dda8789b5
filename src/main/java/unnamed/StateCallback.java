/*
 * Callback that receives a state update together with the LifecycleEvent given as its reason.
 */
package unnamed;

public interface StateCallback extends BaseCallback {
  void onStateUpdate(LifecycleSource connectionUpdate, LifecycleEvent reason);
}
