/*
 * Checks, on SupportActivity started through ServerTests.start, that the message field's
 * placeholder and the send button have their own labels, and that clicking "Отправить журнал
 * ошибок" brings up exactly one view labelled "Отправить".
 */
package ru.galbemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static ru.galbemex.app.server.ServerTests.click;
import static ru.galbemex.app.server.ServerTests.count;
import static ru.galbemex.app.server.ServerTests.find;
import static ru.galbemex.app.server.ServerTests.start;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.galbemex.app.support.SupportActivity;

/** The support screen's labels are the first commit's own (ComposeInternals' support lambdas). */
@RunWith(RobolectricTestRunner.class)
public class JoinsCTest {
    @Test
    public void supportFieldHasItsPlaceholderAndSendIsNotTheLogDialogsConfirm() {
        SupportActivity activity = start(SupportActivity.class, new Intent());
        assertNotNull(find(activity, "Напишите сообщение…"));
        assertNotNull(find(activity, "Отправить сообщение"));
        // No view reads plain "Отправить" before the log action, so the count of one after the
        // click belongs to what that click opened.
        assertEquals(null, find(activity, "Отправить"));
        click(activity, "Отправить журнал ошибок");
        assertEquals(1, count(activity.getWindow().getDecorView(), "Отправить"));
    }
}
