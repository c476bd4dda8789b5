// Stand-in for androidx.compose.ui.layout.RulerScope (R8 name c01).
package unnamed;

public interface c01 {
    /** The coordinates: L() gives the packed size. */
    Coordinates a();

    /** provides(ruler, value). */
    void c(Object ruler, float value);

    interface Coordinates {
        long L();
    }
}
