/*
 * One-argument function whose behaviour is picked by caseId, with primary and secondary as the
 * values captured for that case. The cases create an input method session, tear it down on
 * completion, position a popup, drop frame callbacks, apply semantics state, and attach a view
 * composition to its lifecycle. Each case casts primary, secondary and the argument to the types
 * it needs. A caseId that does not match the captured objects therefore fails with a
 * ClassCastException.
 */
package unnamed;

import android.os.Looper;
import android.view.Choreographer;
import android.view.View;
import kotlin.Unit;

public final class MultiCaseFunction extends FunctionBase implements ActivityLog {
    public final int caseId;
    public final Object primary;
    public final Object secondary;

    /**
     * Any caseId other than 0 through 6 falls to the default branch of invoke.
     */
    public MultiCaseFunction(int i, Object obj, Object obj2) {
        super(1);
        this.caseId = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        int i2 = 0;
        switch (i) {
            case 0:
                ContextProvider scope = (ContextProvider) obj;
                // Case 0 ignores its argument and builds a session from the InputHost plus an
                // EffectLambda that wraps the TextInputSession.
                return new InputMethodSession((InputHost) this.primary, new EffectLambda(0, (TextInputSession) this.secondary));
            case 1:
                Throwable th = (Throwable) obj;
                InputMethodSession session = (InputMethodSession) this.primary;
                // Case 1 marks the session disposed under its lock, closes each still-reachable
                // connection, and then empties the list.
                synchronized (session.lock) {
                    session.disposed = true;
                    ChunkList chunkList = session.connections;
                    Object[] objArr = chunkList.items;
                    int size = chunkList.size;
                    while (i2 < size) {
                        // Entries are weak references, so a holder that has already been collected
                        // yields null and is skipped.
                        ConnectionHolder holder = (ConnectionHolder) ((WeakRef) objArr[i2]).get();
                        if (holder != null) {
                            InputConnectionWrapper connection = holder.connection;
                            if (connection != null) {
                                connection.closeConnection();
                                // Nulling the field keeps the holder from reaching the closed
                                // connection again.
                                holder.connection = null;
                            }
                        }
                        i2++;
                    }
                    session.connections.clear();
                }
                // This step runs outside the lock: the slot's current value is reset to null and
                // its signal is triggered.
                SessionSlot slot = ((TextInputSession) this.secondary).slot;
                slot.current.set(null);
                slot.signal.trigger();
                return Unit.INSTANCE;
            case 2:
                // Case 2 sets the popup's position provider and then refreshes the position, in
                // that order so the refresh sees the new provider. It returns IntAction(0).
                DisposableScope DisposableEffect = (DisposableScope) obj;
                ((PopupWindowLayout) this.primary).setPositionProvider((PositionProvider) this.secondary);
                ((PopupWindowLayout) this.primary).refreshPosition();
                return new IntAction(0);
            case 3:
                Throwable th2 = (Throwable) obj;
                // Case 3 removes the callback from the dispatcher's pending list while holding the
                // dispatcher lock.
                UiDispatcher dispatcher = (UiDispatcher) this.primary;
                FrameCallbackWrapper callback = (FrameCallbackWrapper) this.secondary;
                synchronized (dispatcher.lock) {
                    dispatcher.pendingFrameCallbacks.remove(callback);
                }
                return Unit.INSTANCE;
            case 4:
                // Case 4 unregisters the frame callback directly from the clock's Choreographer.
                Throwable th3 = (Throwable) obj;
                ((Choreographer) ((UiFrameClock) this.primary).choreographer).removeFrameCallback((FrameCallbackWrapper) this.secondary);
                return Unit.INSTANCE;
            case 5:
                // Cases 5 and 6 apply the same semantics update. The value comes from a
                // ValueHolder in case 5 and from a SelectableNode's selectedValue in case 6.
                SemanticsBuilder semantics = (SemanticsBuilder) obj;
                SemanticsBuilder.applyState(semantics, (ComponentBase) this.primary, ((ValueHolder) this.secondary).value);
                return Unit.INSTANCE;
            case 6:
                SemanticsBuilder semantics2 = (SemanticsBuilder) obj;
                SemanticsBuilder.applyState(semantics2, (ComponentBase) this.primary, ((SelectableNode) this.secondary).selectedValue);
                return Unit.INSTANCE;
            default:
                ViewOwners viewInfo = (ViewOwners) obj;
                ComputedValue content = (ComputedValue) this.secondary;
                ViewComposition composition = (ViewComposition) this.primary;
                // A disposed composition is left alone. Otherwise the latest content is recorded
                // before either branch below runs.
                if (!composition.disposed) {
                    LifecycleSource lifecycleSource = viewInfo.lifecycleOwner;
                    final View view = viewInfo.view;
                    ObserverHost lifecycle = lifecycleSource.getLifecycle();
                    composition.lastContent = content;
                    // The first call attaches and observes the lifecycle. Later calls set the
                    // content only once the lifecycle has reached at least CREATED.
                    if (composition.lifecycle == null) {
                        // observers are added on the view's own thread
                        if (!ComposeInternals.safeEquals(Looper.myLooper(), view.getHandler().getLooper())) {
                            // From another thread the attach is posted as a SwitchRunnable, so
                            // composition.lifecycle stays null until that runnable runs.
                            view.post(new SwitchRunnable(24, composition, lifecycle));
                        } else {
                            composition.lifecycle = lifecycle;
                            lifecycle.addObserver(composition);
                        }
                    } else if (lifecycle.state.compareTo(LifecycleStage.CREATED) >= 0) {
                        CompositionHandle original = composition.original;
                        ContentWrapperLambda wrapper = new ContentWrapperLambda(composition, viewInfo, content);
                        original.setContent(new ComputedValue(wrapper, true, -1723985096));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
