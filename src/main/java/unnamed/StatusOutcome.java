package unnamed;

/** Result of ConfigurableHandler.fetchPublicStatus: StatusAvailable or StatusUnavailable. */
public interface StatusOutcome {
}
