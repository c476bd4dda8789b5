// Stand-in for androidx.compose.ui.Modifier (scrambled name ModifierChain).
package unnamed;

/** The modifier type under another scrambled name; every stand-in modifier is one. */
public interface ModifierChain extends Composer2 {
}
