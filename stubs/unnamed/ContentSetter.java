// Stand-in for androidx.activity.compose.ComponentActivityKt.setContent (scrambled name ContentSetter).
package unnamed;

import android.app.Activity;

/** setContent: shows content (a composable lambda of composer and changed) in the activity. */
public final class ContentSetter {
    private ContentSetter() {
    }

    public static void setContent(Activity activity, Object content) {
        RenderComposer.setContent(activity, content);
    }
}
