// Stand-in for a composable owner restarted through ComposeLambda kind 1 (scrambled name PanelRenderer).
package unnamed;

/** Composes its panel for the model again (the restart of kind 1); no class of the project is one yet. */
public interface PanelRenderer {
    void render(PanelModel model, Composer composer, int changed);
}
