/*
 * Color space mapping whose transform returns each input unchanged; the endpoints and flags go to
 * ColorSpaceMapping.
 */
package unnamed;

public final class IdentityMapping extends ColorSpaceMapping {
  @Override
  public final long transform(long input) {
    return input;
  }

  public IdentityMapping(
    ColorInfo from,
    ColorInfo to,
    int flags
  ) {
    super(from, to, flags);
  }
}
