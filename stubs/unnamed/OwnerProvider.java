// Stand-in for a provider of a NodeOwner (scrambled name OwnerProvider, EffectLambda 13).
package unnamed;

public interface OwnerProvider {
    NodeOwner get();
}
