// Stand-in for androidx.lifecycle.ViewModel (scrambled name ViewModelBase).
package unnamed;

/** A screen model; its users call no member of the base. */
public abstract class ViewModelBase {
}
