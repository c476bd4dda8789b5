/*
 * Holds one shared Key2, built from Specs.DEFAULT, as the default spec.
 */
package unnamed;

public abstract class Defaults {
  public static final Key2 DEFAULT_SPEC = new Key2(15, Specs.DEFAULT);
}
