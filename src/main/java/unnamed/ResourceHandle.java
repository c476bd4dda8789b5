/*
 * Closeable resource that also exposes its session handle as an ActivationCode.
 */
package unnamed;

import java.io.Closeable;

public interface ResourceHandle extends Closeable {
    ActivationCode getSessionHandle();
}
