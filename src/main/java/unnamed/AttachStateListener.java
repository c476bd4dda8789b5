/*
 * Reacts to a view joining or leaving its window, with the behaviour picked by kind and the state
 * cast to the matching type. Kind 0 registers the state's component callbacks on the application
 * context at attach and unregisters them at detach, and the registered flag makes each step happen
 * once per transition. Kind 1 notifies a parent watcher on detach unless an ancestor opts out by
 * tag. Any other kind is one-shot: on detach it removes itself and passes null to the callback.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import java.util.Iterator;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
	public final int kind;
	public final Object state;

	public AttachStateListener(int kind, Object state) {
		this.kind = kind;
		this.state = state;
	}

	private final void handleAttach(View view) {
	}

	private final void handleDetach(View view) {
	}

	@Override
	public void onViewAttachedToWindow(View view) {
		// Only kind 0 acts on attach; every other kind ignores it.
		switch (this.kind) {
			case 0:
				EventBus listener = (EventBus) this.state;
				Context context = view.getContext();
				if (!listener.registered) {
					context.getApplicationContext().registerComponentCallbacks((ComponentCallbacksHolder) listener.callbacks);
					listener.registered = true;
				}
		}
	}

	@Override
	public void onViewDetachedFromWindow(View view) {
		Object obj;
		Boolean bool;
		int kind = this.kind;
		Object state = this.state;
		switch (kind) {
			case 0:
				EventBus listener = (EventBus) state;
				Context context = view.getContext();
				if (listener.registered) {
					context.getApplicationContext().unregisterComponentCallbacks((ComponentCallbacksHolder) listener.callbacks);
					listener.registered = false;
				}
				return;
			case 1:
				ParentWatcher parentWatcher = (ParentWatcher) state;
				ViewParent parent = parentWatcher.getParent();
				ViewFilter viewFilter = ViewFilter.INSTANCE;
				// Walk the ancestors; skip the notification if any of them carries the tag set to true
				Iterator iterator = (parent == null ? Sequences.EMPTY : new CompositeSequence(new SwitchTask(26, parent), viewFilter, 2)).iterator();
				while (true) {
					if (iterator.hasNext()) {
						Object next = iterator.next();
						// Only View ancestors can carry tags, so other parents in the chain are
						// passed over.
						if (!(next instanceof View)) {
							continue;
						} else {
							View ancestor = (View) next;
							obj = ancestor.getTag(2131296379);
							// A tag that is missing or not a Boolean counts as false, so only an
							// explicit true suppresses the notification.
							if (obj instanceof Boolean) {
								bool = (Boolean) obj;
							} else {
								bool = null;
							}
							if (bool != null ? bool.booleanValue() : false) {
								return;
							}
						}
					} else {
						parentWatcher.notifyDetached();
						return;
					}
				}
			default:
				// Removing the listener before calling back makes it fire once, even if accept
				// throws.
				view.removeOnAttachStateChangeListener(this);
				((ResultCallback) state).accept(null);
				return;
		}
	}
}
