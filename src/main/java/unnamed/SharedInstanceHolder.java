package unnamed;

public abstract class SharedInstanceHolder {
    public static final LazyValue lazyInstance = BitUtils.createLazy(fw0.SYNCHRONIZED, new LazyInitializer(13));

    /**
     * Every caller gets the value held by lazyInstance, cast to PinnedKeyVerifier.
     */
    public static PinnedKeyVerifier getInstance() {
        return (PinnedKeyVerifier) lazyInstance.getValue();
    }

    /** A verifier of its own over the same pinned keys, for callers that must not share one. */
    public static PinnedKeyVerifier createVerifier() {
        return (PinnedKeyVerifier) new LazyInitializer(13).invoke();
    }

    /** The shared verifier, as getInstance. */
    public static PinnedKeyVerifier shared() {
        return getInstance();
    }

    /** The shared verifier, as getInstance. */
    public static PinnedKeyVerifier get() {
        return getInstance();
    }
}
