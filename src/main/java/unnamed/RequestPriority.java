package unnamed;

import java.io.Closeable;
import kotlin.jvm.functions.Function0;

/** The call context of background requests nobody cancels (route discovery): never cancelled. */
public final class RequestPriority implements RequestModifier {
    public static final RequestPriority INSTANCE = new RequestPriority();

    private RequestPriority() {
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final Closeable registerCancellation(Function0 action) {
        return () -> {
        };
    }
}
