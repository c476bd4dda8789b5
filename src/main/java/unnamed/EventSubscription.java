package unnamed;

/** A registration that can be closed (the TV screen's name for a coordinator Subscription). */
public interface EventSubscription extends java.io.Closeable {
    @Override
    void close();
}
