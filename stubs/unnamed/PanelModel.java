// Stand-in for the argument ComposeLambda kind 1 hands to PanelRenderer.render (scrambled name PanelModel).
package unnamed;

/** The model a PanelRenderer composes; callers use no member of it. */
public interface PanelModel {
}
