// Stand-in for androidx.compose.ui.Modifier (scrambled name Modifier2).
package unnamed;

/** The modifier type under another scrambled name; every stand-in modifier is one. */
public interface Modifier2 extends Composer2 {
}
