// Stand-in for androidx.compose.runtime.Composition / a measured layout node (scrambled name lh0).
package unnamed;

/** A composition (ParcelHelper.requireComposition) or a layout child (FixedSizeModifier); no member is called. */
public interface lh0 {
}
