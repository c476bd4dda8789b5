// Stand-in for androidx.customview.poolingcontainer.PoolingContainerListener (scrambled name vy1).
package unnamed;

/** Told when a view's pooling container releases it. */
public interface vy1 {
    void onRelease();
}
