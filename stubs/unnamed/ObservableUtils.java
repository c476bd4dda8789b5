// Stand-in for kotlinx.coroutines.flow.flow { } (scrambled name ObservableUtils), as JsonValidator.LoadingBox wraps its source.
package unnamed;

/** A cold flow: holds the block that would emit when the flow is collected. */
public final class ObservableUtils {
    public final Object block;

    private ObservableUtils(Object block) {
        this.block = block;
    }

    /** flow(block): nothing runs until the flow is collected. */
    public static ObservableUtils wrap(Object block) {
        return new ObservableUtils(block);
    }
}
