/*
 * Below API 28, looks up the view recorded for an unhandled key event's key code in a tag holder
 * stored on the given view; from API 28 on it returns false at once. The holder's c field weakly
 * references the last event seen, so a repeated event returns false. Its b field maps key codes to
 * weak view references.
 */
package unnamed;

import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public abstract class UnhandledKeyUtil {
    public static final int defaultFlags = 0;

    public static boolean handleUnhandledKey(View view, KeyEvent event) {
        boolean returned;
        if (Build.VERSION.SDK_INT >= 28) {
            returned = false;
        } else {
            ArrayList arrayList = TagHolder.d;
            int action = 2131296455;
            // The holder is created and attached to the view on first use, with all three fields
            // null.
            TagHolder tagHolder = (TagHolder) view.getTag(action);
            if (tagHolder == null) {
                tagHolder = new TagHolder();
                tagHolder.a = null;
                tagHolder.b = null;
                tagHolder.c = null;
                action = 2131296455;
                view.setTag(action, tagHolder);
            }

            if (tagHolder.c == null || tagHolder.c.get() != event) {
                WeakReference weakReference = new WeakReference(event);
                tagHolder.c = weakReference;
                SparseArray sparseArray = tagHolder.b;
                if (sparseArray == null) {
                    sparseArray = new SparseArray();
                    tagHolder.b = sparseArray;
                }

                action = event.getAction();
                int keyCode = event.getKeyCode();
                // For action 1 (KeyEvent.ACTION_UP), the key code's entry is removed as it is
                // read; other actions only look it up and leave it in place.
                if (action == 1) {
                    int index = sparseArray.indexOfKey(keyCode);
                    if (index < 0) {
                        weakReference = null;
                    } else {
                        weakReference = (WeakReference) ((WeakReference) ((SparseArray) sparseArray).valueAt(index));
                        ((SparseArray) sparseArray).removeAt(index);
                    }
                } else {
                    weakReference = null;
                }

                if (weakReference == null) {
                    weakReference = (WeakReference) ((SparseArray) sparseArray).get(keyCode);
                }

                if (weakReference != null) {
                    View targetView = (View) weakReference.get();
                    // If the target is attached and its listener list has at least one entry, the
                    // last entry is null-checked, ErrorReporter.report is called and false is
                    // returned. A missing or empty list, or a detached or collected target, yields
                    // true.
                    if (targetView != null && targetView.isAttachedToWindow()) {
                        Object listeners = targetView.getTag(2131296456);
                        ArrayList listenerList = (ArrayList) listeners;
                        if (listenerList != null) {
                            int i = listenerList.size() - 1;
                            if (i >= 0) {
                                listenerList.get(i).getClass();
                                ErrorReporter.report();
                                return false;
                            }
                        }
                    }

                    returned = true;
                } else {
                    returned = false;
                }
            } else {
                returned = false;
            }
        }

        return returned;
    }

    static {
        new WeakHashMap();
    }
}
