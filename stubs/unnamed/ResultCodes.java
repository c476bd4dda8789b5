// Stand-in for androidx.compose.runtime.snapshots.SnapshotApplyResult.Success (scrambled holder name ResultCodes).
package unnamed;

public final class ResultCodes {
    /** SnapshotApplyResult.Success. */
    public static final MiscUtils SUCCESS = new Success();

    private ResultCodes() {
    }

    /** The success result. */
    static final class Success extends ApplyResult {
        @Override
        public String toString() {
            return "Success";
        }
    }
}
