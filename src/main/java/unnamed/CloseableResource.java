package unnamed;

/** A resource a validated tunnel profile owns and closes when it is closed. */
public interface CloseableResource {
    void close();
}
