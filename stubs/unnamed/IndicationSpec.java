// Stand-in for androidx.compose.foundation.IndicationNodeFactory as GradientSurfaces (MaterialTheme) takes the ripple (scrambled name IndicationSpec).
package unnamed;

/** An indication; the stand-in draws none, so no member of it is read. */
public interface IndicationSpec {
}
