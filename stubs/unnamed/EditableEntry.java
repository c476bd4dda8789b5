// Stand-in for kotlin.collections.MutableMap.MutableEntry (scrambled name EditableEntry).
package unnamed;

/** A map entry whose value can be set (java.util.Map.Entry with setValue supported). */
public interface EditableEntry extends java.util.Map.Entry<Object, Object> {
}
