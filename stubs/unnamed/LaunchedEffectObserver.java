// Stand-in for androidx.compose.runtime.LaunchedEffectImpl (scrambled name LaunchedEffectObserver).
package unnamed;

/**
 * LaunchedEffect's remembered value: when it enters the composition it launches the block in a
 * main-thread scope; when it leaves (or its key changes) the coroutine is cancelled.
 */
public final class LaunchedEffectObserver implements EffectObserver {
    private final Object block;
    private Job job;

    public LaunchedEffectObserver(Object block) {
        this.block = block;
    }

    @Override
    public void onEnter() {
        if (job != null) {
            ((JobHandle) job).cancel();
        }
        job = ComposeRenderer.launch(new CompositionScope(), null, block, 1);
    }

    @Override
    public void onExit() {
        onDispose();
    }

    @Override
    public void onDispose() {
        if (job != null) {
            ((JobHandle) job).cancel();
            job = null;
        }
    }
}
