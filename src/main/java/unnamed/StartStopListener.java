package unnamed;

/** Told when its owner starts and stops (StopStartHandler pauses and resumes a store's worker). */
public interface StartStopListener {
    void stop();

    void start();
}
