/*
 * Builds a file message, tags a plain View with it the way a chat row is tagged, clicks it through
 * ChatItemClickListener and reads the started intent back from TestHost.
 */
package com.dorvovik.GameCenter.chatting;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dorvovik.GameCenter.chatting.model.ChatViewTag;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.im.ECFileMessageBody;
import com.zs.agame.mi.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** A tapped file message opens a viewer for the type that the app's MIME table gives its name. */
@RunWith(RobolectricTestRunner.class)
public class ChatItemClickListenerTest {

	@Test
	public void tappedFileMessageOpensAViewerOfItsType() {
		Context context = RuntimeEnvironment.getApplication();
		ECMessage msg = ECMessage.createECMessage(ECMessage.Type.FILE);
		// The file is never written, so only its name decides the type, and its upper-case
		// extension must still map to audio/amr.
		msg.setBody(new ECFileMessageBody(new File(context.getFilesDir(), "voice.AMR")));
		View content = new View(context);
		content.setTag(new ChatViewTag(msg, 1, 0));

		// The listener gets null as its second argument, so the file-message click path must work
		// without it.
		new ChatItemClickListener(context, null).onClick(content);

		// The first intent started after the click is the viewer.
		Intent opened = TestHost.nextStartedIntent();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals("audio/amr", opened.getType());
	}
}
