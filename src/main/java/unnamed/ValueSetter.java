package unnamed;

/**
 * Writable ValueProvider. The value is taken as Object, so any casting falls to the caller.
 */
public interface ValueSetter extends ValueProvider {
    public void setValue(Object object);
}
