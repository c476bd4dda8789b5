package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A holder whose value is made by the constructor: from a context, the UI preferences
 * (safe_access_ui, where theme_mode is kept); kind 8, a counter starting at 0.
 */
public final class ValueBox {
    public final Object value;
    /** The same value, under the name the login poll jobs read it by. */
    public final Object counter;
    /** The same value, under the name the theme setting reads it by (SuspendAction 5). */
    public final Object preferences;

    /** A box around a value (ComposeInternals.boxValue: null arrives as the NULL symbol). */
    public ValueBox(Object value) {
        this.value = value;
        this.counter = value;
        this.preferences = value;
    }

    public ValueBox(Context context) {
        this.value = context.getApplicationContext().getSharedPreferences("safe_access_ui", 0);
        this.counter = this.value;
        this.preferences = this.value;
    }

    public ValueBox(int kind) {
        this.value = new AtomicLong(0L);
        this.counter = this.value;
        this.preferences = this.value;
    }
}
