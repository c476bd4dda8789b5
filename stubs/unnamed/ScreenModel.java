// Stand-in for androidx.lifecycle.ViewModel (scrambled name ScreenModel; the same class as
// ViewModelBase), the type CacheFactory.createInstance makes by reflection.
package unnamed;

public abstract class ScreenModel extends ViewModelBase {
}
