/*
 * A single Robolectric test walks the chat room through its whole life. User A's screen joins
 * room-1, while the test joins the same group as B and records what B receives. It checks sending
 * text through the keyboard's send action and that an empty field sends nothing. It checks that
 * B's messages reach A's list, that picture picks arrive through onActivityResult, and that the
 * share popup works. Finally it checks that after destroy, new messages no longer reach the list.
 */
package com.eldatia.sztk.app.units

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.eldatia.sztk.app.App
import com.eldatia.sztk.app.R
import com.eldatia.sztk.app.TestApi.waitFor
import com.eldatia.sztk.app.units.study.adapter.ChatRoomAdapter
import com.eldatia.sztk.app.units.study.model.StudyBaseBean
import com.eldatia.sztk.app.units.study.page.LiveChatRoomActivity
import com.wildma.pictureselector.PictureBean
import com.wildma.pictureselector.PictureSelector
import im.ImService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LiveChatRoomFragmentTest {

    @Test
    fun joinsSendsReceivesSharesAndLeaves() {
        val room = StudyBaseBean.ChatRoom.Data("room-1", "A")
        val intent = Intent(App.context, LiveChatRoomActivity::class.java).putExtra("chatRoom", room)
        val controller = Robolectric.buildActivity(LiveChatRoomActivity::class.java, intent).setup()
        val activity = controller.get()
        // The fragment is added by a committed transaction, so the looper may need to run before
        // the fragment appears.
        waitFor { activity.supportFragmentManager.fragments.isNotEmpty() }
        val fragment = activity.supportFragmentManager.fragments[0]
        val received = mutableListOf<ImService.Message>()
        // A second member, B, in the same group, whose callback collects every message that
        // arrives for B.
        ImService.join("room-1", "B") { received.add(it) }
        val edit = activity.findViewById<EditText>(R.id.edit_message)
        val adapter = activity.findViewById<RecyclerView>(R.id.recyclerView).adapter as ChatRoomAdapter

        edit.setText("你好")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND)
        // B got exactly one message with the typed text, A's list shows it, and the field has been
        // cleared.
        assertEquals("你好", received.single().text)
        assertEquals(1, adapter.count)
        assertEquals("", edit.text.toString())

        // A second send with the field now empty must not reach B.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND)
        assertEquals(1, received.size)

        // A message from B reaches A's list, which raises its count to 2.
        ImService.send("room-1", "B", "大家好", null)
        assertEquals(2, adapter.count)

        // A cancelled pick sends nothing; a picked picture is sent.
        fragment.onActivityResult(21, Activity.RESULT_CANCELED, null)
        val picture = Intent().putExtra(PictureSelector.PICTURE_RESULT, PictureBean("/tmp/a.png"))
        fragment.onActivityResult(21, Activity.RESULT_OK, picture)
        // The picture goes out as a message with null text and the picked path. single fails
        // unless exactly one such message arrived.
        assertEquals("/tmp/a.png", received.single { it.text == null }.imagePath)
        assertEquals(3, adapter.count)

        activity.findViewById<View>(R.id.btn_chat_share).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_share).performClick()
        // The chooser wraps the real share intent in EXTRA_INTENT, and that inner intent carries
        // the share text.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(activity.getString(R.string.share_text), share.getStringExtra(Intent.EXTRA_TEXT))

        // After destroy, a later message from B must not reach the list, so the count stays at 3.
        controller.pause().stop().destroy()
        ImService.send("room-1", "B", "再见", null)
        assertEquals(3, adapter.count)
    }
}
