// Stand-in for androidx.compose.runtime.snapshots.SnapshotApplyResult.Success (scrambled holder name ResultCodes).
package unnamed;

public final class ResultCodes {
    /** SnapshotApplyResult.Success. */
    public static final MiscUtils SUCCESS = new Success();

    private ResultCodes() {
    }

    /** The success result; SnapshotApplyResult and the segment finder share the merged class MiscUtils, so its finder members are not supported. */
    static final class Success extends MiscUtils {
        @Override
        public int previousBoundary(int offset) {
            throw new UnsupportedOperationException("not a segment finder");
        }

        @Override
        public int nextBoundary(int offset) {
            throw new UnsupportedOperationException("not a segment finder");
        }

        @Override
        public void reset() {
            throw new UnsupportedOperationException("not a segment finder");
        }

        @Override
        public String toString() {
            return "Success";
        }
    }
}
