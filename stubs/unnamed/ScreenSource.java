// Stand-in for a library result holder whose data JsonValidator.extractValue unwraps (scrambled name
// ScreenSource; not served here).
package unnamed;

/** Something that carries data; a ProfileValue when it holds a value. */
public interface ScreenSource {
    Object getData();
}
