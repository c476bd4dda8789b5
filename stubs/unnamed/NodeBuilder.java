// Stand-in for androidx.lifecycle.ViewModelProvider.Factory (scrambled name NodeBuilder).
package unnamed;

public interface NodeBuilder {
    /** create(modelClass, extras). */
    BuiltNode createNode(ClassReference modelClass, NodeOptions extras);
}
