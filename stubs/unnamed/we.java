// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical (scrambled name we).
package unnamed;

/** A vertical arrangement; the stand-in ones are {@link BoxSpec} values. */
public interface we {
}
