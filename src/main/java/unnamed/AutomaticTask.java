/*
 * Runs one of several deferred actions chosen by mode, using the payload cast to that mode's type
 * and the enabled flag as its argument. Mode 0 stores the automatic-consent choice and may delete
 * a consent file. Mode 1 loads support chat history into a state holder. Modes 2 and 3 run an
 * action or signal a channel only when enabled, and other modes pass the inverse of enabled to the
 * log. Every branch returns Unit, and any throwable, checked ones included, escapes unchanged
 * through sneakyThrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.Unit;
import org.json.JSONArray;
import org.json.JSONObject;

public final class AutomaticTask implements ClickAction {
	public final int mode;
	public final Object payload;
	public final boolean enabled;

	/**
	 * The two constructors differ only in argument order.
	 */
	public AutomaticTask(Object payload, boolean enabled, int mode) {
		this.mode = mode;
		this.payload = payload;
		this.enabled = enabled;
	}

	public AutomaticTask(boolean enabled, Object payload, int mode) {
		this.mode = mode;
		this.enabled = enabled;
		this.payload = payload;
	}

	@Override
	public Object invoke() {
		try {
			Object obj;
			boolean enabled;

			switch (this.mode) {
				case 0:
					ConsentState state = (ConsentState) this.payload;
					enabled = this.enabled;
					// commit writes synchronously, so the flags are stored before the file check
					// and the publish below; consent_expected copies the current consent_revision,
					// or 0 when none is stored.
					state.prefs.edit().putBoolean("automatic", enabled).putBoolean("prompt_seen", true)
						.putBoolean("consent_dirty", true)
						.putLong("consent_expected", state.prefs.getLong("consent_revision", 0L)).commit();
					// Only turning automatic mode off can remove the file, and only when its JSON
					// mode field is "automatic".
					if (!enabled && state.consentFile.isFile()) {
						Object result;
						try {
							result = ComposeInternals.safeEquals(new JSONObject(IoUtils.readText(state.consentFile)).optString("mode"), "automatic");
						} catch (Throwable e) {
							result = new Failure(e);
						}
						// Any read or parse failure becomes false, so an unreadable file is kept.
						if ((Boolean) (result instanceof Failure ? Boolean.FALSE : result)) {
							state.consentFile.delete();
						}
					}
					ConsentState.publish(state, ProbeKind.CONSENT_CHANGED, ProbeResultState.CHANGED, null, 0, null, 252);
					state.refresh();
					return Unit.INSTANCE;
				case 1:
					SupportChatClient client = (SupportChatClient) this.payload;
					String threadId = client.threadId;
					ChatStateHolder stateHolder = client.stateFlow;
					// The thread id is looked up from the first listed thread and cached; a
					// missing or non-UUID value leaves it null, so the lookup repeats on the next
					// call and no history is fetched this time.
					if (threadId == null) {
						JSONArray threads = SupportChatClient.request(client, ApiEndpoints.SUPPORT_CHAT_ME_URI, null, null, 14).optJSONArray("threads");
						JSONObject thread = threads == null ? null : threads.optJSONObject(0);
						String threadIdValue = thread == null ? null : thread.optString("thread_id");
						if (threadIdValue != null && SupportChatClient.isUuid(threadIdValue)) {
							threadId = threadIdValue;
						} else {
							threadId = null;
						}
						client.threadId = threadId;
					}
					if (threadId != null) {
						JSONObject body = new JSONObject().put("thread_id", threadId);
						enabled = this.enabled;
						// When enabled, this loads an older page: the saved cursor is sent as
						// before, and fetched messages are passed to merge ahead of the held ones;
						// otherwise the held ones go first.
						if (enabled) {
							String cursor = client.beforeCursor;
							if (cursor != null) {
								body.put("before", cursor);
							}
						}
						JSONObject history = SupportChatClient.request(client, ApiEndpoints.SUPPORT_CHAT_HISTORY_URI, body, null, 4);
						JSONArray messages = history.getJSONArray("messages");
						ArrayList parsed = SupportChatClient.parseMessages(messages);
						ChatState chatState = (ChatState) stateHolder.getValue();
						ArrayList merged;
						if (enabled) {
							merged = CollectionUtils.merge(parsed, ((ChatState) stateHolder.getValue()).messages);
						} else {
							merged = CollectionUtils.merge(((ChatState) stateHolder.getValue()).messages, parsed);
						}
						// Keep only the first message for each id
						HashSet seen = new HashSet<>();
						ArrayList distinct = new ArrayList<>();
						for (int i = 0; i < merged.size(); i++) {
							Object message = merged.get(i);
							// The first copy of an id in the merged order wins, so the argument
							// order given to merge decides whether fetched or held messages
							// survive.
							if (seen.add(((ChatMessage) message).id)) {
								distinct.add(message);
							}
						}
						// has_more from the response is stored together with the deduplicated
						// list.
						stateHolder.update(null, ChatState.copy(chatState, distinct, null, false, null, null, false, history.optBoolean("has_more"), 62));
						String before = history.optString("before");
						// A blank cursor, or the text "null" that optString can return for a JSON
						// null, ends paging by clearing the cursor.
						if (StringUtils.isBlank(before) || before.equals("null")) {
							before = null;
						}
						client.beforeCursor = before;
					}
					return Unit.INSTANCE;
				case 2:
					ClickAction action = (ClickAction) this.payload;
					if (this.enabled) {
						action.invoke();
					}
					return Unit.INSTANCE;
				case 3:
					ServiceAdapter serviceAdapter = (ServiceAdapter) this.payload;
					if (this.enabled && (obj = serviceAdapter.getChannel()) != null) {
						((Sink2) obj).offer(Unit.INSTANCE);
					}
					return Unit.INSTANCE;
				// The log receives the inverse of enabled, so enabled true passes false.
				default:
					((ActivityLog) this.payload).setEnabled(!this.enabled);
					return Unit.INSTANCE;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable is rethrown as is and the declared
		// return is never reached.
		throw (T) thrown;
	}
}
