/*
 * Pairs an owner with a name; construction fails unless FormatChecks.isUuid accepts the name.
 */
package unnamed;

public final class ValidatedName {
  public final ApiClient owner;

  public final String name;

  public ValidatedName(ConfigRepository owner, String name) {
    this.owner = owner;
    this.name = name;
    if (!FormatChecks.isUuid(name)) {
      CommonOps.fail("Failed requirement.");
      throw null;
    }
  }
}
