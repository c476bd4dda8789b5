// Stand-in for kotlinx.collections.immutable's TrieNode as PersistentHashMap (PersistentHashMapBuilder) uses it (scrambled name Node).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * A node of a persistent hash map. The stand-in keeps all entries of the (sub)trie in one
 * insertion-ordered table instead of a hash trie; hash and shift are accepted and not needed.
 * A node is shared (never changed) unless it is owned by the builder that edits it: an edit by
 * its owner changes it in place, any other edit copies it first and gives the copy to the editor
 * (the MutabilityOwnership rule). The edits report to the builder as TrieNode does: the replaced
 * or removed value in previousValue, a changed entry count through setSize.
 */
public final class Node {
    /** The empty node. */
    public static final Node EMPTY = new Node(new LinkedHashMap<>(), null);

    final LinkedHashMap<Object, Object> entries;
    private final Object owner;

    private Node(LinkedHashMap<Object, Object> entries, Object owner) {
        this.entries = entries;
        this.owner = owner;
    }

    /** A shared node holding a copy of the given entries. */
    public static Node of(Map<?, ?> entries) {
        return entries.isEmpty() ? EMPTY : new Node(new LinkedHashMap<>(entries), null);
    }

    /** The entries, read only by the callers. */
    public Map<Object, Object> entries() {
        return java.util.Collections.unmodifiableMap(entries);
    }

    public boolean containsKey(int hash, int shift, Object key) {
        return entries.containsKey(key);
    }

    public Object get(int hash, int shift, Object key) {
        return entries.get(key);
    }

    private Node editableFor(PersistentHashMap builder) {
        return owner != null && owner == builder.owner ? this : new Node(new LinkedHashMap<>(entries), builder.owner);
    }

    /** put(key, value) by builder. */
    public Node mutablePut(int hash, Object key, Object value, int shift, PersistentHashMap builder) {
        if (entries.containsKey(key)) {
            Object old = entries.get(key);
            builder.previousValue = old;
            if (old == value) {
                return this;
            }
            Node node = editableFor(builder);
            node.entries.put(key, value);
            return node;
        }
        Node node = editableFor(builder);
        node.entries.put(key, value);
        builder.setSize(builder.size + 1);
        return node;
    }

    /** remove(key) by builder; the node left (possibly empty). */
    public Node mutableRemove(int hash, Object key, int shift, PersistentHashMap builder) {
        if (!entries.containsKey(key)) {
            return this;
        }
        Node node = editableFor(builder);
        builder.previousValue = node.entries.remove(key);
        builder.setSize(builder.size - 1);
        return node;
    }

    /** remove(key, value) by builder: only when key maps to an equal value. */
    public Node mutableRemoveEntry(int hash, Object key, Object value, int shift, PersistentHashMap builder) {
        if (!entries.containsKey(key) || !Objects.equals(entries.get(key), value)) {
            return this;
        }
        Node node = editableFor(builder);
        builder.previousValue = node.entries.remove(key);
        builder.setSize(builder.size - 1);
        return node;
    }

    /**
     * putAll(other) by builder: other's entries win; counter.count gets the number of keys both
     * hold (the caller fixes the size from it).
     */
    public Node mutablePutAll(Node other, int shift, DeltaCounter counter, PersistentHashMap builder) {
        if (other == this) {
            counter.count += entries.size();
            return this;
        }
        Node node = editableFor(builder);
        for (Map.Entry<Object, Object> e : other.entries.entrySet()) {
            if (node.entries.containsKey(e.getKey())) {
                counter.count++;
            }
            node.entries.put(e.getKey(), e.getValue());
        }
        return node;
    }
}
