// Stand-in for the event receiver DispatchingAction case 5 hands a value to (scrambled name Subscriber; library not identified).
package unnamed;

/** Receives one event. */
public interface Subscriber {
    void onEvent(Object event);
}
