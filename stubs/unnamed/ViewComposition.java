// Stand-in for androidx.compose.ui.platform.WrappedComposition (scrambled name ViewComposition).
package unnamed;

/**
 * A view's composition tied to its lifecycle: content set while the lifecycle is at least CREATED
 * goes to the original composition; the composition is disposed when the lifecycle is destroyed.
 * MultiCaseFunction (default kind) fills lifecycle and lastContent when the view's owners are known.
 */
public final class ViewComposition implements StateCallback, CompositionHandle {
    public final CompositionHandle original;
    public boolean disposed;
    public ObserverHost lifecycle;
    public ComputedValue lastContent;

    public ViewComposition(CompositionHandle original) {
        this.original = original;
    }

    @Override
    public void setContent(ComputedValue content) {
        if (disposed) {
            return;
        }
        lastContent = content;
        if (lifecycle != null && lifecycle.state.compareTo(LifecycleStage.CREATED) >= 0) {
            original.setContent(new ComputedValue(new ContentWrapperLambda(this, null, content), true, -1723985096));
        }
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }
        original.dispose();
    }

    @Override
    public void onStateUpdate(LifecycleSource source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            dispose();
        } else if (event == LifecycleEvent.ON_CREATE && !disposed && lastContent != null) {
            setContent(lastContent);
        }
    }
}
