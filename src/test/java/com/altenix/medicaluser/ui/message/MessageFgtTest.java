/*
 * Covers the message tab of MainActivity: the conversation list starts empty, gains a row once a
 * private chat has been opened, and each row opens ChatMessageAty titled with the peer's name; the
 * system-message entry opens MessageListAty. setUp logs in, passes through the splash to reach
 * MainActivity with the intent the splash started, switches to the message tab and takes the list
 * as the first child of the conversation container. The activity is kept as a controller so a test
 * can pause and resume it.
 */
package com.altenix.medicaluser.ui.message;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.ListView;

import com.altenix.medicaluser.R;
import com.altenix.medicaluser.TestServer;
import com.altenix.medicaluser.ui.MainActivity;
import com.altenix.medicaluser.ui.login.SplashAty;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import io.rong.imkit.RongIM;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageFgtTest {

    private ActivityController<MainActivity> main;
    private ListView conversations;

    @Before
    public void setUp() {
        TestServer.start();
        TestServer.login("13800000004");
        SplashAty splash = Robolectric.buildActivity(SplashAty.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Building MainActivity from the splash's intent gives it the same extras a real launch
        // carries.
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        main.get().findViewById(R.id.radiobtn_message).performClick();
        // One second of looper time lets the tab's content attach before its container is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The ListView has no id of its own; it is the container's first child.
        conversations = (ListView) ((ViewGroup) main.get().findViewById(R.id.fl_conversation_list)).getChildAt(0);
    }

    private ChatMessageAty openChat() {
        Intent chat = shadowOf(main.get()).getNextStartedActivity();
        // The class is checked by resolving the intent through the package manager, which also
        // covers an intent that carries no explicit component.
        assertEquals(ChatMessageAty.class.getName(), main.get().getPackageManager().resolveActivity(chat, 0).activityInfo.name);
        return Robolectric.buildActivity(ChatMessageAty.class, chat).setup().get();
    }

    @Test
    public void conversationsStartEmptyAndOpenTheirScreen() {
        assertEquals(0, conversations.getCount());

        // a doctor's chat, opened as the order screens open it
        RongIM.getInstance().startPrivateChat(main.get(), "2001", "张医生");
        ChatMessageAty chat = openChat();
        assertEquals("张医生", ((Toolbar) chat.findViewById(R.id.m_toolbar)).getTitle().toString());

        // Pausing and resuming MainActivity is what makes the list reload; before it the count is
        // still zero.
        main.pause().resume();
        assertEquals(1, conversations.getCount());
        shadowOf(conversations).performItemClick(0);
        assertEquals("张医生", ((Toolbar) openChat().findViewById(R.id.m_toolbar)).getTitle().toString());
    }

    @Test
    public void systemMessagesEntryOpensTheirList() {
        main.get().findViewById(R.id.rl_system_message).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(MessageListAty.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
