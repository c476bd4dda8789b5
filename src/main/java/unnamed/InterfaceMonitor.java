/*
 * Pairs an interface update listener with a network callback adapter as an immutable value whose
 * equality and hash cover both fields.
 */
package unnamed;

import io.nekohasekai.libbox.InterfaceUpdateListener;

public final class InterfaceMonitor {
  public final InterfaceUpdateListener listener;

  public final NetworkCallbackAdapter callback;

  public InterfaceMonitor(InterfaceUpdateListener listener, NetworkCallbackAdapter callback) {
    super();
    this.listener = listener;
    this.callback = callback;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    // The listener is compared with equals but the callback only by identity, so monitors wrapping
    // equal but distinct callbacks are unequal.
    return obj instanceof InterfaceMonitor
        && listener.equals(((InterfaceMonitor) obj).listener)
        && callback == ((InterfaceMonitor) obj).callback;
  }

  @Override
  public final int hashCode() {
    return listener.hashCode() * 31 + callback.hashCode();
  }

  @Override
  public final String toString() {
    return "Monitor(listener=" + listener + ", callback=" + callback + ")";
  }
}
