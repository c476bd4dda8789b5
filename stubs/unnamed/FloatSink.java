// Stand-in for a Compose float receiver (scrambled name FloatSink).
package unnamed;

/** Receives one float value. */
public interface FloatSink {
    void accept(float value);
}
