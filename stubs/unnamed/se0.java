// Stand-in for androidx.compose.ui.unit.fontscaling.FontScaleConverter (R8 name se0).
package unnamed;

/** Converts between dp and sp for a non-linear font scale. */
public interface se0 {
    /** convertDpToSp */
    float a(float dp);

    /** convertSpToDp */
    float b(float sp);
}
