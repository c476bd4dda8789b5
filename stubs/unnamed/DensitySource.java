// Stand-in for a context-to-density lookup as WindowBoundsProvider implements it (scrambled name DensitySource).
package unnamed;

/** Reads the display density for a context. */
public interface DensitySource {
    float density(android.content.Context context);
}
