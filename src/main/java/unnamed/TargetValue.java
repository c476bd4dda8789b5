package unnamed;

/** A plan candidate's value (its host), as a map value. */
public final class TargetValue {
    public final String value;

    public TargetValue(String value) {
        this.value = value;
    }
}
