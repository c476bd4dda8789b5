// Stand-in for androidx.activity.compose.ComponentActivityKt.setContent (scrambled name ContentHost).
package unnamed;

import android.app.Activity;

/** setContent: shows content (a composable lambda of composer and changed) in the activity. */
public final class ContentHost {
    private ContentHost() {
    }

    public static void setContent(Activity activity, Object content) {
        RenderComposer.setContent(activity, content);
    }
}
