// Stand-in for androidx.compose.runtime.ValueHolder as PersistentHashMap types its values (scrambled name Value; SlotValue is the holder).
package unnamed;

/** A composition local's value holder (every SlotValue is one). */
public interface Value {
}
