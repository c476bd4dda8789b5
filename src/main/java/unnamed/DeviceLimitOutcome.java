package unnamed;

/** How an Apple sign-in ended when it reached the device limit (DeviceLimitReached). */
public interface DeviceLimitOutcome {
}
