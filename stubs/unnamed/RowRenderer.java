// Stand-in for a composable owner restarted through ComposeLambda kind 2 (scrambled name RowRenderer).
package unnamed;

/** Composes its row for the model again (the restart of kind 2); no class of the project is one yet. */
public interface RowRenderer {
    void render(RowModel model, Composer composer, int changed);
}
