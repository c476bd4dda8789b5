/*
 * Holds a value together with a Job; neither field is checked or changed.
 */
package unnamed;

public final class SourcedValue {

    public final Job source;
    public final Object value;

    public SourcedValue(Job source, Object value) {
        this.source = source;
        this.value = value;
    }
}
