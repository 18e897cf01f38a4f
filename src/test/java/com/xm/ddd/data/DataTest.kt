/*
 * Robolectric tests of local storage: MMKV values read through Mmkv delegates and DataManager, the
 * Room DAO's return values and its manager's single instance, BaseViewModel's insert and update
 * callbacks with their loading and toast events, and RoomConberter's list round trips. Before each
 * test the RoomManager instance field is cleared by reflection, so each test builds a new manager.
 */
package com.xm.ddd.data

import android.os.Looper
import com.tencent.mmkv.MMKV
import com.xm.ddd.R
import com.xm.ddd.base.BaseViewModel
import com.xm.ddd.data.room.*
import com.xm.ddd.util.ext.Mmkv
import com.xm.ddd.util.ext.getCompatString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class DataTest {
    @Before
    fun resetRoom() = RoomManager::class.java.getDeclaredField("instance").run { isAccessible = true; set(null, null) }

    private val dao get() = RoomManager.manager.roomDao
    private fun alarm(check: Boolean = false) = NaoZhongRoomItem("起床", 2026, 1, 2, 7, 30, 0, check)
    /**
     * Runs the query on Dispatchers.IO and blocks until it returns.
     */
    private fun naoZhongs() = runBlocking { withContext(Dispatchers.IO) { dao.getNaoZhongs() } }
    private fun await(cond: () -> Boolean) {
        // Polls up to 500 times, 10 ms apart (about 5 s), idling the main looper each time so work
        // posted there runs; fails if cond never holds.
        repeat(500) { if (cond()) return; Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        fail("timed out")
    }

    @Test
    fun storedValuesSurviveReinitAndClearLoginsKeepsTheRest() {
        DataManager.baseUrl = "https://a.b/"; DataManager.isLogin = true
        DataManager.isAgree = true; DataManager.token = "tk"
        // Written through delegates of several value types, to be read back after MMKV is
        // initialized again.
        var d by Mmkv("d", 0.0); var l by Mmkv("l", 0L); var i by Mmkv("i", 0)
        var f by Mmkv("f", 0f); var b by Mmkv("b", byteArrayOf())
        d = 1.5; l = 1L shl 40; i = -7; f = 2.5f; b = byteArrayOf(1, 2, 3)
        // Re-initializing and reading through new delegates shows the values were persisted, not
        // only held by the delegates.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // Reading base_url and accessToken directly shows these are the keys behind DataManager's
        // baseUrl and token.
        val url by Mmkv("base_url", ""); val token by Mmkv("accessToken", "")
        val d2 by Mmkv("d", 0.0); val l2 by Mmkv("l", 0L); val i2 by Mmkv("i", 0)
        val f2 by Mmkv("f", 0f); val b2 by Mmkv("b", byteArrayOf())
        assertEquals(listOf("https://a.b/", "tk", 1.5, 1L shl 40, -7, 2.5f), listOf(url, token, d2, l2, i2, f2))
        assertArrayEquals(byteArrayOf(1, 2, 3), b2)
        // clearLogins resets only the login state: isLogin and token change, while isAgree and
        // baseUrl stay.
        DataManager.clearLogins()
        assertEquals(listOf(false, "", true, "https://a.b/"),
            listOf(DataManager.isLogin, DataManager.token, DataManager.isAgree, DataManager.baseUrl))
        // An unsupported value type throws IllegalArgumentException on first read, not at
        // declaration.
        val bad by Mmkv("x", listOf<Int>())
        assertThrows(IllegalArgumentException::class.java) { bad.size }
    }

    @Test
    fun roomDaoReturnsIdsAndRowsChanged() = runBlocking<Unit> {
        // Two threads that both find no manager and wait on the getter's lock share one instance.
        val managers = arrayOfNulls<RoomManager>(2)
        // While the test holds this lock, both threads enter the getter and are waited on until
        // BLOCKED; leaving the block lets them race.
        synchronized(RoomManager) {
            List(2) { i -> thread { managers[i] = RoomManager.manager } }
                .onEach { while (it.state != Thread.State.BLOCKED) Thread.yield() }
        }.forEach { it.join() }
        // A set of one shows that both threads and the test thread got the same manager.
        assertEquals(setOf(RoomManager.manager), managers.toSet())
        // Insert returns the new row id, and this test expects 1 for the first row.
        assertEquals(1L, dao.insertNaoZhong(alarm()))
        // a takes id 2 before that row exists, matching the row inserted next.
        val a = alarm(true).apply { id = 2 }
        assertEquals(2L, dao.insertNaoZhong(alarm()))
        // uploadNaoZhong returns the rows updated: 1 for a matching id and 0 for id 99 below.
        assertEquals(1, dao.uploadNaoZhong(a))
        assertTrue(naoZhongs().single { it.id == 2 }.isCheck)
        assertEquals(0, dao.uploadNaoZhong(alarm().apply { id = 99 }))
        // Delete returns the rows removed, so a second delete of the same item gives 0.
        assertEquals(1, dao.deleteNaoZhong(a))
        assertEquals(0, dao.deleteNaoZhong(a))
        assertEquals(listOf(1), naoZhongs().map { it.id })
        // The id is copied from the insert's row id, as BaseViewModel does, so the delete finds
        // the row.
        val j = JiShiRoomItem("泡面", 180_000).apply { id = dao.insertJiShi(this).toInt() }
        assertEquals(1, dao.deleteJiShi(j))
    }

    @Test
    fun viewModelInsertSetsIdAndUploadReportsRowsOrToast() {
        val vm = BaseViewModel()
        val loads = mutableListOf<String?>()
        // observeForever records every loading value, including the null that hides the view.
        vm.loading.observeForever { loads += it }
        val item = alarm()
        var inserted: NaoZhongRoomItem? = null
        vm.insertNaoZhong(item) { inserted = it }
        await { inserted != null }
        // Inserting through the view model writes the new row id back into item.
        assertEquals(naoZhongs().single().id, item.id)
        item.isCheck = true
        var rows = -1
        vm.uploadNaoZhong(item) { rows = it }
        await { rows == 1 }
        assertTrue(naoZhongs().single().isCheck)
        // Cleared so that only the failing update's loading events are checked.
        loads.clear()
        // A NOT NULL column given null: the update fails inside the lambda.
        NaoZhongRoomItem::class.java.getDeclaredField("name").run { isAccessible = true; set(item, null) }
        vm.uploadNaoZhong(item) { rows = it + 10 }
        // Waits for both the toast and the show/hide pair of loading events.
        await { vm.toast.value != null && loads.size == 2 }
        assertEquals(getCompatString(R.string.http_error_retun), vm.toast.value)
        // Loading is still shown and then hidden around the failed update.
        assertEquals(listOf(getCompatString(R.string.loading_tip), null), loads)
        // rows stays 1, because the failed update never calls function.
        assertEquals(1, rows)
    }

    @Test
    fun roomConberterRoundTripsBothLists() {
        // Converts each list to a string and back, for both item types.
        val c = RoomConberter()
        val js = listOf(JiShiRoomItem("泡面", 180_000).apply { id = 3 }, JiShiRoomItem("茶", 60_000))
        val nz = listOf(alarm(true).apply { id = 5 })
        val back = c.jiShiToBean(c.jiShiToString(js)) + c.naoZhongToBean(c.naoZhongToString(nz))
        // Equal lists after the round trip show that each item's fields survive.
        assertEquals(js + nz, back)
        // Ids survive too, including the default 0 of an item never inserted.
        assertEquals(listOf(3, 0, 5), back.map { if (it is JiShiRoomItem) it.id else (it as NaoZhongRoomItem).id })
    }
}
