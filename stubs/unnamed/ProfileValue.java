// Stand-in for the library wrapper JsonValidator.extractValue looks for in a ScreenSource's data
// (scrambled name ProfileValue; not served here).
package unnamed;

/** A wrapped value. */
public final class ProfileValue {
    public final Object value;

    public ProfileValue(Object value) {
        this.value = value;
    }
}
