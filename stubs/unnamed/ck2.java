// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager (R8 name ck2).
package unnamed;

/**
 * The selection manager LegacyAdaptingTextInputModifier and TextFieldNode hold and compare by
 * identity (ScreenContentLambda case 1 also casts a value to ck2 and only passes it on); no member
 * of it is read by the project's code.
 */
public final class ck2 {
}
