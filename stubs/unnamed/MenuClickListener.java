// Stand-in for the click listeners of the Compose text context menu on Android (scrambled name
// MenuClickListener), as SelectionMenuBuilder builds them.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

/**
 * kind 0 (TextMenuEntry item, SelectionMenuBuilder builder): runs the item's onClick with the
 * builder's session. kind 1 (Context, TextClassification): starts the classification's intent.
 */
public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {
    private final int kind;
    private final Object first;
    private final Object second;

    public MenuClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (kind == 0) {
            TextMenuEntry item = (TextMenuEntry) first;
            SelectionMenuBuilder builder = (SelectionMenuBuilder) second;
            ((kotlin.jvm.functions.Function1<Object, Object>) item.onClick).invoke(builder.actionProvider);
            return true;
        }
        Context context = (Context) first;
        Intent intent = ((TextClassification) second).getIntent();
        if (intent != null) {
            context.startActivity(intent);
        }
        return true;
    }
}
