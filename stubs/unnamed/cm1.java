// Stand-in for androidx.compose.runtime.MutableState (scrambled name cm1).
package unnamed;

/**
 * A state that can be written; a write of a value the policy finds different makes the
 * compositions that read it compose again. SnapshotValue is the implementation.
 */
public interface cm1 extends ValueSetter {
    @Override
    Object getValue();

    @Override
    void setValue(Object value);
}
