// Stand-in for androidx.compose.material3.Typography as GradientSurfaces (MaterialTheme) takes it (scrambled name TextStyles).
package unnamed;

/** The theme's type scale; sq2 is the value. */
public interface TextStyles {
}
