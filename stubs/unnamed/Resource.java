// Stand-in for a closeable resource handed to a CallbackDispatcher effect (scrambled name Resource).
package unnamed;

/** Something that is closed when it is no longer needed. */
public interface Resource {
    void close();
}
