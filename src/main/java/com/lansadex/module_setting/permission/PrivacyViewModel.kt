/*
 * Builds a display list of the permissions the app declares, and saves a text string to the
 * Downloads folder. getPermissionInfo reads the requested permissions and maps each one to a group
 * according to SDK level. It keeps one entry per group plus one per special permission, and reads
 * each entry's on/off state through getPermissionSwitch. saveUserInfo writes through MediaStore on
 * Android 10 and later, or straight to the public Downloads directory before that. It shows a wait
 * dialog first, then a success or error tip.
 */
package com.lansadex.module_setting.permission

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.MANAGE_EXTERNAL_STORAGE
import android.Manifest.permission.REQUEST_INSTALL_PACKAGES
import android.Manifest.permission.SYSTEM_ALERT_WINDOW
import android.Manifest.permission.WRITE_SETTINGS
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.webkit.MimeTypeMap
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.lansadex.lib_base.viewmodel.BaseViewModel
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.permissionx.guolindev.R
import com.permissionx.guolindev.dialog.allSpecialPermissions
import com.permissionx.guolindev.dialog.permissionMapOnQ
import com.permissionx.guolindev.dialog.permissionMapOnR
import com.permissionx.guolindev.dialog.permissionMapOnS
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PrivacyViewModel : BaseViewModel(){
    //获取应用的权限列表
    fun getPermissionInfo(context: Context): Flow<ArrayList<PermissionData>> {
        // This is a cold flow: the scan runs again on every collection and emits exactly one list.
        return flow {
            val data = arrayListOf<PermissionData>()
            // Any exception, such as a failed group lookup, stops the loop at that permission. The
            // list built up to that point is still emitted.
            kotlin.runCatching {
                val sdkInt = Build.VERSION.SDK_INT
                val packageManager = context.packageManager
                //获取到应用的权限列表
                val requestedPermissionList: Array<String> = packageManager.getPackageInfo(
                    context.packageName, PackageManager.GET_PERMISSIONS
                ).requestedPermissions
                requestedPermissionList.forEach { permission ->
                    //取出来权限的group
                    val permissionGroup = if (sdkInt < Build.VERSION_CODES.Q) { //设备版本低于安卓10时，通过api获取出来权限的group
                        packageManager.getPermissionInfo(permission, 0).group
                    } else if (sdkInt == Build.VERSION_CODES.Q) { //安卓10使用映射表中的权限组
                        permissionMapOnQ[permission]
                    } else if (sdkInt == Build.VERSION_CODES.R) { //安卓11使用映射表中的权限组
                        permissionMapOnR[permission]
                    } else if (sdkInt == Build.VERSION_CODES.S) { //安卓12使用映射表中的权限组
                        permissionMapOnS[permission]
                    } else { //其余版本沿用安卓11的映射表
                        permissionMapOnR[permission]
                    }
                    //当前权限是否为特殊权限
                    val isSpecialPermission =
                        allSpecialPermissions.contains(permission)
                    //是否应该加入到集合中，默认为否，后面再判断
                    var shouldAdd = false
                    // A special permission gets its own entry unless an entry keyed by its exact
                    // name already exists.
                    if (isSpecialPermission) { //若是特殊权限，且集合中还没有该权限，则加入
                        val containsPermission = data.find { it.permissionStr == permission } != null
                        if (!containsPermission) {
                            shouldAdd = true
                        }
                    }
                    // Otherwise, only the first permission seen for a group creates that group's
                    // entry. For example, if two requested permissions map to the same group, only
                    // the first one counts, and its switch state stands for the whole group. A
                    // non-special permission with a null group is never added.
                    if (!shouldAdd && permissionGroup != null) { //否则看权限组是否已存在，不存在就加入
                        val containsPermissionGroup = data.find {
                            it.permissionStr == permissionGroup
                        } != null
                        if (!containsPermissionGroup) shouldAdd = true
                    }
                    if (shouldAdd) {
                        //先取出来在映射中的权限描述，没有则读取权限组的描述
                        val permissionDescribe = getPermissionDescribeStr()[permission]
                            ?: context.getString(
                                packageManager.getPermissionGroupInfo(
                                    permissionGroup!!,
                                    0
                                ).descriptionRes
                            )
                        //获取到是否加入应用白名单，也就是获取到当前权限是否已开启。
                        val isPermissionOpen =
                            getPermissionSwitch(permission, context)
                        // The entry fields are, in order: label, icon, description, switch state,
                        // and a key. The key is the group when one is known, or else the
                        // permission name. The duplicate checks above compare against this key.
                        data.add(
                            PermissionData(
                                when (permission) {
                                    // The five special permissions get fixed labels. Every other
                                    // permission uses its group's label resource, which needs a
                                    // non-null group.
                                    WRITE_SETTINGS -> {
                                        "修改系统设置"
                                    }

                                    MANAGE_EXTERNAL_STORAGE -> {
                                        "所有文件访问权限"
                                    }

                                    SYSTEM_ALERT_WINDOW -> {
                                        "显示在其他应用的上层"
                                    }

                                    REQUEST_INSTALL_PACKAGES -> {
                                        "安装未知应用"
                                    }

                                    ACCESS_BACKGROUND_LOCATION -> {
                                        "后台访问位置信息"
                                    }

                                    else -> {
                                        context.getString(
                                            packageManager.getPermissionGroupInfo(
                                                permissionGroup!!,
                                                0
                                            ).labelRes
                                        )
                                    }
                                },
                                when (permission) {
                                    // Three special permissions share the settings icon and two
                                    // have their own drawables. All others use the group's icon
                                    // resource id.
                                    WRITE_SETTINGS, MANAGE_EXTERNAL_STORAGE, ACCESS_BACKGROUND_LOCATION -> {
                                        R.drawable.permissionx_ic_setting
                                    }

                                    SYSTEM_ALERT_WINDOW -> {
                                        R.drawable.permissionx_ic_alert
                                    }

                                    REQUEST_INSTALL_PACKAGES -> {
                                        R.drawable.permissionx_ic_install
                                    }

                                    else -> {
                                        packageManager.getPermissionGroupInfo(permissionGroup!!, 0).icon
                                    }
                                },
                                permissionDescribe,
                                isPermissionOpen,
                                permissionGroup ?: permission
                            )
                        )
                    }
                }
            }
            // The list is emitted even when it is empty or only partly built.
            emit(data)
        }
    }

    //根据权限，判断当前应用是否把该权限加入到了白名单中，已开启，则返回true
    internal fun getPermissionSwitch(permission: String?, context: Context): Boolean {
        // Special permissions are not granted through the runtime dialog, so each one is checked
        // with its own system query. Each of those queries returns false below the API level where
        // it exists. Every other permission, including null, goes to PermissionUtils.isGranted.
        when(permission) {
            WRITE_SETTINGS -> {
                return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    Settings.System.canWrite(context)
                else false
            }
            MANAGE_EXTERNAL_STORAGE -> {
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    Environment.isExternalStorageManager()
                else false
            }
            SYSTEM_ALERT_WINDOW -> {
                return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    Settings.canDrawOverlays(context)
                else false
            }
            REQUEST_INSTALL_PACKAGES -> {
                return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    context.packageManager.canRequestPackageInstalls()
                else false
            }
            else -> {
                return PermissionUtils.isGranted(permission)
            }
        }
    }

    fun saveUserInfo(context:Context,userInfoStr:String){
        WaitDialog.show("保存中...")
        val result = kotlin.runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues()
                // The millisecond timestamp in the name keeps repeated saves from colliding.
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, "个人信息" + System.currentTimeMillis() + ".txt")
                values.put(MediaStore.MediaColumns.MIME_TYPE, MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension("txt"))
                values.put(MediaStore.MediaColumns.TITLE, context.applicationContext.packageName)
                // RELATIVE_PATH exists only from Q onward, which is why this branch is gated on
                // that version.
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                val resolver = context.contentResolver
                // A null uri or stream means nothing can be written, so the save fails.
                val uri = resolver.insert(MediaStore.Files.getContentUri("external"), values)
                checkNotNull(uri).let {
                    checkNotNull(resolver.openOutputStream(it)).use { out  ->
                        out.write(userInfoStr.toByteArray())
                    }
                }
            } else {
                // Before Q the file is written by path. If the name already exists, createNewFile
                // returns false instead of failing, and the stream then overwrites the file.
                val target = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()+ "/个人信息" + System.currentTimeMillis() + ".txt")
                target.createNewFile()
                FileOutputStream(target).use{
                        it.write(userInfoStr.toByteArray())
                        it.flush()
                    }
                // The scan makes the new file visible to media-indexing apps. No callback is
                // passed, so completion is not awaited.
                MediaScannerConnection.scanFile(context, arrayOf(target.absolutePath), arrayOf(
                    MimeTypeMap.getSingleton()
                                                            .getMimeTypeFromExtension("txt")
                                                ), null)
            }
        }

        // The tip names only the Downloads directory constant, not the full path or the file name.
        result.onSuccess {
            TipDialog.show("个人信息以保存到${Environment.DIRECTORY_DOWNLOADS}",WaitDialog.TYPE.SUCCESS)
        }
        result.onFailure {
           // The error is shown and logged at debug level, and nothing is rethrown to the caller.
           TipDialog.show("保存个人信息失败",WaitDialog.TYPE.ERROR)
            LogUtils.d("保存用户信息失败:${it.message} ")
        }
    }
}
