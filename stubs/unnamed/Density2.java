// Stand-in for androidx.compose.ui.unit.Density as SharedHandlers.animateEffects takes it (scrambled name Density2).
package unnamed;

/** Screen density for dp conversions; the stand-in does no drawing, so it carries nothing. */
public interface Density2 {
}
