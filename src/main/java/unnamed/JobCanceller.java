/*
 * Cancel handler that cancels its job and then always fails with CancelledError.
 */
package unnamed;

public final class JobCanceller extends CancelHandlerBase {
    public final JobHandle job;

    public JobCanceller(JobHandle job) {
        this.job = job;
    }

    @Override
    public final void handle() {
        try {
            job.cancel();
            // Reached only if cancel returns normally; a throwable from cancel itself propagates
            // instead of CancelledError.
            throw new CancelledError();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
