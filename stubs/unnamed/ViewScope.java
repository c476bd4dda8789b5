// Stand-in for a view-bound handle disposed by an effect (scrambled name ViewScope, EffectLambda 4).
package unnamed;

public interface ViewScope {
    void dispose();
}
