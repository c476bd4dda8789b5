package unnamed;

/**
 * Pages of the main screen that ToolbarContent renders and the first commit does not hold under
 * another name: the connection page and the help page. (The settings page is
 * AuthLayouts.showAuthLayout, the details page GalbeMexUi.renderStatusScreen.)
 */
public final class Screens {
    private Screens() {
    }

    /**
     * The connection page: one column holding ScreenContent (account header, status section,
     * actions with the connect and disconnect buttons, retry button, sign-in options while signed
     * out, signed-in details). The page's arguments are ScreenContent's, in its order.
     */
    public static final void connectionPage(ConnectionSnapshot connectionStatus, boolean connecting, Options options,
            ScreenState screenState, boolean loading, boolean enabled, Action signIn1, Action signIn2, Action signIn3,
            Action signIn4, Action connect, Action disconnect, boolean showBanner, boolean showHint,
            Action bannerAction, boolean showFooter, Action footerAction, Action onSelect, Action refreshStatus,
            Action signIn5, Action signIn6, Action onToggle, Composer composer, int changed) {
        composer.startReplaceGroup(-1146229913);
        ScreenContent content = new ScreenContent(screenState, options, connectionStatus, refreshStatus, connecting,
                connect, disconnect, loading, enabled, signIn1, signIn2, signIn3, signIn4, signIn5, signIn6,
                showBanner, showHint, bannerAction, showFooter, footerAction, onSelect, onToggle);
        ViewNode.layout(composer, pa1.a, content);
        composer.endGroup(false);
    }

    /**
     * The help page. The first commit holds no section that takes these arguments (state, whether
     * this content's kind is HELP, the selection toggle), so the page is an empty column.
     */
    public static final void helpPage(ScreenState screenState, boolean isHelp, Action onToggle, Composer composer,
            int changed) {
        composer.startReplaceGroup(-1146229912);
        ViewNode.layout(composer, pa1.a, null);
        composer.endGroup(false);
    }
}
