// Stand-in for androidx.compose.runtime.saveable.Saver (scrambled name StateSaver).
package unnamed;

/** Turns a value into something a registry can keep (save) and back (restore). */
public interface StateSaver {
    Object save(Object value);

    Object restore(Object saved);
}
