/*
 * Creates entries that pair a float value with e80.b, stores each one in the pending cc1 at the
 * caller's index, and returns it.
 */
package unnamed;

public final class AnimationScheduler {
    public int durationMs = 300;
    public final cc1 pending;

    public AnimationScheduler() {
        cc1 empty = hp0.a;
        pending = new cc1();
    }

    public final kt0 schedule(Float value, int index) {
        kt0 entry = new kt0(value, e80.b);
        pending.i(index, entry);
        return entry;
    }
}
