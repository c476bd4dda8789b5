// Stand-in for androidx.lifecycle.ViewModelProvider.NewInstanceFactory (named so by us: the
// caller AndroidViewModelFactory names it IntCodec, an unrelated interface elsewhere).
package unnamed;

/**
 * Makes a ViewModel through its no-argument constructor. kind tells the R8-merged roles apart
 * (28: the APPLICATION_KEY object, 29: AndroidViewModelFactory); all create the same way.
 */
public class ViewModelFactory {
    public final int kind;

    public ViewModelFactory(int kind) {
        this.kind = kind;
    }

    public ViewModelBase create(Class cls) {
        return CacheFactory.createInstance(cls);
    }

    public ViewModelBase createWithExtras(Class cls, CreationExtras extras) {
        return create(cls);
    }
}
