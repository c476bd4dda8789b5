/*
 * Contract for something that can be expanded, scaled and measured; isInteractive and
 * isDismissible default to true.
 */
package unnamed;

public interface Measurable {

    default boolean isInteractive() {
        return true;
    }

    default boolean isDismissible() {
        return true;
    }

    public boolean isExpanded();

    public float scale(float n);

    public Object measure(Priority priority, BinaryOperator block, ContinuationBase continuationBase);
}
