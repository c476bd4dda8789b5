// Stand-in for androidx.lifecycle.ViewModel (scrambled name BuiltNode; the same class as
// ViewModelBase), as ViewModelProvider.Factory.create returns it in NodeFactory.
package unnamed;

public abstract class BuiltNode extends ViewModelBase {
}
