/*
 * Combines ResourceBase with Closeable and AutoCloseable and adds no members of its own.
 */
package unnamed;

import java.io.Closeable;

public abstract class ClosableBase extends ResourceBase implements Closeable, AutoCloseable {
}
