/*
 * Sets up a button through a ResultCallback: it resets the style, chooses the label from four
 * access and connection flags, and registers message under Buttons.ACTION_KEY.
 */
package unnamed;

import kotlin.Unit;

public final class VpnToggleAction implements ActivityLog {

    public final boolean hasFullAccess;

    public final boolean protectedActive;

    public final boolean reserveAvailable;

    public final String message;

    public final boolean reserveVerified;

    public VpnToggleAction(boolean hasFullAccess, boolean protectedActive, boolean reserveAvailable, boolean reserveVerified, String message) {
        this.hasFullAccess = hasFullAccess;
        this.protectedActive = protectedActive;
        this.reserveAvailable = reserveAvailable;
        this.reserveVerified = reserveVerified;
        this.message = message;
    }

    @Override
    public final Object apply(Object obj) {
        ResultCallback resultCallback = (ResultCallback) obj;
        ButtonsKt.resetStyle(resultCallback, 0);
        // Earlier tests win: full access while protected gives the full-access label even when a
        // verified reserve exists; the reserve label needs both reserveAvailable and
        // reserveVerified; otherwise protectedActive chooses between turning the protected
        // connection off or on.
        ButtonsKt.setLabel(resultCallback, (this.hasFullAccess && this.protectedActive) ? "Подключить полный доступ" : (this.reserveAvailable && this.reserveVerified) ? "Переподключиться на проверенный рабочий резерв" : this.protectedActive ? "Отключить защищённое подключение" : "Включить защищённое подключение");
        PropertyKey property = ButtonsKt.properties[0];
        resultCallback.onResult(Buttons.ACTION_KEY, this.message);
        return Unit.INSTANCE;
    }
}
