// Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller with the scope it
// holds (scrambled name CompositionScope).
package unnamed;

/**
 * rememberCoroutineScope's remembered value: a coroutine scope whose context is its own job on the
 * main thread. The job is cancelled when the value leaves the composition (the composer calls onDispose).
 */
public final class CompositionScope implements ContextProvider, EffectObserver {
    private final JobHandle job = new JobHandle(true);
    /** The job, on the main thread (the composition's effect context). */
    private final ExecutionContext context = job.plus(MainDispatcher.INSTANCE);

    @Override
    public ExecutionContext getContext() {
        return context;
    }

    @Override
    public void onEnter() {
    }

    @Override
    public void onExit() {
        job.cancel();
    }

    @Override
    public void onDispose() {
        job.cancel();
    }
}
