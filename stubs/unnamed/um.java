// Stand-in for androidx.compose.ui.graphics.Canvas (R8 name um): the calls LambdaDispatcher makes.
package unnamed;

public interface um {
    /** save(). */
    void l();

    /** clipPath(path). */
    void s(z9 path);

    /** restore(). */
    void restore();
}
