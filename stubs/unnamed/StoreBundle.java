// Stand-in for com.google.android.play.core.integrity.StandardIntegrityManager (not served here).
// That is: the StandardIntegrityManager implementation (scrambled name StoreBundle).
package unnamed;

/**
 * prepareToken warms up the service for the project, then (ConfigurableHandler.createRecord)
 * makes the token provider from the warm-up session id.
 */
public final class StoreBundle implements TokenService {
    /** ConfigurableHandler kind for the (StoreBundle, RecordKey) continuation. */
    public static final int CONTINUATION_KIND = 29;

    public final LocalStore source;
    public final StoreConfig config;

    public StoreBundle(LocalStore source, StoreConfig config) {
        this.source = source;
        this.config = config;
    }

    @Override
    public PendingTask prepareToken(IntegrityTokenRequest request) {
        ConfigurableHandler continuation = new ConfigurableHandler(CONTINUATION_KIND, this, new RecordKey(request.cloudProjectNumber));
        Task prepared = new Task();
        source.warmUp(request.cloudProjectNumber).addListener(new OnCompleteListener() {
            @Override
            public void onComplete(Task warmUp) {
                if (!warmUp.isSuccessful()) {
                    prepared.setException(warmUp.getException());
                    return;
                }
                continuation.createRecord(warmUp.getResult()).addListener(new OnCompleteListener() {
                    @Override
                    public void onComplete(Task record) {
                        if (record.isSuccessful()) {
                            prepared.setResult(record.getResult());
                        } else {
                            prepared.setException(record.getException());
                        }
                    }
                });
            }
        });
        return prepared;
    }
}
