/*
 * Builds the main-thread coroutine dispatcher once, during static initialization. It reads the
 * fast-service-loader property, gathers the candidate factories and wraps a handler for the
 * Android main looper. When no factory is found or the main looper is null, it calls
 * Checks.throwIllegalState instead of creating a dispatcher.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {
    public static final HandlerDispatcherHolder MainDispatcher;

    static {
        int unused = SystemConfig.value;
        Object factory = null;
        String s = null;
        try {
            // A SecurityException from restricted property access is ignored, which leaves the
            // setting unset.
            s = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {}
        if (s != null) {
            Boolean.parseBoolean(s);
        }
        Iterator iterator;
        try {
            // The candidates come from a fixed one-element array, so exactly one factory is
            // offered.
            iterator = Arrays.asList(new MainDispatcherFactory[]{new MainDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        iterator.getClass();
        SequenceSource source = new SequenceSource(3, iterator);
        Iterator candidates = SequenceUtil.toList(new ConstrainedOnceSequence(source)).iterator();
        if (candidates.hasNext()) {
            // The first candidate is the one chosen, and any further candidates are only walked
            // through.
            factory = candidates.next();
            if (candidates.hasNext()) {
                ((MainDispatcherFactory) factory).getClass();
                do {
                    ((MainDispatcherFactory) candidates.next()).getClass();
                } while (candidates.hasNext());
            }
        }
        HandlerDispatcherHolder dispatcher = null;
        if ((MainDispatcherFactory) factory != null) {
            // The dispatcher needs the main looper, which must exist when this class loads.
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                dispatcher = new HandlerDispatcherHolder(AndroidDispatchers.asHandler(mainLooper));
            } else {
                Checks.throwIllegalState("The main looper is not available");
            }
        } else {
            Checks.throwIllegalState("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        MainDispatcher = dispatcher;
    }
}
