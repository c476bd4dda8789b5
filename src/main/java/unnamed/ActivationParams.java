package unnamed;

/**
 * The call context an activation or device-limit call runs with (TvTaskRunnable, VpnStatusTask);
 * WindowBoundsProvider.NO_OP_MODIFIER, which is never cancelled, is the one the callers pass.
 */
public interface ActivationParams extends RequestModifier {
}
