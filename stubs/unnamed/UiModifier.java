// Stand-in for androidx.compose.ui.Modifier (scrambled name UiModifier).
package unnamed;

/** The modifier type under another scrambled name; every stand-in modifier is one. */
public interface UiModifier extends Composer2 {
}
