package unnamed;

public abstract class SharedInstanceHolder {
    public static final LazyValue lazyInstance = BitUtils.createLazy(fw0.SYNCHRONIZED, new LazyInitializer(13));

    /**
     * Every caller gets the value held by lazyInstance, cast to PinnedKeyVerifier.
     */
    public static PinnedKeyVerifier getInstance() {
        return (PinnedKeyVerifier) lazyInstance.getValue();
    }
}
