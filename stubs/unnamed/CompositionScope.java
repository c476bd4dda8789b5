// Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller with the scope it
// holds (scrambled name CompositionScope).
package unnamed;

/**
 * rememberCoroutineScope's remembered value: a coroutine scope whose context is its own job. The
 * job is cancelled when the value leaves the composition (the composer calls onDispose).
 */
public final class CompositionScope implements ContextProvider, EffectObserver {
    private final JobHandle job = new JobHandle(true);

    @Override
    public ExecutionContext getContext() {
        return job;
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
