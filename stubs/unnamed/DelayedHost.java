// Stand-in for a value source resolved on demand (scrambled name DelayedHost, EffectLambda 10).
package unnamed;

public interface DelayedHost {
    Object resolveValue();
}
