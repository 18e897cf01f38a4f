package com.xm.ddd.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.xm.ddd.R
import com.xm.ddd.base.http.error.ExceptionHandle
import com.xm.ddd.data.room.JiShiRoomItem
import com.xm.ddd.data.room.NaoZhongRoomItem
import com.xm.ddd.data.room.RoomManager
import com.xm.ddd.util.ext.SingleLiveData
import com.xm.ddd.util.ext.getCompatString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    /**
     * Loading events for the screen: a message shows the loading view, null hides it.
     */
    val loading = SingleLiveData<String?>()
    val toast = SingleLiveData<String>()

    // Set on the main thread only.
    fun showLoading(msg: String) {
        loading.setValue(msg)
    }

    fun hideLoading() {
        loading.setValue(null)
    }

    fun showToast(msg: String) {
        toast.setValue(msg)
    }

    private val dao get() = RoomManager.manager.roomDao

    /**
     * Same shape as UploadNaoZhongLambda: block on IO, loading and error toast on Main, and
     * function only on success.
     */
    private fun <T> launchRoom(block: suspend () -> T, function: (T) -> Unit) {
        viewModelScope.launch {
            flow { emit(block()) }.flowOn(Dispatchers.IO)
                .onStart { showLoading(getCompatString(R.string.loading_tip)) }
                .catch { showToast(ExceptionHandle.handleException(it)) }
                .onCompletion { hideLoading() }
                .flowOn(Dispatchers.Main)
                .collect { function(it) }
        }
    }

    fun getJiShis(function: (List<JiShiRoomItem>) -> Unit) = launchRoom({ dao.getJiShis() }, function)

    // The new row id is copied into the item, so a later delete or update finds its row.
    fun insertJiShi(item: JiShiRoomItem, function: (JiShiRoomItem) -> Unit) =
        launchRoom({ dao.insertJiShi(item) }) { item.id = it.toInt(); function(item) }

    fun deleteJiShi(item: JiShiRoomItem, function: (Int) -> Unit) = launchRoom({ dao.deleteJiShi(item) }, function)

    fun getNaoZhongs(function: (List<NaoZhongRoomItem>) -> Unit) = launchRoom({ dao.getNaoZhongs() }, function)

    fun insertNaoZhong(item: NaoZhongRoomItem, function: (NaoZhongRoomItem) -> Unit) =
        launchRoom({ dao.insertNaoZhong(item) }) { item.id = it.toInt(); function(item) }

    fun deleteNaoZhong(item: NaoZhongRoomItem, function: (Int) -> Unit) =
        launchRoom({ dao.deleteNaoZhong(item) }, function)

    fun uploadNaoZhong(item: NaoZhongRoomItem, function: (Int) -> Unit) {
        viewModelScope.launch { UploadNaoZhongLambda(item, this@BaseViewModel, function)(this) }
    }
}
