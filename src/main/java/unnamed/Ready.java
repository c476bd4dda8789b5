/*
 * Immutable wrapper for a FullAccessStatus: equals delegates to the profile's equals, hashCode to
 * its hashCode, and toString prints it.
 */
package unnamed;

public final class Ready implements ProfileState {
  public final FullAccessStatus profile;

  public Ready(FullAccessStatus profile) {
    this.profile = profile;
  }

  @Override
  public final boolean equals(Object other) {
    return this == other ||
      (other instanceof Ready &&
        profile.equals(((Ready) other).profile));
  }

  @Override
  public final int hashCode() {
    return profile.hashCode();
  }

  @Override
  public final String toString() {
    return "Ready(profile=" + profile + ')';
  }
}
