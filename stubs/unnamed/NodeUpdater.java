// Stand-in for androidx.compose.runtime.Updater (scrambled name NodeUpdater).
package unnamed;

/** Updater.set and Updater.reconcile; see ed0.U and ed0.T. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Object setter, SlotComposer composer, Object value) {
        ed0.U(setter, composer, value);
    }

    public static void reconcile(SlotComposer composer, Object block) {
        ed0.T(composer, block);
    }

    public static void update(SlotComposer composer, Object block) {
        ed0.T(composer, block);
    }
}
