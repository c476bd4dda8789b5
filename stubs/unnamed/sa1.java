// Stand-in for androidx.compose.ui.Modifier (scrambled name sa1).
package unnamed;

/** The modifier type under another scrambled name; every stand-in modifier is one. */
public interface sa1 extends Composer2 {
}
