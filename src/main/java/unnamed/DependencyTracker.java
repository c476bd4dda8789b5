/*
 * Records which observing scopes read which state keys, and uses that record to find the scopes
 * affected by a set of changed keys. recordDependency writes both directions. The scopes map goes
 * from each scope to its keys and int versions, and the observers map goes from each key back to
 * one scope or a table of them. A derived object is also listed in derivedMap under each of its
 * dependencies, and its last value is cached in valueMap. updateDependents walks changed keys
 * through derivedMap and observers into pending, parks derived objects whose value held steady in
 * deferred, and re-records those at the end. removeStaleEntries unlinks invalid scopes from
 * observers and scopes and prunes derived objects left without observers.
 */
package unnamed;

import java.util.HashMap;
import java.util.Set;

public final class DependencyTracker {
    public final ActivityLog log;
    public Object root;
    public int lastStamp;
    /**
     * Maps each read key to the one scope that read it, or to a HashMapTable when several did;
     * every reader of this map handles both shapes, and IoUtils.addValue and removeValue maintain
     * it.
     */
    public final ObserverMap observers;
    /**
     * Maps each scope to an ArrayFactory holding the keys it read and the int version recorded for
     * each key; entries are created in the deferred pass of updateDependents and removed by
     * removeStaleEntries.
     */
    public final ObserverMap scopes;
    /**
     * Receives every scope that updateDependents finds affected; the methods here only add to it.
     */
    public final HashMapTable pending;
    /**
     * Derived objects whose current value compared equivalent to the cached one; the outermost
     * updateDependents call re-records each of them and then clears the list.
     */
    public final ChunkList deferred;
    public final ObserverCallback notifier;
    /**
     * Maps a dependency of a derived object to that derived object, or to a HashMapTable of
     * several, so a change to the dependency reaches every derived object built on it.
     */
    public final ObserverMap derivedMap;
    /**
     * Holds, per derived object, the value it had when its version last changed in
     * recordDependency; a missing entry makes the old value null in the comparisons in
     * updateDependents.
     */
    public final HashMap valueMap;
    public ArrayFactory pendingScope;
    /**
     * True only while updateDependents is evaluating derived objects, so a nested call made from
     * inside that evaluation skips the derived step and leaves deferred for the outer call to
     * drain.
     */
    public boolean notifying;
    /**
     * While this is above zero, recordDependency writes nothing at all.
     */
    public int suspendCount;

    public DependencyTracker(ActivityLog log) {
        this.log = log;
        this.lastStamp = -1;
        this.observers = IoUtils.newScopeMap();
        this.scopes = new ObserverMap();
        this.pending = new HashMapTable();
        // Backed by an initial array of 16 slots.
        this.deferred = new ChunkList(new DerivedStateObject[16]);
        this.notifier = new ObserverCallback(1, this);
        this.derivedMap = IoUtils.newScopeMap();
        this.valueMap = new HashMap();
    }

    /**
     * Collects the scopes observing the changed objects into {@code pending} and
     * returns whether any scope was added. Hash tables are scanned eight slots per
     * metadata word; a slot is occupied when its control byte is below 0x80.
     */
    public final boolean updateDependents(Set changed) {
        // Comparison used for any derived object whose own policy field is null.
        ic2 defaultPolicy = StatePolicies.THIRTEEN;
        boolean anyInvalidated = false;
        // A SetWrapper exposes its backing hash table, so its slots are read directly instead of
        // through an iterator; the else branch does exactly the same per-key work for any other
        // Set.
        if (changed instanceof SetWrapper) {
            Object[] keys = ((SetWrapper) changed).set.elements;
            long[] control = ((SetWrapper) changed).set.metadata;
            // last is the index of the final metadata word scanned: with 5 words, last is 3 and
            // groups 0 to 3 are visited. A metadata array shorter than two words means there is
            // nothing to scan.
            int last = control.length - 2;
            if (last >= 0) {
                int group = 0;
                while (true) {
                    long mask = control[group];
                    // Skips a group when each of its eight control bytes has the top bit set and
                    // the lowest bit clear, because none of those bytes can mark an occupied slot.
                    if ((~mask << 7 & mask & 0x8080808080808080L) != 0x8080808080808080L) {
                        // Visits 8 slots in every group before the last and 7 in the last:
                        // (~(group - last) >>> 31) is 0 while group < last and 1 when group ==
                        // last.
                        for (int i = 0; i < (8 - (~(group - last) >>> 31)); ++i) {
                            // The low byte of mask is slot i's control byte, and a value below
                            // 0x80 means the slot holds a key.
                            if ((mask & 0xFFL) < 128L) {
                                // Slot index is group * 8 + i, so group 2 with i = 5 reads slot
                                // 21.
                                Object key = keys[(group << 3) + i];
                                // A TrackedStateEntry is acted on only when isReadIn(2) holds, and
                                // any other kind of key is always acted on; recordDependency sets
                                // that mark with recordReadIn(2).
                                if (!(key instanceof TrackedStateEntry) || ((TrackedStateEntry) key).isReadIn(2)) {
                                    // containsKey is tested first so the notifying flag is raised
                                    // only when this key actually feeds a derived object.
                                    if (!this.notifying && this.derivedMap.containsKey(key)) {
                                        this.notifying = true;
                                        try {
                                            // For one dependency this is either a single derived
                                            // object or a HashMapTable of them, and the two shapes
                                            // are handled separately below.
                                            Object derivedSource = this.derivedMap.get(key);
                                            if (derivedSource != null) {
                                                if (derivedSource instanceof HashMapTable) {
                                                    Object[] inner = ((HashMapTable) derivedSource).elements;
                                                    long[] innerControl = ((HashMapTable) derivedSource).metadata;
                                                    int innerLast = innerControl.length - 2;
                                                    if (innerLast >= 0) {
                                                        int innerGroup = 0;
                                                        while (true) {
                                                            long innerMask = innerControl[innerGroup];
                                                            if ((~innerMask << 7 & innerMask & 0x8080808080808080L) != 0x8080808080808080L) {
                                                                for (int j = 0; j < (8 - (~(innerGroup - innerLast) >>> 31)); ++j) {
                                                                    if ((innerMask & 0xFFL) < 128L) {
                                                                        DerivedStateObject innerKey = (DerivedStateObject) inner[(innerGroup << 3) + j];
                                                                        // oldValue is null when valueMap has no cached value
                                                                        // for this derived object.
                                                                        Object oldValue = this.valueMap.get(innerKey);
                                                                        ic2 policy = innerKey.policy;
                                                                        if (policy == null) policy = defaultPolicy;
                                                                        Object newValue = innerKey.currentRecord().value;
                                                                        // A changed value invalidates every scope observing
                                                                        // the derived object. An equivalent value puts the
                                                                        // object in deferred, so its recorded version can be
                                                                        // refreshed after the scan without invalidating
                                                                        // anyone.
                                                                        if (!policy.equivalent(newValue, oldValue)) {
                                                                            // Same one-scope-or-table shape as derivedMap, so a
                                                                            // single observer and a table of observers are both
                                                                            // handled.
                                                                            Object sub = this.observers.get(innerKey);
                                                                            if (sub != null) {
                                                                                if (sub instanceof HashMapTable) {
                                                                                    Object[] subInner = ((HashMapTable) sub).elements;
                                                                                    long[] subControl = ((HashMapTable) sub).metadata;
                                                                                    int subLast = subControl.length - 2;
                                                                                    if (subLast >= 0) {
                                                                                        int subGroup = 0;
                                                                                        while (true) {
                                                                                            long subMask = subControl[subGroup];
                                                                                            if ((~subMask << 7 & subMask & 0x8080808080808080L) != 0x8080808080808080L) {
                                                                                                for (int k = 0; k < (8 - (~(subGroup - subLast) >>> 31)); ++k) {
                                                                                                    if ((subMask & 0xFFL) < 128L) {
                                                                                                        Object subKey = subInner[(subGroup << 3) + k];
                                                                                                        // anyInvalidated turns true on the first scope added
                                                                                                        // and stays true for the rest of the call.
                                                                                                        this.pending.add(subKey);
                                                                                                        anyInvalidated = true;
                                                                                                    }
                                                                                                    // The arithmetic shift brings the next slot's
                                                                                                    // control byte into the low position; the & 0xFF
                                                                                                    // test ignores the sign bits shifted in from the
                                                                                                    // top.
                                                                                                    subMask >>= 8;
                                                                                                }
                                                                                                // Only the last group has fewer than 8 slots, so
                                                                                                // finishing it ends the walk.
                                                                                                if ((8 - (~(subGroup - subLast) >>> 31)) != 8) break;
                                                                                            }
                                                                                            // Also ends the walk when the last group was skipped
                                                                                            // by the emptiness test, since the break above is
                                                                                            // then never reached.
                                                                                            if (subGroup == subLast) break;
                                                                                            subGroup++;
                                                                                        }
                                                                                    }
                                                                                } else {
                                                                                    // A single observing scope is added directly.
                                                                                    this.pending.add(sub);
                                                                                    anyInvalidated = true;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            // An equivalent value is parked here and re-recorded
                                                                            // once the outermost call reaches the deferred pass.
                                                                            this.deferred.add(innerKey);
                                                                        }
                                                                    }
                                                                    innerMask >>= 8;
                                                                }
                                                                if ((8 - (~(innerGroup - innerLast) >>> 31)) != 8) break;
                                                            }
                                                            if (innerGroup == innerLast) break;
                                                            innerGroup++;
                                                        }
                                                    }
                                                } else {
                                                    // A lone derived object goes through the same
                                                    // compare, invalidate or defer steps as one entry of
                                                    // the table case above.
                                                    DerivedStateObject derivedKey = (DerivedStateObject) derivedSource;
                                                    Object oldValue = this.valueMap.get(derivedKey);
                                                    ic2 policy = derivedKey.policy;
                                                    if (policy == null) policy = defaultPolicy;
                                                    // The policy decides equivalence. For example, if
                                                    // the cached value is null because nothing was
                                                    // cached yet, the outcome depends entirely on how
                                                    // the policy treats null.
                                                    if (!policy.equivalent(derivedKey.currentRecord().value, oldValue)) {
                                                        Object sub = this.observers.get(derivedKey);
                                                        if (sub != null) {
                                                            if (sub instanceof HashMapTable) {
                                                                Object[] subInner = ((HashMapTable) sub).elements;
                                                                long[] subControl = ((HashMapTable) sub).metadata;
                                                                int subLast = subControl.length - 2;
                                                                if (subLast >= 0) {
                                                                    int subGroup = 0;
                                                                    while (true) {
                                                                        long subMask = subControl[subGroup];
                                                                        if ((~subMask << 7 & subMask & 0x8080808080808080L) != 0x8080808080808080L) {
                                                                            for (int k = 0; k < (8 - (~(subGroup - subLast) >>> 31)); ++k) {
                                                                                if ((subMask & 0xFFL) < 128L) {
                                                                                    this.pending.add(subInner[(subGroup << 3) + k]);
                                                                                    anyInvalidated = true;
                                                                                }
                                                                                subMask >>= 8;
                                                                            }
                                                                            if ((8 - (~(subGroup - subLast) >>> 31)) != 8) break;
                                                                        }
                                                                        if (subGroup == subLast) break;
                                                                        subGroup++;
                                                                    }
                                                                }
                                                            } else {
                                                                this.pending.add(sub);
                                                                anyInvalidated = true;
                                                            }
                                                        }
                                                    } else {
                                                        this.deferred.add(derivedKey);
                                                    }
                                                }
                                            }
                                        } finally {
                                            // Cleared in finally so an exception from a policy or
                                            // from currentRecord cannot leave derived evaluation
                                            // switched off for later calls.
                                            this.notifying = false;
                                        }
                                    }
                                    // Direct observers of the changed key are invalidated whether
                                    // or not the key also feeds derived objects.
                                    Object sub = this.observers.get(key);
                                    if (sub != null) {
                                        if (sub instanceof HashMapTable) {
                                            Object[] subInner = ((HashMapTable) sub).elements;
                                            long[] subControl = ((HashMapTable) sub).metadata;
                                            int subLast = subControl.length - 2;
                                            if (subLast >= 0) {
                                                int subGroup = 0;
                                                while (true) {
                                                    long subMask = subControl[subGroup];
                                                    if ((~subMask << 7 & subMask & 0x8080808080808080L) != 0x8080808080808080L) {
                                                        for (int k = 0; k < (8 - (~(subGroup - subLast) >>> 31)); ++k) {
                                                            if ((subMask & 0xFFL) < 128L) {
                                                                this.pending.add(subInner[(subGroup << 3) + k]);
                                                                anyInvalidated = true;
                                                            }
                                                            subMask >>= 8;
                                                        }
                                                        if ((8 - (~(subGroup - subLast) >>> 31)) != 8) break;
                                                    }
                                                    if (subGroup == subLast) break;
                                                    subGroup++;
                                                }
                                            }
                                        } else {
                                            this.pending.add(sub);
                                            anyInvalidated = true;
                                        }
                                    }
                                }
                            }
                            mask >>= 8;
                        }
                        if ((8 - (~(group - last) >>> 31)) != 8) break;
                    }
                    if (group == last) break;
                    group++;
                }
            }
        } else {
            // Iterates any other Set and applies, to each key, the same filter, derived step and
            // observer step as the table path.
            for (Object key : changed) {
                // Same filter as the table path: a tracked entry needs isReadIn(2), and every
                // other key passes.
                if (!(key instanceof TrackedStateEntry) || ((TrackedStateEntry) key).isReadIn(2)) {
                    // A nested call reaching this point while notifying is true skips derived
                    // evaluation for this key but still collects its direct observers below.
                    if (!this.notifying && this.derivedMap.containsKey(key)) {
                        this.notifying = true;
                        try {
                            // Either one derived object or a HashMapTable of them, as in the table
                            // path.
                            Object derivedSource = this.derivedMap.get(key);
                            if (derivedSource != null) {
                                if (derivedSource instanceof HashMapTable) {
                                    Object[] inner = ((HashMapTable) derivedSource).elements;
                                    long[] innerControl = ((HashMapTable) derivedSource).metadata;
                                    int innerLast = innerControl.length - 2;
                                    if (innerLast >= 0) {
                                        int innerGroup = 0;
                                        while (true) {
                                            long innerMask = innerControl[innerGroup];
                                            if ((~innerMask << 7 & innerMask & 0x8080808080808080L) != 0x8080808080808080L) {
                                                for (int j = 0; j < (8 - (~(innerGroup - innerLast) >>> 31)); ++j) {
                                                    if ((innerMask & 0xFFL) < 128L) {
                                                        DerivedStateObject innerKey = (DerivedStateObject) inner[(innerGroup << 3) + j];
                                                        Object oldValue = this.valueMap.get(innerKey);
                                                        ic2 policy = innerKey.policy;
                                                        if (policy == null) policy = defaultPolicy;
                                                        Object newValue = innerKey.currentRecord().value;
                                                        // A changed value queues this derived object's
                                                        // observers into pending, and an equivalent one
                                                        // defers the object.
                                                        if (!policy.equivalent(newValue, oldValue)) {
                                                            Object sub = this.observers.get(innerKey);
                                                            if (sub != null) {
                                                                if (sub instanceof HashMapTable) {
                                                                    Object[] subInner = ((HashMapTable) sub).elements;
                                                                    long[] subControl = ((HashMapTable) sub).metadata;
                                                                    int subLast = subControl.length - 2;
                                                                    if (subLast >= 0) {
                                                                        int subGroup = 0;
                                                                        while (true) {
                                                                            long subMask = subControl[subGroup];
                                                                            if ((~subMask << 7 & subMask & 0x8080808080808080L) != 0x8080808080808080L) {
                                                                                for (int k = 0; k < (8 - (~(subGroup - subLast) >>> 31)); ++k) {
                                                                                    if ((subMask & 0xFFL) < 128L) {
                                                                                        this.pending.add(subInner[(subGroup << 3) + k]);
                                                                                        anyInvalidated = true;
                                                                                    }
                                                                                    subMask >>= 8;
                                                                                }
                                                                                if ((8 - (~(subGroup - subLast) >>> 31)) != 8) break;
                                                                            }
                                                                            if (subGroup == subLast) break;
                                                                            subGroup++;
                                                                        }
                                                                    }
                                                                } else {
                                                                    this.pending.add(sub);
                                                                    anyInvalidated = true;
                                                                }
                                                            }
                                                        } else {
                                                            // Deferred for re-recording once the scan finishes.
                                                            this.deferred.add(innerKey);
                                                        }
                                                    }
                                                    innerMask >>= 8;
                                                }
                                                if ((8 - (~(innerGroup - innerLast) >>> 31)) != 8) break;
                                            }
                                            if (innerGroup == innerLast) break;
                                            innerGroup++;
                                        }
                                    }
                                } else {
                                    DerivedStateObject derivedKey = (DerivedStateObject) derivedSource;
                                    Object oldValue = this.valueMap.get(derivedKey);
                                    ic2 policy = derivedKey.policy;
                                    if (policy == null) policy = defaultPolicy;
                                    if (!policy.equivalent(derivedKey.currentRecord().value, oldValue)) {
                                        Object sub = this.observers.get(derivedKey);
                                        if (sub != null) {
                                            if (sub instanceof HashMapTable) {
                                                Object[] subInner = ((HashMapTable) sub).elements;
                                                long[] subControl = ((HashMapTable) sub).metadata;
                                                int subLast = subControl.length - 2;
                                                if (subLast >= 0) {
                                                    int subGroup = 0;
                                                    while (true) {
                                                        long subMask = subControl[subGroup];
                                                        if ((~subMask << 7 & subMask & 0x8080808080808080L) != 0x8080808080808080L) {
                                                            for (int k = 0; k < (8 - (~(subGroup - subLast) >>> 31)); ++k) {
                                                                if ((subMask & 0xFFL) < 128L) {
                                                                    this.pending.add(subInner[(subGroup << 3) + k]);
                                                                    anyInvalidated = true;
                                                                }
                                                                subMask >>= 8;
                                                            }
                                                            if ((8 - (~(subGroup - subLast) >>> 31)) != 8) break;
                                                        }
                                                        if (subGroup == subLast) break;
                                                        subGroup++;
                                                    }
                                                }
                                            } else {
                                                this.pending.add(sub);
                                                anyInvalidated = true;
                                            }
                                        }
                                    } else {
                                        // Single derived object with an equivalent value, deferred
                                        // like the table entries.
                                        this.deferred.add(derivedKey);
                                    }
                                }
                            }
                        } finally {
                            // Cleared even on an exception, as in the table path.
                            this.notifying = false;
                        }
                    }
                    // Direct observers of the key, independent of the derived step above.
                    Object sub = this.observers.get(key);
                    if (sub != null) {
                        if (sub instanceof HashMapTable) {
                            Object[] subInner = ((HashMapTable) sub).elements;
                            long[] subControl = ((HashMapTable) sub).metadata;
                            int subLast = subControl.length - 2;
                            if (subLast >= 0) {
                                int subGroup = 0;
                                while (true) {
                                    long subMask = subControl[subGroup];
                                    if ((~subMask << 7 & subMask & 0x8080808080808080L) != 0x8080808080808080L) {
                                        for (int k = 0; k < (8 - (~(subGroup - subLast) >>> 31)); ++k) {
                                            if ((subMask & 0xFFL) < 128L) {
                                                this.pending.add(subInner[(subGroup << 3) + k]);
                                                anyInvalidated = true;
                                            }
                                            subMask >>= 8;
                                        }
                                        if ((8 - (~(subGroup - subLast) >>> 31)) != 8) break;
                                    }
                                    if (subGroup == subLast) break;
                                    subGroup++;
                                }
                            }
                        } else {
                            this.pending.add(sub);
                            anyInvalidated = true;
                        }
                    }
                }
            }
        }
        // Only the outermost call, where notifying is false here, drains deferred; a nested call
        // leaves its additions for the outer call.
        if (!this.notifying) {
            int size = this.deferred.size;
            // When nothing was deferred, the list is left as it is.
            if (size != 0) {
                Object[] items = this.deferred.content;
                for (int index = 0; index < size; index++) {
                    DerivedStateObject derivedKey = (DerivedStateObject) items[index];
                    // The version recorded is the hash of the current snapshot id. Long.hashCode
                    // XORs the two 32-bit halves, so id 5 gives 5 and id 2^32 + 5 gives 4.
                    int dependencyId = Long.hashCode(StateSnapshot.current().snapshotId());
                    Object sub = this.observers.get(derivedKey);
                    if (sub != null) {
                        if (sub instanceof HashMapTable) {
                            Object[] subInner = ((HashMapTable) sub).elements;
                            long[] subControl = ((HashMapTable) sub).metadata;
                            int subLast = subControl.length - 2;
                            if (subLast >= 0) {
                                int subGroup = 0;
                                while (true) {
                                    long subMask = subControl[subGroup];
                                    if ((~subMask << 7 & subMask & 0x8080808080808080L) != 0x8080808080808080L) {
                                        for (int k = 0; k < (8 - (~(subGroup - subLast) >>> 31)); ++k) {
                                            if ((subMask & 0xFFL) < 128L) {
                                                Object subKey = subInner[(subGroup << 3) + k];
                                                // Creates the scope's read table on first use, so
                                                // recordDependency always receives a non-null table.
                                                ArrayFactory scopeSet = (ArrayFactory) this.scopes.get(subKey);
                                                if (scopeSet == null) {
                                                    scopeSet = new ArrayFactory();
                                                    this.scopes.set(subKey, scopeSet);
                                                }
                                                // Re-records the derived object for this scope under
                                                // the new version; when that version differs from
                                                // the stored one, recordDependency also refreshes
                                                // valueMap and derivedMap.
                                                this.recordDependency(derivedKey, dependencyId, subKey, scopeSet);
                                            }
                                            subMask >>= 8;
                                        }
                                        if ((8 - (~(subGroup - subLast) >>> 31)) != 8) break;
                                    }
                                    if (subGroup == subLast) break;
                                    subGroup++;
                                }
                            }
                        } else {
                            // Single observing scope: same get-or-create of its read table as the
                            // table case.
                            ArrayFactory scopesWeak = (ArrayFactory) this.scopes.get(sub);
                            if (scopesWeak == null) {
                                scopesWeak = new ArrayFactory();
                                this.scopes.set(sub, scopesWeak);
                            }
                            this.recordDependency(derivedKey, dependencyId, sub, scopesWeak);
                        }
                    }
                }
                // Cleared after every entry has been re-recorded, so the next outermost call
                // starts with an empty list.
                this.deferred.clear();
            }
        }
        // True when this call added at least one scope to pending; the deferred pass never changes
        // it.
        return anyInvalidated;
    }

    /** Records that {@code scope} read {@code key} at the given version. */
    public final void recordDependency(Object key, int newVersion, Object scope, ArrayFactory scopeSet) {
        int currentVersion;
        // Records nothing while suspendCount is above zero.
        if (this.suspendCount <= 0) {
            // A non-negative result is the key's existing slot; a negative result is the bitwise
            // complement of the slot where the key should go.
            int index = scopeSet.findInsertIndex(key);
            if (index < 0) {
                // Complementing recovers the slot, so -4 becomes 3; currentVersion -1 marks a key
                // this scope had not read before.
                index ^= 0xFFFFFFFF;
                currentVersion = -1;
            } else {
                currentVersion = scopeSet.values[index];
            }
            // Writes in place, so a key read again keeps its slot and only its version is
            // replaced.
            scopeSet.keys[index] = key;
            scopeSet.values[index] = newVersion;
            // A derived object's cached value and dependency index are refreshed only when the
            // version changes, for example from 7 to 9; the same version leaves both untouched.
            if (key instanceof DerivedStateObject && currentVersion != newVersion) {
                DerivedRecord myRecord = ((DerivedStateObject) key).currentRecord();
                // Caches the value now current, which updateDependents later compares against to
                // decide whether observers must be invalidated.
                this.valueMap.put(key, myRecord.value);
                ArrayFactory dependencies = myRecord.dependencies;
                // Drops derivedMap's entry keyed by this object before the loop below adds it
                // under each dependency in its record.
                IoUtils.removeKey(this.derivedMap, key);
                Object[] depKeys = dependencies.keys;
                long[] depControl = dependencies.metadata;
                int depLast = depControl.length - 2;
                if (depLast >= 0) {
                    int depGroup = 0;
                    while (true) {
                        long depMask = depControl[depGroup];
                        if ((~depMask << 7 & depMask & 0x8080808080808080L) != 0x8080808080808080L) {
                            for (int i = 0; i < (8 - (~(depGroup - depLast) >>> 31)); ++i) {
                                if ((depMask & 0xFFL) < 128L) {
                                    // Every key in the record's dependency table is cast to
                                    // StateEntry.
                                    StateEntry dep = (StateEntry) depKeys[(depGroup << 3) + i];
                                    // Marks tracked dependencies as read in 2, which is exactly
                                    // what the isReadIn(2) filter in updateDependents checks.
                                    if (dep instanceof TrackedStateEntry) ((TrackedStateEntry) dep).recordReadIn(2);
                                    // Lists the derived object under this dependency, so a change
                                    // to the dependency reaches it through derivedMap.
                                    IoUtils.addValue(this.derivedMap, dep, key);
                                }
                                depMask >>= 8;
                            }
                            if ((8 - (~(depGroup - depLast) >>> 31)) != 8) break;
                        }
                        if (depGroup == depLast) break;
                        depGroup++;
                    }
                }
            }
            // Only a first read by this scope adds it to observers, so reading the same key again
            // does not add the scope again.
            if (currentVersion == -1) {
                if (key instanceof TrackedStateEntry) ((TrackedStateEntry) key).recordReadIn(2);
                IoUtils.addValue(this.observers, key, scope);
            }
        }
    }

    /** Drops every scope that is no longer valid, together with its recorded reads. */
    public final void removeStaleEntries() {
        // Walks the scopes table with the same group-and-control-byte scan used in
        // updateDependents.
        ObserverMap scopeMap = this.scopes;
        Object[] keys = scopeMap.keys;
        long[] control = scopeMap.metadata;
        int last = control.length - 2;
        if (last >= 0) {
            int group = 0;
            while (true) {
                long mask = control[group];
                if ((~mask << 7 & mask & 0x8080808080808080L) != 0x8080808080808080L) {
                    for (int i = 0; i < (8 - (~(group - last) >>> 31)); ++i) {
                        if ((mask & 0xFFL) < 128L) {
                            int slot = (group << 3) + i;
                            Object scopeKey = keys[slot];
                            // Values run parallel to keys, so the same slot gives this scope's
                            // read table.
                            ArrayFactory dependent = (ArrayFactory) scopeMap.values[slot];
                            Object scope = scopeKey;
                            // Each scope key is cast to ObservedScope, so a key of another type
                            // fails here.
                            boolean valid = ((ObservedScope) scope).isValid();
                            if (!valid) {
                                // Walks every key this invalid scope read, using the same group
                                // scan on its read table.
                                Object[] centuries = dependent.keys;
                                int[] versions = dependent.values;
                                long[] dCtrl = dependent.metadata;
                                int dLast = dCtrl.length - 2;
                                if (dLast >= 0) {
                                    int dGroup = 0;
                                    while (true) {
                                        long dMask = dCtrl[dGroup];
                                        if ((~dMask << 7 & dMask & 0x8080808080808080L) != 0x8080808080808080L) {
                                            for (int j = 0; j < (8 - (~(dGroup - dLast) >>> 31)); ++j) {
                                                if ((dMask & 0xFFL) < 128L) {
                                                    int dSlot = (dGroup << 3) + j;
                                                    Object dKey = centuries[dSlot];
                                                    int dVersion = versions[dSlot];
                                                    Object dObj = dKey;
                                                    ObserverMap obs = this.observers;
                                                    // Unlinks the scope from this key's observers.
                                                    IoUtils.removeValue(obs, dObj, scope);
                                                    // A derived object with no observers left loses its
                                                    // derivedMap entry and its cached value, so a later
                                                    // comparison for it would start from null.
                                                    if (dObj instanceof DerivedStateObject && !obs.containsKey(dObj)) {
                                                        IoUtils.removeKey(this.derivedMap, dObj);
                                                        this.valueMap.remove(dObj);
                                                    }
                                                }
                                                dMask >>= 8;
                                            }
                                            if ((8 - (~(dGroup - dLast) >>> 31)) != 8) break;
                                        }
                                        if (dGroup == dLast) break;
                                        dGroup++;
                                    }
                                }
                            }
                            if (!valid) {
                                // Removes the scope from scopes by slot, during the walk, after
                                // all of its reads have been unlinked.
                                scopeMap.removeValueAt(slot);
                            }
                        }
                        mask >>= 8;
                    }
                    if ((8 - (~(group - last) >>> 31)) != 8) break;
                }
                if (group == last) break;
                group++;
            }
        }
    }
}
