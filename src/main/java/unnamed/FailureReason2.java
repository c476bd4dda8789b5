package unnamed;

/**
 * Ordinals follow declaration order, so reordering constants changes ordinal() and compareTo
 * results.
 */
public enum FailureReason2 {
  NETWORK_UNAVAILABLE,
  UNAUTHORIZED,
  ACCESS_REQUIRED,
  CANCELLED,
  STORAGE_UNAVAILABLE;

  FailureReason2() {}
}
