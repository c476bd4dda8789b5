// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolder as a lazy list's cache (R8 name o40).
package unnamed;

public interface o40 {
}
