/*
 * Helpers that connect the picture selector's LocalMedia items with the app's image and meter-task
 * data. getRealPath turns a media item into a file path, converting content URIs through
 * PictureFileUtils, and translateTResult uses it to wrap a selection as a TakePhoto TResult.
 * subtractByMeterList filters remote meter tasks against records stored locally, and getFileDir
 * chooses a storage directory based on the API level.
 */
package com.mitano.employee.ext

import android.net.Uri
import android.os.Build
import android.os.Environment
import com.mitano.employee.App
import com.mitano.employee.db.entity.MeterRecordEntity
import com.mitano.employee.model.response.MeterTaskModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.PictureFileUtils
import java.io.File
import org.devio.takephoto.model.TImage
import org.devio.takephoto.model.TResult

object CommonExt {

    // 外部缓存目录，取不到时使用外部存储根目录
    @JvmStatic
    fun getFileDir(): File? {
        var file = Environment.getExternalStorageDirectory()
        if (Build.VERSION.SDK_INT >= 24) {
            file = App.instance.externalCacheDir
            if (file == null) {
                file = Environment.getExternalStorageDirectory()
            }
        }
        return file
    }

    fun getRealPath(localMedia: LocalMedia): String? {
        var path = localMedia.path
        // Prefers path and falls back to realPath only when path is null, so an empty path is
        // returned as an empty string.
        if (path == null) path = localMedia.realPath
        if (!path.isNullOrEmpty()) {
            if (path.startsWith("content://")) {
                val uri = Uri.parse(path)
                path = PictureFileUtils.getPath(App.instance, uri)
            }
        }
        return path
    }

    @JvmStatic
    fun subtractByMeterList(
        sourceList: List<MeterTaskModel.RecordsDTO>,
        localData: List<MeterRecordEntity>
    ): List<MeterTaskModel.RecordsDTO> {
        val result = mutableListOf<MeterTaskModel.RecordsDTO>()
        sourceList.forEach { remoteItem ->
            if (localData.none { entity -> entity.taskId == remoteItem.id }) {
                result.add(remoteItem)
            }
        }
        return result
    }

    @JvmStatic
    @JvmOverloads
    fun translateTResult(source: ArrayList<LocalMedia>, isCamera: Boolean = true): TResult {
        val images = source.map { media ->
            TImage.of(
                    getRealPath(media),
                    if (isCamera) TImage.FromType.CAMERA else TImage.FromType.OTHER
            ).apply {
                // The original path and compressPath are set to the same resolved path.
                compressPath = getRealPath(media)
            }
        }
        return TResult.of(arrayListOf<TImage>().apply { addAll(images) })
    }
}
