/*
 * Turns one field of the mobile notification preferences, picked by kind, into a state value. When
 * no preferences are loaded, maintenance notifications default to on and the other two to off.
 */
package unnamed;

public final class NotificationSettingsAction implements ClickAction {
	public final int kind;
	public final MobileNotificationPreferences values;

	public NotificationSettingsAction(MobileNotificationPreferences values, int kind) {
		this.kind = kind;
		this.values = values;
	}

	@Override
	public Object invoke() {
		MobileNotificationPreferences obj;
		boolean promotions = false;
		int kind = this.kind;
		MobileNotificationPreferences values = this.values;
		switch (kind) {
			case 0:
				obj = values;
				if (obj != null) {
					promotions = obj.salesOffersEnabled;
				}
				return StateFactory.stateOf(promotions);
			case 1:
				obj = values;
				if (obj != null) {
					promotions = obj.maintenanceNotificationsEnabled;
				} else {
					promotions = true;
				}
				return StateFactory.stateOf(promotions);
			// Any kind other than 0 or 1 reads channel promotions.
			default:
				obj = values;
				if (obj != null) {
					promotions = obj.channelPromotionsEnabled;
				}
				return StateFactory.stateOf(promotions);
		}
	}
}
