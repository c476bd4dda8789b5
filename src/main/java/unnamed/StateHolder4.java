/*
 * A LifecycleSource that also exposes a ConfigurableHandler through getState().
 */
package unnamed;

public interface StateHolder4 extends LifecycleSource {
    ConfigurableHandler getState();
}
