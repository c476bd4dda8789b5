package unnamed;

/**
 * How one route-learning round ended: submitted (ResultSuccess), nothing to do (ResultIdle,
 * ResultNoTargets), not allowed now (ResultNoPermission), offline or cancelled (ResultOffline), or
 * failed (ResultError, ResultFailure.INSTANCE).
 */
public interface NetworkResult {
}
