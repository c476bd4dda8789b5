// Stand-in for kotlin.random.Random.Default's platform instance (scrambled name RandomHolder).
package unnamed;

public final class RandomHolder {
    /** defaultPlatformRandom(). */
    public static final RandomProvider instance = new RandomProvider();

    private RandomHolder() {
    }
}
