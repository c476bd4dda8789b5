// Stand-in for androidx.lifecycle.Observer (scrambled name FragmentSpec).
package unnamed;

public interface FragmentSpec {
    void onChanged(Object value);
}
