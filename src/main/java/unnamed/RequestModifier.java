package unnamed;

/**
 * The call context some requests are sent with; see {@link NoOpModifier}.
 */
public interface RequestModifier extends CallContext {
}
