// Stand-in for androidx.compose.material3.TextFieldLabelScope (scrambled name ContentSlot).
package unnamed;

/** The receiver of a text field label (ScreenLambda variant 2 hands it to the label). */
public interface ContentSlot {
}
