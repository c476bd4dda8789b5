// Stand-in for androidx.compose.runtime.Composer (scrambled name SlotComposer).
package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

/**
 * The composer that runs the project's composable bodies. It is the top of the chain of names the
 * callers give the composer (SlotComposer, UiComposer, rh0, Composer, rh, ComposerState,
 * LocalReader, RenderComposer); every member any of them calls lives here, under each spelling.
 *
 * Remembered values are kept by position inside keyed groups: a group started with a key that
 * matches a group of the last pass (at the same place, or further on among its siblings) gets that
 * group's slots back; any other key starts an empty group, and groups not reached again are
 * dropped, their remembered observers told. Nodes are kept in their node group and, at the end of
 * each node group, the node's children are set to the nodes its body emitted, in order.
 * Composable bodies always run (shouldExecute answers true), so a recomposition from the root
 * reaches every state read.
 */
public abstract class SlotComposer {
    /** The Empty sentinel that rememberedValue answers for a slot not yet written. */
    static final DispatchHelper EMPTY = EmptyRemember.EMPTY;

    private static final int NODE_KEY = 125;
    private static final int PROVIDER_MAPS_KEY = 204;

    /** True while the current group is being created on this pass (R8 name of inserting). */
    public boolean S;
    public boolean inserting;
    /** A hash of the keys of the groups around this point (R8 name of compoundKeyHash). */
    public long T;
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long compositionKey;
    /** This composer never reuses deactivated content. */
    public boolean reusing;

    // What the inlined CompositionLocalProvider (JsonValidator) reads and writes on the composer.
    public final IntStack providersInvalidStack = new IntStack();
    public boolean providersInvalid;
    public boolean providerUpdatesPending;
    public MapBuilder providerCache;
    public int groupNodeCount;
    public final SlotReader reader = new SlotReader(this);

    // What the inlined rememberCompositionContext (ComposeInternals.rememberContext) reads.
    /** The stand-in composer has no pending recompose scope. */
    public Object pendingScope;
    /** A view of the groups as a slot table; there is no separate change list. */
    public final SlotTable slotTable = new SlotTable(this);
    public Object appliedChanges;
    /** The composition of this composer (itself) and its remember-observer registry (none apart). */
    public final SlotComposer holder = this;
    public Object registry;
    /** Whether an error trace goes on in a parent composition (a composition has none here). */
    public boolean hasMore;

    static final class Group {
        final int key;
        final Object dataKey;
        final boolean isNode;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        Object node;
        /** Data a group carries (a provider group: the composition locals it put in force). */
        Object aux;
        List<Object> shownChildren = new ArrayList<>();
        fw1 scope;

        Group(int key, Object dataKey, boolean isNode) {
            this.key = key;
            this.dataKey = dataKey;
            this.isNode = isNode;
        }
    }

    private static final class Frame {
        final Group group;
        final int slotIndex;
        final int childIndex;
        final boolean inserting;
        final long keyHash;
        final MapBuilder locals;

        Frame(Group group, int slotIndex, int childIndex, boolean inserting, long keyHash, MapBuilder locals) {
            this.group = group;
            this.slotIndex = slotIndex;
            this.childIndex = childIndex;
            this.inserting = inserting;
            this.keyHash = keyHash;
            this.locals = locals;
        }
    }

    private final Group rootGroup = new Group(0, null, true);
    private final ArrayList<Frame> stack = new ArrayList<>();
    private Group current = rootGroup;
    private int slotIndex;
    private int childIndex;
    private boolean insertingNow;
    private long keyHash;
    private MapBuilder locals;
    private boolean composing;
    /** Values remembered and dropped on this pass; their observers are told once the pass ends. */
    private final ArrayList<Object> entered = new ArrayList<>();
    private final ArrayList<Object> left = new ArrayList<>();
    /** SideEffect lambdas (kotlin Function0) of this pass, run once the pass is applied. */
    private final ArrayList<Object> sideEffects = new ArrayList<>();
    /** The states read while composing; a write to one of them composes again. */
    final IdentityHashMap<Object, Boolean> reads = new IdentityHashMap<>();

    protected SlotComposer(Object rootNode, MapBuilder rootLocals) {
        rootGroup.node = rootNode;
        this.locals = rootLocals != null ? rootLocals : MapBuilder.EMPTY;
    }

    // ---- composition pass ----

    /** Runs content once from the root, then applies the node changes and the observers. */
    final void composeRoot(Object content) {
        MapBuilder rootLocals = locals;
        stack.clear();
        current = rootGroup;
        slotIndex = 0;
        childIndex = 0;
        insertingNow = rootGroup.children.isEmpty() && rootGroup.slots.isEmpty();
        keyHash = 0L;
        syncFields();
        reads.clear();
        composing = true;
        try {
            if (content != null) {
                ((kotlin.jvm.functions.Function2) content).invoke(this, 1);
            }
            dropUnvisited(rootGroup, childIndex, slotIndex);
            showChildren(rootGroup);
        } finally {
            composing = false;
            while (!stack.isEmpty()) {
                popFrame();
            }
            locals = rootLocals;
        }
        dispatchObservers();
    }

    /** Drops the whole tree, telling every remembered observer. */
    final void disposeAll() {
        for (int i = rootGroup.children.size() - 1; i >= 0; i--) {
            forget(rootGroup.children.get(i));
        }
        for (int i = rootGroup.slots.size() - 1; i >= 0; i--) {
            leave(rootGroup.slots.get(i));
        }
        rootGroup.children.clear();
        rootGroup.slots.clear();
        showChildren(rootGroup);
        dispatchObservers();
    }

    final boolean isComposing() {
        return composing;
    }

    private void dispatchObservers() {
        ArrayList<Object> gone = new ArrayList<>(left);
        ArrayList<Object> come = new ArrayList<>(entered);
        ArrayList<Object> effects = new ArrayList<>(sideEffects);
        left.clear();
        entered.clear();
        sideEffects.clear();
        for (Object o : gone) {
            ((EffectObserver) o).onDispose();
        }
        for (Object o : come) {
            ((EffectObserver) o).onEnter();
        }
        for (Object o : effects) {
            ((kotlin.jvm.functions.Function0) o).invoke();
        }
    }

    private void syncFields() {
        reader.parent = 0;
        S = insertingNow;
        inserting = insertingNow;
        T = keyHash;
        compoundKeyHash = keyHash;
        compositeKeyHash = keyHash;
        compositionKey = keyHash;
    }

    // ---- groups ----

    private void open(int key, Object dataKey, boolean isNode) {
        Group parent = current;
        ArrayList<Group> siblings = parent.children;
        Group found = null;
        for (int i = childIndex; i < siblings.size(); i++) {
            Group g = siblings.get(i);
            if (g.key == key && g.isNode == isNode && Objects.equals(g.dataKey, dataKey)) {
                found = g;
                if (i != childIndex) {
                    siblings.remove(i);
                    siblings.add(childIndex, g);
                }
                break;
            }
        }
        boolean fresh = found == null;
        if (fresh) {
            found = new Group(key, dataKey, isNode);
            siblings.add(childIndex, found);
        }
        stack.add(new Frame(parent, slotIndex, childIndex, insertingNow, keyHash, locals));
        current = found;
        slotIndex = 0;
        childIndex = 0;
        insertingNow = insertingNow || fresh;
        long h = dataKey != null ? dataKey.hashCode() : key;
        keyHash = Long.rotateLeft(keyHash, 3) ^ h;
        syncFields();
    }

    private void close() {
        if (stack.isEmpty()) {
            throw new IllegalStateException("end called with no group open");
        }
        Group g = current;
        dropUnvisited(g, childIndex, slotIndex);
        if (g.isNode) {
            showChildren(g);
        }
        popFrame();
        childIndex++;
    }

    private void popFrame() {
        Frame f = stack.remove(stack.size() - 1);
        current = f.group;
        slotIndex = f.slotIndex;
        childIndex = f.childIndex;
        insertingNow = f.inserting;
        keyHash = f.keyHash;
        locals = f.locals;
        syncFields();
    }

    private void dropUnvisited(Group g, int keepChildren, int keepSlots) {
        while (g.children.size() > keepChildren) {
            forget(g.children.remove(g.children.size() - 1));
        }
        while (g.slots.size() > keepSlots) {
            leave(g.slots.remove(g.slots.size() - 1));
        }
    }

    private void forget(Group g) {
        for (int i = g.children.size() - 1; i >= 0; i--) {
            forget(g.children.get(i));
        }
        for (int i = g.slots.size() - 1; i >= 0; i--) {
            leave(g.slots.get(i));
        }
    }

    private void leave(Object value) {
        if (value instanceof EffectObserver) {
            if (!entered.remove(value)) {
                left.add(value);
            }
        }
    }

    /** Sets the children of g's node to the nodes emitted under g, in their order. */
    private void showChildren(Group g) {
        if (!(g.node instanceof ViewNode)) {
            return;
        }
        ViewNode node = (ViewNode) g.node;
        ArrayList<Object> wanted = new ArrayList<>();
        for (Group c : g.children) {
            collectNodes(c, wanted);
        }
        List<Object> shown = new ArrayList<>(g.shownChildren);
        for (int i = 0; i < wanted.size(); i++) {
            Object w = wanted.get(i);
            if (i < shown.size() && shown.get(i) == w) {
                continue;
            }
            int from = -1;
            for (int j = i + 1; j < shown.size(); j++) {
                if (shown.get(j) == w) {
                    from = j;
                    break;
                }
            }
            if (from >= 0) {
                node.move(from, i, 1);
                shown.add(i, shown.remove(from));
            } else {
                node.insertAt(i, (ViewNode) w);
                shown.add(i, w);
            }
        }
        if (shown.size() > wanted.size()) {
            node.removeAt(wanted.size(), shown.size() - wanted.size());
        }
        g.shownChildren = wanted;
    }

    private static void collectNodes(Group g, List<Object> out) {
        if (g.isNode) {
            if (g.node instanceof ViewNode) {
                out.add(g.node);
            }
            return;
        }
        for (Group c : g.children) {
            collectNodes(c, out);
        }
    }

    private Group nearestNodeGroup() {
        if (current.isNode) {
            return current;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Group g = stack.get(i).group;
            if (g.isNode) {
                return g;
            }
        }
        return rootGroup;
    }

    // restart groups

    public final void X(int key) {
        open(key, null, false);
    }

    public final SlotComposer startRestartGroup(int key) {
        open(key, null, false);
        return this;
    }

    public final fw1 r() {
        return endRestartGroup();
    }

    /** Ends a restart group; the scope returned keeps the body's restart lambda. */
    public final fw1 endRestartGroup() {
        Group g = current;
        close();
        if (g.scope == null) {
            g.scope = new fw1();
        }
        return g.scope;
    }

    // replace / replaceable / plain groups

    public final void W(int key) {
        open(key, null, false);
    }

    public final void startReplaceGroup(int key) {
        open(key, null, false);
    }

    public final void startReplaceableGroup(int key) {
        open(key, null, false);
    }

    public final void startGroup(int key) {
        open(key, null, false);
    }

    public final void startGroup(int key, Object dataKey) {
        open(key, dataKey, false);
    }

    public final void p(boolean isNode) {
        close();
    }

    public final void end(boolean isNode) {
        close();
    }

    public final void endGroup(boolean isNode) {
        close();
    }

    public final void endReplaceableGroup(boolean isNode) {
        close();
    }

    public final void endReplaceGroup(boolean isNode) {
        close();
    }

    // defaults groups (R8: T() start, y() defaultsInvalid, q() end)

    public final void T() {
        open(-127, null, false);
    }

    public final void startDefaults() {
        open(-127, null, false);
    }

    public final boolean y() {
        return false;
    }

    public final boolean getDefaultsInvalid() {
        return false;
    }

    public final boolean defaultsInvalid() {
        return false;
    }

    public final void q() {
        close();
    }

    public final void endDefaults() {
        close();
    }

    // skipping: the bodies always run

    public final boolean O(int changedBit, boolean shouldRun) {
        return true;
    }

    public final boolean shouldExecute(int changedBit, boolean shouldRun) {
        return true;
    }

    public final boolean shouldUpdate(int changedBit, boolean shouldRun) {
        return true;
    }

    public final boolean shouldRender(int changedBit, boolean shouldRun) {
        return true;
    }

    public final boolean changed(int changedBit, boolean shouldRun) {
        return true;
    }

    public final boolean getSkipping() {
        return false;
    }

    /** Keeps the rest of the current group as it was on the last pass. */
    public final void R() {
        childIndex = current.children.size();
        slotIndex = current.slots.size();
    }

    // ---- ReusableContentHost as ComposeGroupLambda case 1 inlines it (start, changed, deactivateToEndGroup, end) ----

    /** The recorded invalidations deactivateToEndGroup trims (none kept: bodies always run). */
    public final java.util.ArrayList<Object> root = new java.util.ArrayList<>();
    /** Nodes emitted in the current group before a deactivation: nodes live in their node groups here, so none. */
    public int nodeCount;
    /** The reader position where reuse ends; this composer never reuses (-1). */
    public int reuseIndex = -1;
    /** The reader, under the name deactivateToEndGroup reads. */
    public final SlotReader slotReader = reader;
    /** The change list writer (its operations are only kept; see ApplyQueue). */
    public final ApplyQueue applier = new ApplyQueue();

    /** skipToGroupEnd, as the reusable host spells it. */
    public final void skipRest() {
        R();
    }

    /** startReusableGroup(ReuseKey, active): a group keyed by the active flag. */
    public final void recordBoolean(Boolean active) {
        open(207, active, false);
    }

    /** changed(active). */
    public final boolean beginGroup(boolean active) {
        return g(active);
    }

    /** endReusableGroup: ends the group (reuse never runs here, so nothing else ends). */
    public final void updateState(boolean isNode) {
        close();
    }

    public final void skipToGroupEnd() {
        R();
    }

    public final void skipGroup() {
        R();
    }

    public final void skipCurrentGroup() {
        R();
    }

    // nodes

    public final void Z() {
        open(NODE_KEY, null, true);
    }

    public final void startReusableNode() {
        open(NODE_KEY, null, true);
    }

    public final void startNode() {
        open(NODE_KEY, null, true);
    }

    /** startReusableNode, as ProfileScreens spells it. */
    public final void startReplaceableGroup() {
        open(NODE_KEY, null, true);
    }

    /** Makes the node of the node group just started, from a kotlin Function0 factory. */
    public final void k(Object factory) {
        Object node = ((kotlin.jvm.functions.Function0) factory).invoke();
        current.node = node;
    }

    public final void createNode(Object factory) {
        k(factory);
    }

    /** Keeps the node made on an earlier pass. */
    public final void j0() {
        if (current.node == null) {
            throw new IllegalStateException("useNode with no node in the group");
        }
    }

    public final void useNode() {
        j0();
    }

    public final void endNode(boolean isNode) {
        close();
    }

    /** Calls block (a kotlin Function2) with the current node and value (Composer.apply). */
    public final void b(Object block, Object value) {
        Object node = nearestNodeGroup().node;
        ((kotlin.jvm.functions.Function2) block).invoke(node, value);
    }

    /** The node of the node group being composed (null outside one). */
    public final Object currentNode() {
        return nearestNodeGroup().node;
    }

    // remembered values

    public final Object L() {
        return nextSlot();
    }

    public final Object rememberedValue() {
        return nextSlot();
    }

    public final Object nextSlot() {
        ArrayList<Object> slots = current.slots;
        if (slotIndex < slots.size()) {
            return slots.get(slotIndex++);
        }
        slots.add(EMPTY);
        slotIndex++;
        return EMPTY;
    }

    public final void g0(Object value) {
        updateValue(value);
    }

    public final void updateRememberedValue(Object value) {
        updateValue(value);
    }

    /** Writes the slot last read by rememberedValue/nextSlot. */
    public final void updateValue(Object value) {
        ArrayList<Object> slots = current.slots;
        int at = slotIndex - 1;
        if (at < 0) {
            slots.add(0, EMPTY);
            slotIndex++;
            at = 0;
        }
        Object old = slots.get(at);
        slots.set(at, value);
        if (old != value) {
            leave(old);
            if (value instanceof EffectObserver) {
                entered.add(value);
            }
        }
    }

    /** Stores a remembered holder in the slot last read (ComposerImpl.updateValue of a holder). */
    public final void recordRemembered(Object holder) {
        updateValue(holder);
    }

    private boolean changedSlot(Object value, boolean byIdentity) {
        Object old = nextSlot();
        boolean same = byIdentity ? old == value : old != EMPTY && Objects.equals(old, value);
        if (old == EMPTY || !same) {
            updateValue(value);
            return true;
        }
        return false;
    }

    public final boolean h(Object value) {
        return changedSlot(value, false);
    }

    public final boolean f(Object value) {
        return changedSlot(value, true);
    }

    public final boolean g(boolean value) {
        return changedSlot(value, false);
    }

    public final boolean d(int value) {
        return changedSlot(value, false);
    }

    public final boolean changed(Object value) {
        return changedSlot(value, false);
    }

    public final boolean changed(boolean value) {
        return changedSlot(value, false);
    }

    public final boolean changed(int value) {
        return changedSlot(value, false);
    }

    public final boolean changed(long value) {
        return changedSlot(value, false);
    }

    public final boolean changed(float value) {
        return changedSlot(value, false);
    }

    public final boolean changedInstance(Object value) {
        return changedSlot(value, true);
    }

    public final boolean changedValue(Object value) {
        return changedSlot(value, false);
    }

    public final boolean changedInt(int value) {
        return changedSlot(value, false);
    }

    public final boolean changedLong(long value) {
        return changedSlot(value, false);
    }

    public final boolean changedBoolean(boolean value) {
        return changedSlot(value, false);
    }

    public final boolean changedFlag(boolean value) {
        return changedSlot(value, false);
    }

    // composition locals

    /** The value of a composition local here: the nearest provided one, else its default. */
    public final Object j(Object local) {
        return consume(local);
    }

    public final Object read(Object local) {
        return consume(local);
    }

    public final Object consume(Object local) {
        Factory key = (Factory) local;
        if (locals.containsKey(key)) {
            Object value = locals.get(key);
            return value instanceof SlotValue ? ((SlotValue) value).value : value;
        }
        return key.defaultValue();
    }

    public final MapBuilder l() {
        return locals;
    }

    public final MapBuilder currentCompositionLocalMap() {
        return locals;
    }

    public final MapBuilder getCurrentCompositionLocalMap() {
        return locals;
    }

    public final MapBuilder currentLocalMap() {
        return locals;
    }

    public final MapBuilder currentLocals() {
        return locals;
    }

    public final MapBuilder currentCompositionLocalScope() {
        return locals;
    }

    public final MapBuilder currentScope() {
        return locals;
    }

    /** The provider group of the inlined CompositionLocalProvider. */
    public final void startProviders(int key, Object dataKey) {
        open(key, dataKey, false);
    }

    /**
     * A keyed group carrying data; a locals map as data is in force inside the group, and is kept
     * as the provider group's data for the next pass.
     */
    public final void startKeyGroup(int key, int kind, Object dataKey, Object data) {
        Group outer = current;
        open(key, dataKey, false);
        current.aux = data;
        outer.aux = data;
        if (data instanceof MapBuilder) {
            locals = (MapBuilder) data;
        }
    }

    public final void recordProviderUpdate(MapBuilder scope) {
        current.aux = scope;
    }

    /** parentScope with providers added; both are kept in a group for the next pass. */
    public final MapBuilder updateProviderMap(MapBuilder parentScope, MapBuilder providers) {
        MapBuilder scope = parentScope.putAll(providers);
        open(PROVIDER_MAPS_KEY, null, false);
        nextSlot();
        updateValue(scope);
        nextSlot();
        updateValue(providers);
        close();
        return scope;
    }

    final Object providerMapSlot(int index) {
        for (int i = childIndex; i < current.children.size(); i++) {
            Group g = current.children.get(i);
            if (g.key == PROVIDER_MAPS_KEY) {
                return index < g.slots.size() ? g.slots.get(index) : null;
            }
        }
        return null;
    }

    final Object currentAux() {
        return current.aux;
    }

    /** The error trace of the parent composition; a composition here has no parent. */
    public final java.util.List getPendingItems() {
        return new ArrayList<>();
    }

    /** A reader over all groups in pre-order, in the slot table's layout. */
    final SlotReader snapshotReader() {
        ArrayList<Group> order = new ArrayList<>();
        ArrayList<Integer> parents = new ArrayList<>();
        flatten(rootGroup, -1, order, parents);
        int n = order.size();
        int[] groups = new int[n * 5];
        Object[] nodes = new Object[n];
        ArrayList<Object> slots = new ArrayList<>();
        int[] sizes = new int[n];
        for (int i = n - 1; i >= 0; i--) {
            sizes[i] += 1;
            int p = parents.get(i);
            if (p >= 0) {
                sizes[p] += sizes[i];
            }
        }
        for (int i = 0; i < n; i++) {
            Group g = order.get(i);
            groups[i * 5] = g.key;
            groups[i * 5 + 1] = 0;
            groups[i * 5 + 2] = parents.get(i);
            groups[i * 5 + 3] = sizes[i];
            groups[i * 5 + 4] = slots.size();
            nodes[i] = g.isNode ? g.node : null;
            slots.addAll(g.slots);
        }
        return new SlotReader(groups, n, nodes, slots.toArray());
    }

    private static void flatten(Group g, int parent, ArrayList<Group> order, ArrayList<Integer> parents) {
        int index = order.size();
        order.add(g);
        parents.add(parent);
        for (Group c : g.children) {
            flatten(c, index, order, parents);
        }
    }

    final int skipChildGroup() {
        if (childIndex >= current.children.size()) {
            return 0;
        }
        ArrayList<Object> nodes = new ArrayList<>();
        collectNodes(current.children.get(childIndex++), nodes);
        return nodes.size();
    }

    /** SideEffect: runs effect (a kotlin Function0) after this pass has been applied. */
    final void recordSideEffect(Object effect) {
        sideEffects.add(effect);
    }

    // state reads (called by the state stand-ins)

    final void recordRead(Object state) {
        if (composing) {
            reads.put(state, Boolean.TRUE);
        }
    }
}
