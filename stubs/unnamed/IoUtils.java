// Stand-in for an R8-merged static helper class (scrambled name IoUtils): here
// com.google.android.gms.tasks.Tasks.await. Other roles of this name (readText, appendText,
// serializeList, storeFor, lerpShadow, ...) belong to their callers' owners: append them here.
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class IoUtils {
    private IoUtils() {
    }

    /**
     * Tasks.await(task, seconds, SECONDS): blocks until the Play task completes or the time runs
     * out, then gives its result; a failed task throws ExecutionException with its exception.
     */
    public static Object await(Object task, long seconds)
            throws ExecutionException, InterruptedException, TimeoutException {
        UpdateTask t = (UpdateTask) task;
        if (!t.isComplete()) {
            // The latch listener is ObjectWrapper type 25: success or failure counts it down.
            ObjectWrapper latch = new ObjectWrapper(25);
            t.addSuccessListener(DirectExecutor.INSTANCE, latch);
            t.addFailureListener(DirectExecutor.INSTANCE, latch);
            if (!((CountDownLatch) latch.value).await(seconds, TimeUnit.SECONDS)) {
                throw new TimeoutException("Timed out waiting for Task");
            }
        }
        if (t.isSuccessful()) {
            return t.getResult();
        }
        throw new ExecutionException(t.getException());
    }
}
