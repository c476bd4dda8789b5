// Stand-in for R8-merged Compose saver lambdas (JsonValidator's HANDLER_* savers; not served here).
// Scrambled name TypeFactory. Only the constructor is called; the bodies are not in the code.
package unnamed;

/** One of several lambdas merged into one class, chosen by id. */
public final class TypeFactory {
    public final int id;

    public TypeFactory(int id) {
        this.id = id;
    }
}
