// Stand-in for androidx.core.view.accessibility.AccessibilityViewCommand.MoveHtmlArguments
// (scrambled name HtmlElementArguments).
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class HtmlElementArguments extends OperationBase {
    public String getHTMLElement() {
        return bundle.getString(AccessibilityNodeInfo.ACTION_ARGUMENT_HTML_ELEMENT_STRING);
    }
}
