// Stand-in for androidx.compose.runtime.saveable.SaveableHolder (scrambled name SaveableHolder).
package unnamed;

/**
 * The remembered value of rememberSaveable: registers itself with the registry under its key, so
 * that the value (through the saver) is saved with the registry.
 */
public final class SaveableHolder {
    public StateSaver saver;
    public SaveableRegistry registry;
    public String key;
    public Object value;
    public Object[] inputs;
    private Invokable entry;

    public SaveableHolder(StateSaver saver, SaveableRegistry registry, String key, Object value, Object[] inputs) {
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
        register();
    }

    /** Takes the latest arguments; a new registry or key moves the registration. */
    public void update(StateSaver saver, SaveableRegistry registry, String key, Object value, Object[] inputs) {
        boolean moved = this.registry != registry || !this.key.equals(key);
        this.saver = saver;
        this.value = value;
        this.inputs = inputs;
        if (moved) {
            if (entry != null) {
                entry.invoke();
                entry = null;
            }
            this.registry = registry;
            this.key = key;
            register();
        }
    }

    private void register() {
        SaveableRegistry current = registry;
        if (current != null) {
            entry = current.registerProvider(key, (ClickAction<Object>) () -> saver.save(value));
        }
    }
}
