/*
 * Groups a context, settings, an interval and a session state into an immutable key with value
 * equality over all four fields.
 */
package unnamed;

import android.content.Context;

public final class SessionKey {
  public final Context context;

  public final AppSettings settings;

  public final long interval;

  public final SessionState state;

  public SessionKey(Context context, AppSettings settings, long interval, SessionState state) {
    super();
    this.context = context;
    this.settings = settings;
    this.interval = interval;
    this.state = state;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    Class<?> otherClass = obj != null ? obj.getClass() : null;
    // Requires the exact runtime class, so null or any other type gives false; state is compared
    // with its own equals while the other fields go through helper comparisons.
    return SessionKey.class.equals(otherClass)
        && UiCommon.areEqual(context, ((SessionKey) obj).context)
        && UiCommon.areEqual(settings, ((SessionKey) obj).settings)
        && PackedLongs.areEqual(interval, ((SessionKey) obj).interval)
        && state.equals(((SessionKey) obj).state);
  }

  @Override
  public final int hashCode() {
    return InlineHelpers.hashLong((context.hashCode() * 31 + settings.hashCode()) * 31, 31, interval)
        + state.hashCode();
  }
}
