/*
 * Provides static factories that wrap an action or calculation in a DerivedState with a null
 * second argument. Also holds two CompatBuilder pools created from 20 when the class loads.
 * obtainRecycledBuffer reads a ChunkList from the recycled pool and creates one when the pool has
 * none.
 */
package unnamed;

public abstract class ComposerPools {
    public static final CompatBuilder sharedPool;
    public static final CompatBuilder recycledPool;

    public static final DerivedState wrapInScope(ClickAction action) {
        return new DerivedState(action, null);
    }

    /** derivedStateOf(calculation), as the callers spell it. */
    public static final DerivedState b(Object calculation) {
        return new DerivedState(calculation, null);
    }

    public static final DerivedState derivedState(Object calculation) {
        return new DerivedState(calculation, null);
    }

    public static final ChunkList obtainRecycledBuffer() {
        CompatBuilder pool = recycledPool;
        ChunkList buffer = (ChunkList)pool.getValue2();
        // When the pool yields nothing, an empty ChunkList is created from a zero-length Chunk
        // array and put into the pool before it is returned.
        if(buffer == null) {
            buffer = new ChunkList(new Chunk[0]);
            pool.putValue(buffer);
        }

        return buffer;
    }

    static {
        sharedPool = new CompatBuilder(20);
        recycledPool = new CompatBuilder(20);
    }
}
