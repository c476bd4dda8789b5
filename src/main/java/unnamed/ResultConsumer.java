/*
 * Consumer that routes a result by kind. Kind 0 forwards the result to a CancellableFetchTask's
 * onResult. Any other kind treats the target as a Context and shows a short toast chosen from an
 * Integer status.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.util.function.Consumer;

public final class ResultConsumer implements Consumer {

    public final int kind;
    public final Object target;

    public ResultConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object result) {
        switch (kind) {
            case 0: {
                // target must match kind; a different type here throws ClassCastException.
                final CancellableFetchTask task = (CancellableFetchTask) target;
                task.onResult(result);
                return;
            }

            default: {
                final Context context = (Context) target;
                // A non-null result that is not an Integer fails this cast with
                // ClassCastException.
                final Integer status = (Integer) result;
                // statuses 2 and 1 have their own messages; anything else, null included, gets the fallback one
                final int messageResId = status == null || status.intValue() != 2
                        ? status == null || status.intValue() != 1 ? 2131624122 : 2131624121
                        : 2131624120;
                // Built from the application context rather than from target directly.
                Toast.makeText(context.getApplicationContext(), messageResId, Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
