/*
 * Runs an idiom-chain game screen: it shows an idiom from the server and asks the player to type
 * one starting with a given character. Every round trip goes through RequestAPIUtil.getRequestData
 * on lifecycleScope, with the wait dialog shown before the call and dismissed in both callbacks.
 * Each successful reply passes through updateData, which stores the bean and refreshes the idiom
 * and prompt. A success or failure result then starts a fresh round with initIdiom and shows a
 * result dialog over it.
 */
package com.galvivex.module_idiom_solitaire.activity

import android.graphics.Color
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.galvivex.module_idiom_solitaire.R
import com.galvivex.module_idiom_solitaire.bean.IdiomBean
import com.galvivex.module_idiom_solitaire.databinding.ActivityIdiomSolitaireBinding
import com.galvivex.module_idiom_solitaire.firstIdiom
import com.galvivex.module_idiom_solitaire.listenner.IRequestDataListener
import com.galvivex.module_idiom_solitaire.model.IdiomSolitaireVM
import com.galvivex.module_idiom_solitaire.userid
import com.galvivex.module_idiom_solitaire.utils.RequestAPIUtil
import com.lansadex.lib_base.viewmodel.BaseActivity
import com.google.gson.Gson
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnBindView

/**
 * 成语接龙
 */
class IdiomSolitaireActivity : BaseActivity<IdiomSolitaireVM, ActivityIdiomSolitaireBinding>() {

    /**
     * Holds the most recent server reply; it is set only in updateData.
     */
    private var idiomBean: IdiomBean? = null
    //成语内容
    private var idiom: String = ""

    //上个成语的结尾
    private var endStr: String = ""

    //耗时操作弹窗
    private val waitDialog:WaitDialog by lazy { WaitDialog.build() }

    /**
     * Supplies the view model instance that BaseActivity uses.
     */
    override fun createViewModel() = IdiomSolitaireVM()


    override fun createViewBinding(): ActivityIdiomSolitaireBinding {

        return ActivityIdiomSolitaireBinding.inflate(layoutInflater)
    }

    /**
     * BaseActivity calls this to wire the back and submit buttons; the first idiom is requested
     * right away, so the screen opens behind a wait dialog.
     */
    override fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        //初始化第一个成语
        initIdiom()
        //点击事件
        binding.ivCommit.setOnClickListener {
            //判断成语是否正确
            isTrueOfInputIdiom()
        }
    }


    //初始化数据
    private fun initIdiom(){
        //显示耗时操作对话框
        waitDialog.show()
        //随机选取一个成语
        idiom = firstIdiom.random()
        //请求接口
        RequestAPIUtil.getRequestData(lifecycleScope,idiom,userid,object : IRequestDataListener{
            // Logs the reply as JSON, shows it, and only then dismisses the wait dialog.
            override fun onSuccess(idiomBean: IdiomBean) {
                Log.d("commit_idiom",Gson().toJson(idiomBean))
                //更新数据
                updateData(idiomBean)
                //隐藏耗时操作
                waitDialog.doDismiss()
            }
            // On failure tvIdiom and tvIntro are left unchanged.
            override fun onFail() {
                //隐藏耗时操作
                waitDialog.doDismiss()
                Toast.makeText(this@IdiomSolitaireActivity, "获取结果失败", Toast.LENGTH_SHORT).show()
            }
        })

    }

    //更新数据
    private fun updateData(bean: IdiomBean){
        // idiom and endStr are taken from the reply, not from the player's input, so the screen
        // always shows what the server returned.
        idiomBean = bean
        //成语
        idiom = bean.result.chengyu
        //设置到界面
        binding.tvIdiom.text =idiom
        //结尾词句
        endStr = bean.result.endstr
        //设置到界面上
        binding.tvIntro.text = Html.fromHtml("请根据<font color='#003F59'>“$endStr”</font>字进行成语接龙")
    }

    //判断成语是否正确
    private fun isTrueOfInputIdiom(){
        //成语
        val nextIdiom = binding.etIdiom.text.toString().trim()
        //清空输入框
        binding.etIdiom.setText("")

        //显示耗时操作对话框
        waitDialog.show()

        // The trimmed input, which may be empty, is sent as the idiom; the field was cleared
        // before this call, so a failed request loses the typed text.
        RequestAPIUtil.getRequestData(lifecycleScope,nextIdiom,userid,object : IRequestDataListener{
            // updateData runs before the branch, so the display already reflects the reply when a
            // tip or dialog appears.
            override fun onSuccess(idiomBean: IdiomBean) {
                //隐藏耗时操作
                waitDialog.doDismiss()
                //更新数据
                updateData(idiomBean)
                //打印json
                Log.d("commit_idiom",Gson().toJson(idiomBean))

                // Result 1 shows the server's tip and keeps the round going; 5 opens the success
                // dialog; 4 and every other value open the failure dialog. For example, result 3
                // falls to the final else and counts as a failure.
                if (idiomBean.result.result==1){
                    //提示接口返回的信息
                    Toast.makeText(this@IdiomSolitaireActivity, idiomBean.result.tip, Toast.LENGTH_SHORT).show()
                } else if (idiomBean.result.result==5){
                    //接龙成功
                    tipResultSuccess()
                }else if (idiomBean.result.result==4){
                    //接龙失败
                    tipResultFail()
                } else{
                    //接龙失败
                    tipResultFail()
                }
            }
            // The input was already cleared, so the player must retype the idiom after this toast.
            override fun onFail() {
                //隐藏耗时操作
                waitDialog.doDismiss()

                Toast.makeText(this@IdiomSolitaireActivity, "获取结果失败", Toast.LENGTH_SHORT).show()
            }
        })

    }

    //接龙成功弹窗
    private fun tipResultSuccess(){
        //重新获取第一个成语
        initIdiom()
        // initIdiom has already started the next round's request behind this dialog, so both
        // buttons only dismiss it.
        CustomDialog.build(object : OnBindView<CustomDialog>(R.layout.dialog_success) {
            override fun onBind(dialog: CustomDialog, v: View) {
                //再来一局
                v.findViewById<ImageView>(R.id.iv_agan).setOnClickListener {
                    dialog.dismiss()
                }
                //关闭弹窗
                v.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                    dialog.dismiss()
                }
            }
        }).setMaskColor(Color.parseColor("#88000000")).show()
    }

    //接龙失败弹窗
    private fun tipResultFail(){
        binding.etIdiom.setText("")
        //重新获取第一个成语
        initIdiom()
        // As with success, the new round's request is already running, so both buttons only close
        // the dialog.
        CustomDialog.build(object : OnBindView<CustomDialog>(R.layout.dialog_fail) {
            override fun onBind(dialog: CustomDialog, v: View) {

                //知道了
                v.findViewById<ImageView>(R.id.iv_know).setOnClickListener {
                    dialog.dismiss()
                }
                //关闭弹窗
                v.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                    dialog.dismiss()
                }
            }
        }).setMaskColor(Color.parseColor("#88000000")).show()
    }
}
