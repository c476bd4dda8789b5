/*
 * Carries a notification-preferences save as a mutation request: RequestMeta goes to
 * MutationRequest, while the identity and the preferences to send stay on this object.
 */
package unnamed;

/** Saves the notification preferences (POST preferences). */
public final class PreferencesRequest extends MutationRequest {
    public final MobileMutationIdentity identity;
    public final MobileNotificationPreferences preferences;

    public PreferencesRequest(RequestMeta meta, MobileMutationIdentity identity, MobileNotificationPreferences preferences) {
        super(meta);
        this.identity = identity;
        this.preferences = preferences;
    }
}
