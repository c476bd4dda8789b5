// Stand-in for the onClick of a process-text context menu item (Compose foundation; scrambled name LabelResolver).
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import kotlin.Unit;

/**
 * Sends the selected text to the chosen activity with ACTION_PROCESS_TEXT (read-only unless the
 * field is editable), then closes the menu session it is run with.
 */
public final class LabelResolver implements ActivityLog {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean editable;
    public final CharSequence text;
    /** The selection, packed: start in the high 32 bits, end in the low. */
    public final long selection;

    public LabelResolver(Context context, ResolveInfo resolveInfo, boolean editable, CharSequence text, long selection) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.editable = editable;
        this.text = text;
        this.selection = selection;
    }

    @Override
    public Object invoke(Object session) {
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, !this.editable)
                .setClassName(this.resolveInfo.activityInfo.packageName, this.resolveInfo.activityInfo.name)
                .putExtra(Intent.EXTRA_PROCESS_TEXT,
                        this.text.subSequence(ComparisonUtils.min(this.selection), ComparisonUtils.max(this.selection)).toString());
        this.context.startActivity(intent);
        ((SelectionActionProvider) session).close();
        return Unit.INSTANCE;
    }
}
