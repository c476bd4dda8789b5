// Stand-in for com.google.android.gms.internal.base.zau (a Handler on a given looper; the int is its flags).
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class BaseHandler extends Handler {
    public BaseHandler(Looper looper, int flags) {
        super(looper);
    }
}
