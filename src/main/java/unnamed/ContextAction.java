package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import ru.galbemex.app.GalbeMexApplication;

/**
 * A deferred profile source for ProfileSyncCoordinator (it invokes a Function0 source before use).
 * Kind 3: the guest (Telegram-only) auth loader of the application's services, the source the
 * application gives its own guest coordinator.
 */
public final class ContextAction implements Function0<Object> {
    public final int kind;
    public final Context context;

    public ContextAction(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 3) {
            throw new IllegalStateException("No source of kind " + this.kind);
        }
        GalbeMexApplication application = (GalbeMexApplication) this.context.getApplicationContext();
        return application.getContainer().services.loginGate.getValue();
    }
}
