/*
 * Uploads one NaoZhongRoomItem through the Room DAO on IO while the view model shows loading, a
 * toast on error and then hides loading on Main, and finally passes the returned Int to the
 * callback.
 */
package com.xm.ddd.base

import com.xm.ddd.R
import com.xm.ddd.base.http.error.ExceptionHandle
import com.xm.ddd.data.room.NaoZhongRoomItem
import com.xm.ddd.data.room.RoomManager
import com.xm.ddd.util.ext.getCompatString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class UploadNaoZhongLambda(private val item: NaoZhongRoomItem, private val model: BaseViewModel, private val function: (Int) -> Unit) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow {
            // The later flowOn(Main) moves onStart, catch and onCompletion onto Main.
            emit(RoomManager.manager.roomDao.uploadNaoZhong(item))
        }.flowOn(Dispatchers.IO)//运行到上面
            .onStart {
                //在最开始做点事情
                model.showLoading(getCompatString(R.string.loading_tip))
            }.catch {
                //捕获异常
                model.showToast(ExceptionHandle.handleException(it))
            }.onCompletion {
                // Runs after both success and failure, so loading is hidden either way.
                model.hideLoading()
            }.flowOn(Dispatchers.Main)
            .collect {
                // Skipped when the upload throws, because catch emits nothing.
                function.invoke(it)
            }
    }
}
