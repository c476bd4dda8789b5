package unnamed;

/**
 * A decoded result of an authenticated account mutation (MutationExecutor, MainActivityTask):
 * ResultOk (order), ResultVariantV (preferences), ResultVariantW (receipt email), ResultVariantU
 * (feedback), ResultVariantX (referral payout), ResultVariantT (device disconnected). ActivityJob
 * also keeps its sign-in poll results under this name.
 */
public interface ResultBase {
}
