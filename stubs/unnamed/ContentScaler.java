// Stand-in for androidx.compose.ui.layout.ContentScale (scrambled name ContentScaler).
package unnamed;

/** How an image is scaled into its bounds; NullSentinel's variants are the ones the project has. */
public interface ContentScaler {
    /** computeScaleFactor(srcSize, dstSize): both factors packed, x high, y low. */
    long coerceScale(long srcSize, long dstSize);
}
