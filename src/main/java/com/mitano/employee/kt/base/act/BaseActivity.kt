/*
 * Generic base activity that inflates a view binding, creates a ViewModel from the subclass's type
 * argument and offers a shared photo picker. onCreate registers the activity, sets up the binding
 * and ViewModel according to dbEnable and vmEnable, and registers the camera and gallery
 * launchers. It then calls initView, observeData and initData in that order. showSelectPic stores
 * a callback and opens CameraMenuDialog. The chosen option requests permissions and launches the
 * camera or the gallery, and the result handlers pass a cached file path to that callback.
 */
package com.mitano.employee.kt.base.act

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.FileUtils
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.loganservice.employee.R
import com.mitano.employee.App
import com.mitano.employee.kt.base.BaseVM
import com.mitano.employee.utils.CommonUtils
import app.common.ActivityRegistry
import app.common.CacheDirectory
import app.ui.dialog.CameraMenuDialog
import app.ui.dialog.LoadingDialog
import io.reactivex.internal.operators.observable.ObservableJust
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.text.SimpleDateFormat
import java.util.Date

abstract class BaseActivity<VM : BaseVM, VB : ViewBinding> : AppCompatActivity() {
    /**
     * Set only between onCreate and onDestroy, and only when dbEnable is true. Reading binding
     * outside that window, or with dbEnable false, throws a NullPointerException.
     */
    private var _binding: VB? = null

    // 获取viewbinding 实例
    abstract val vbInflate: (LayoutInflater) -> VB

    /**
     * Both flags are read in onCreate, after construction has finished, so subclasses that
     * override them with initializers take effect.
     */
    open var vmEnable: Boolean = true
    open var dbEnable: Boolean = true

    val rxPermissions by lazy { RxPermissions(this) }

    val binding: VB
        get() = _binding!!

    /**
     * Stays uninitialized when vmEnable is false, and reading it then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM
    /**
     * takePhoto sets this to the file the camera writes into, and handleCameraResult reads it
     * back.
     */
    private var tempFile: File? = null
    var cameraClick: CameraMenuDialog.CameraMenuCallback =
        object : CameraMenuDialog.CameraMenuCallback {
            override fun clickCamera() {
                gotoCamera()
            }

            override fun clickAlbum() {
                goAlbum()
            }

            override fun clickCancel() {

            }
        }

    /**
     * Assigned in onCreate because registerForActivityResult must be called before the activity is
     * started.
     */
    var cameraLaunch: ActivityResultLauncher<Intent>? = null
    var galleryLaunch: ActivityResultLauncher<Intent>? = null
    var launcher: ActivityResultLauncher<Intent>? = null
    /**
     * Set by showSelectPic. It receives the picked image path, which is empty when a gallery copy
     * fails.
     */
    var selectPicResult: ((String) -> Unit)? = null

    @SuppressLint("CheckResult")
    fun goAlbum() {
        // RxPermissions' ensure turns the trigger into one Boolean that is true only if every
        // listed permission is granted.
        ObservableJust(RxPermissions.TRIGGER)
            .compose(
                rxPermissions.ensure<Any>(
                    *arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            )
            .subscribe { handleAlbumPermission(this, it) }
    }

    @SuppressLint("CheckResult")
    fun gotoCamera() {
        ObservableJust(RxPermissions.TRIGGER)
            .compose(
                rxPermissions.ensure<Any>(
                    *arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            )
            .subscribe { handleCameraPermission(this, it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The registry is keyed by class, so a second instance of the same activity class replaces
        // the first entry.
        ActivityRegistry.activities[javaClass] = this
        if (dbEnable) {
            _binding = vbInflate.invoke(layoutInflater)
            setContentView(binding.root)
        }
        if (vmEnable) {
            viewModel = createViewModel()
            // Every subclass with a ViewModel drives the shared loading dialog through
            // BaseVM.isLoading.
            viewModel.isLoading.observe(this) { handleLoadingChanged(this, it) }
        }
        cameraLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleCameraResult(this, it) }
        galleryLaunch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleAlbumResult(this, it) }
        // These hooks run after the binding, the ViewModel and the launchers exist, so subclasses
        // can use all of them.
        initView()
        observeData()
        initData()
    }

    fun showLoading() {
        LoadingDialog.showLoading(this)
    }

    fun hideLoading() {
        LoadingDialog.dismissLoading()
    }

    fun showSelectPic(callBack: (String) -> Unit) {
        selectPicResult = callBack
        CameraMenuDialog.show(this, cameraClick)
    }

    /**
     * 拍照
     */
    fun takePhoto() {
        val intent = Intent().apply {
            action = MediaStore.ACTION_IMAGE_CAPTURE
            addCategory(Intent.CATEGORY_DEFAULT)
        }
        // Photos go under an image folder in the cache directory, created here if missing.
        val cache = CacheDirectory.cacheDir + "image/"
        val file = File(cache, getPhotoFileName()).apply {
            tempFile = this
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs();
            }
        }
        // The authority must match a FileProvider declared in the manifest, or getUriForFile
        // throws IllegalArgumentException.
        val uri =
            FileProvider.getUriForFile(
                App.instance.applicationContext,
                "com.loganservice.employee.fileprovider", file
            )
        // The camera app writes the image to this URI, so handleCameraResult takes the path from
        // tempFile rather than from the result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        cameraLaunch?.launch(intent)

    }

    private fun createViewModel(): VM {
        // Takes the first type argument of the immediate superclass, e.g. MainVM for class
        // MainActivity : BaseVMActivity<MainVM>(). A superclass that is not parameterized fails
        // the cast with a ClassCastException.
        val type =
            (javaClass.getGenericSuperclass() as ParameterizedType).getActualTypeArguments()[0] as Class<VM>
        // ViewModelProvider(this) scopes the instance to this activity, so it survives
        // configuration changes.
        return ViewModelProvider(this)[type]
    }

    open fun observeData() {}

    /**
     * 获取照片名称
     */
    private fun getPhotoFileName(): String {
        val date = Date(System.currentTimeMillis())
        // The quoted IMG stays literal, giving names like IMG_yyyyMMdd_HHmmss.jpg. Two calls
        // within the same second produce the same name.
        val dateFormat = SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss")
        return dateFormat.format(date) + ".jpg"
    }

    /**
     * 将选中的图片复制到缓存目录，返回复制后的文件路径
     */
    private fun uriToFilePath(selectedImage: Uri): String {
        // This local variable shadows the tempFile field, so a gallery copy never replaces the
        // camera's pending file.
        var tempFile: File? = null
        try {
            //创建输入字节流管道
            val input = contentResolver.openInputStream(selectedImage)
            //创建输出字节流管道
            tempFile = File(CacheDirectory.cacheDir + "image/", getPhotoFileName()).apply {
                if (!parentFile.exists()) {
                    parentFile.mkdirs()
                }
            }
            val output = FileOutputStream(tempFile)
            try {
                //将输入字节流管道里的字节拷贝到输出字节流管道中
                FileUtils.copy(input!!, output)
            } finally {
                // The output stream is closed first, and both streams are closed even when the
                // copy throws.
                output.close()
                //关闭资源
                input?.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Deletes a partly written copy so that a failed pick leaves no file behind.
            tempFile?.delete()
            tempFile = null
        }
        // Gives "" if opening the input fails or the copy
        // fails.
        return tempFile?.path ?: ""
    }

    companion object {
        @JvmStatic
        fun handleCameraResult(activity: BaseActivity<*, *>, it: ActivityResult) {
            if (it.resultCode == Activity.RESULT_OK) {
                // tempFile is set only after takePhoto has run on this activity instance.
                if (activity.tempFile != null && !TextUtils.isEmpty(activity.tempFile?.path)) {
                    activity.selectPicResult?.invoke(activity.tempFile?.path ?: "")
                }
            }
        }
        @JvmStatic
        fun handleAlbumResult(activity: BaseActivity<*, *>, it: ActivityResult) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data
                // A gallery pick comes back as a URI in the result data. If either the data or the
                // URI is missing, the callback is not called.
                if (data != null) {
                    val intentData = data.getData()
                    if (intentData != null) {
                        val selectedImage: Uri = intentData
                        activity.selectPicResult?.invoke(activity.uriToFilePath(selectedImage))
                    }
                }
            }
        }

        @JvmStatic
        fun handleLoadingChanged(activity: BaseActivity<*, *>, aBoolean: Boolean) {
            if (aBoolean) {
                activity.showLoading()
            } else {
                activity.hideLoading()
            }
        }
        @JvmStatic
        fun handleCameraPermission(activity: BaseActivity<*, *>, ret: Boolean) {
            if (ret) {
                activity.takePhoto()
            } else {
                // Denial shows a message naming the camera and file permissions. The album branch
                // below names only file access.
                CommonUtils.showPermissionDenied(activity, "相机、文件")
            }
        }
        @JvmStatic
        fun handleAlbumPermission(activity: BaseActivity<*, *>, ret: Boolean) {
            if (ret) {
                // ACTION_PICK on the external images URI with the image type lets the user choose
                // a picture from the gallery.
                val intent =
                    Intent(Intent.ACTION_PICK, null)
                intent.setDataAndType(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    "image/*"
                )
                activity.galleryLaunch?.launch(intent)
            } else {
                CommonUtils.showPermissionDenied(activity, "文件")
            }
        }
    }

    abstract fun initData()
    abstract fun initView()

    /**
     * 透明状态栏
     */
    fun enableTranslucentStatusBar() {
        //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        //设置状态栏颜色
        window.setStatusBarColor(resources.getColor(R.color.text_black))
    }

    override fun onDestroy() {
        // Clearing the binding releases the view hierarchy when the activity is destroyed.
        if (dbEnable) {
            _binding = null
        }
        super.onDestroy()
    }
}
