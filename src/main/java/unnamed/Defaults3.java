package unnamed;

public abstract class Defaults3 {
    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final ObjectWrapper DEFAULTS = new ObjectWrapper(14);
}
