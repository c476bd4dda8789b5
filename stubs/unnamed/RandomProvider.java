// Stand-in for kotlin.random.AbstractPlatformRandom (scrambled name RandomProvider).
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** Random.Default on the JDK: the platform random of the calling thread. */
public final class RandomProvider {
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
