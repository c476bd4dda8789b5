/*
 * Holds three one-argument channel callbacks chosen by kind; each casts value and target to its
 * own types and returns Unit.INSTANCE. Kind 0 starts stylus handwriting on the host's view. Kind 1
 * applies a list change to a content list. Any other kind writes a float into a holder.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import kotlin.Unit;

public final class InputLambda implements ChannelFunction {

    public final int kind;
    public final Object target;

    public InputLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.ChannelFunction
    public final Object invoke(Object value, Channel channel) {
        Unit result;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0:
                Unit it = (Unit) value;
                InputMethodHost apiHosts = (InputMethodHost) target;
                // Handwriting starts only on SDK 34 or later. On older versions the call is
                // skipped and Unit is still returned.
                if (Build.VERSION.SDK_INT >= 34) {
                    apiHosts.getInputMethodManager().startStylusHandwriting((View) apiHosts.view);
                    result = unit;
                } else {
                    result = unit;
                }
                return result;
            case 1:
                ListChange listChange = (ListChange) value;
                ContentList list = (ContentList) target;
                // Additions add the change object itself, while removals and deletions remove the
                // item or row they carry. A change of any other type leaves the list untouched.
                if (listChange instanceof ItemAdded) {
                    list.add(listChange);
                } else if (listChange instanceof ItemRemoved) {
                    list.remove(((ItemRemoved) listChange).item);
                } else if (listChange instanceof NoOpHandler) {
                    list.add(listChange);
                } else if (listChange instanceof ItemDeleted) {
                    list.remove(((ItemDeleted) listChange).item);
                } else if (listChange instanceof RowAdded) {
                    list.add(listChange);
                } else if (listChange instanceof RowRemoved) {
                    list.remove(((RowRemoved) listChange).row);
                } else if (listChange instanceof RowDeleted) {
                    list.remove(((RowDeleted) listChange).row);
                }
                return unit;
            // value must be a Number, and its float value is stored in the holder.
            default:
                ((FloatStateWriter) target).holder.set(((Number) value).floatValue());
                return unit;
        }
    }
}
