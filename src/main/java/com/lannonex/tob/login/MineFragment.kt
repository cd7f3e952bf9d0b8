/*
 * The "mine" profile page shows the logged-in user's details and a menu list, and lets the user
 * change the avatar. onViewCreated binds the views, observes App.loginUser and calls requestData.
 * requestData fetches the user detail through the activity-scoped MineViewModel, merges it into
 * App.loginUser, persists that user, connects Rong IM and fills the views. An avatar change runs
 * from the picker dialog, through the host activity's result into onActivityResult, then through
 * uploadPhotoAndRefresh and back to requestData. Views must be bound before requestData runs,
 * because its success path writes to the lateinit views.
 */
package com.lannonex.tob.login

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.lzy.imagepicker.view.CropImageView
import com.umeng.analytics.MobclickAgent
import com.lannonex.tob.base.App
import com.lannonex.tob.base.User
import com.lannonex.tob.base.utils.GsonUtils
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.base.utils.ToastUtils
import com.lannonex.tob.base.utils.UpyunUtils
import com.lannonex.tob.login.adapter.MineAdapter
import com.lannonex.tob.login.model.UserDetail
import com.lannonex.tob.login.vm.MineViewModel

import de.hdodenhof.circleimageview.CircleImageView

import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.UserInfo

@Route(path = "/mine/main")
class MineFragment : Fragment(), View.OnClickListener {

    lateinit var viewModel: MineViewModel
    lateinit var rootView: View
    lateinit var rvMineList: RecyclerView
    /**
     * Created with the fragment; its holderItems are filled only in onViewCreated.
     */
    val adapter = MineAdapter()

    lateinit var ivUserHead: CircleImageView
    lateinit var tvUserName: TextView
    lateinit var ivSetting: ImageView
    lateinit var tvIncome: TextView
    lateinit var tvExpenses: TextView
    lateinit var tvAppraise: TextView
    lateinit var llWithdraw: LinearLayout
    /**
     * The last detail returned by refreshUserDetail. It stays null until the first successful
     * refresh, so an avatar upload before then saves nothing, and withdraw passes a null balance.
     */
    private var user: UserDetail? = null
    lateinit var loginObserver: Observer<User>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger.i("MineFragment --------------- onCreateView")
        // Scoped to the host activity, so the view model and its joined flags outlive this
        // fragment's view and are shared with other users of that activity.
        viewModel = ViewModelProviders.of(activity as AppCompatActivity).get(MineViewModel::class.java)
        rootView = inflater!!.inflate(R.layout.mine_fragment, container, false)
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Logger.i("MineFragment --------------- onActivityCreated")


    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.i("MineFragment --------------- onViewCreated")

        rvMineList = rootView!!.findViewById(R.id.rvMineList)
        rvMineList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Each item group is turned into a new mutable list inside a new ArrayList, so the adapter
        // can change its rows without touching the lists the view model returned.
        adapter.holderItems = ArrayList(viewModel.getItemDatas(context!!).map { it.toMutableList() })
        rvMineList.adapter = adapter

        ivUserHead = rootView!!.findViewById(R.id.ivUserHead)
        tvUserName = rootView!!.findViewById(R.id.tvUserName)
        ivSetting = rootView!!.findViewById(R.id.ivSetting)
        tvIncome = rootView!!.findViewById(R.id.tvIncome)
        tvExpenses = rootView!!.findViewById(R.id.tvExpenses)
        tvAppraise = rootView!!.findViewById(R.id.tvAppraise)
        llWithdraw = rootView!!.findViewById(R.id.llWithdraw)




        // LiveData sends the current value once this owner becomes active and again on each
        // change. The request at the end of this method can therefore be followed by another from
        // this observer.
        loginObserver = object : Observer<User> {
            override fun onChanged(user: User?) {
                Logger.e("loginObserver ------ mine!! $user")

                requestData()
            }
        }
        App.loginUser.observe(this, loginObserver)

        ivUserHead.setOnClickListener(this)
        tvUserName.setOnClickListener(this)
        ivSetting.setOnClickListener(this)
        llWithdraw.setOnClickListener(this)
        requestData()
    }

    fun requestData() {
        // Runs only with a non-empty token, and then assumes App.loginUser holds a user, since
        // every value access below uses !!.
        if (!App.getUserToken().isNullOrEmpty()) {
            viewModel.refreshUserDetail(App.loginUser.value!!.userToken, { it ->
                user = it
                // The fresh fields are copied onto the shared login user before insertUser, so the
                // stored row carries them. headUrl is rewritten through UpyunUtils.getRightUrl
                // only after the insert, so the stored row keeps the earlier headUrl.
                App.loginUser.value!!.business = it.business
                App.loginUser.value!!.rongCloudToken = it.rongCloudToken
                App.loginUser.value!!.phoneNumber = it.phoneNumber
                App.userDb.userDao().insertUser(App.loginUser.value!!)
                App.loginUser.value!!.let { user ->
                    user.headUrl = UpyunUtils.getRightUrl(user.headUrl)
                    user.business = it.business
                    user.rongCloudToken = it.rongCloudToken
                    // A value of "2" for a business key sets the matching flag. Flags are only
                    // ever set to true here, so once set they stay set for the life of the view
                    // model.
                    if (it.business["status_peizhen"] == "2") viewModel.rabbitJoined = true
                    if (it.business["status_yixie"] == "2") viewModel.instrumentJoined = true
                    if (it.business["doctor"] == "2") viewModel.doctorJoined = true
                    Logger.i("refreshUser ----${user.headUrl}")
                    Logger.i("Rong Cloud has token!!!!!!" + user.rongCloudToken)
                    // Reconnects with the token from this refresh every time requestData succeeds.
                    RongIM.connect(user.rongCloudToken, object : RongIMClient.ConnectCallback() {
                        override fun onSuccess(userId: String?) {
                            Logger.i("Rong Cloud connected --------- ${userId} ${user.headUrl}")
                            // On connect, the current Rong user info is built from the login
                            // user's id, nickname and the already normalized headUrl.
                            user.rongUserId = userId!!

                            val info = UserInfo(user.userId, user.nickName, Uri.parse(user.headUrl))
                            RongIM.getInstance().setCurrentUserInfo(info)
                            RongIM.getInstance().setMessageAttachedUserInfo(true)
                        }

                        override fun onTokenIncorrect() {
                            Logger.e("Rong Cloud onTokenIncorrect")
                        }

                        override fun onError(errorCode: RongIMClient.ErrorCode?) {
                            Logger.e("Rong Cloud onError --------- $errorCode")
                        }
                    })
                }
                // Fills the views from the detail itself, not from App.loginUser.
                fillData(it)
            }, {
                // On failure the views keep whatever they showed before.
                ToastUtils.showLongToast(this@MineFragment.context, "用户信息刷新失败！")
            })
        }
    }

    /**
     * Uploads the picked file first. On success it stores the returned value in headImg on the
     * cached detail, saves it through saveHeadUrl, and then re-reads everything with requestData.
     * If user is still null, the upload happens but nothing is saved.
     */
    fun uploadPhotoAndRefresh(image: ImageItem) {
        val path = image.path
        viewModel.uploadImage(path, {
            Logger.i("uploadPhoto----path=" + it)
            user?.headImg = it
            user?.let { detail ->
                viewModel.saveHeadUrl(detail, {
                    requestData()
                }, {
                    Logger.e("uploadPhoto error!$it")
                })
            }
        }, {
            Logger.e("uploadPhotoError------$it")
        })
    }

    private fun fillData(userDetail: UserDetail) {
        Logger.i("fillData-----" + GsonUtils.toJson(userDetail))
        // The avatar is loaded only when headImg is non-empty, so an empty value leaves the
        // previous image in place.
        if (!userDetail.headImg.isNullOrEmpty()) {
            Glide.with(context!!).load(UpyunUtils.getRightUrl(userDetail.headImg)).into(ivUserHead)
        }
        // Falls back to userName when nickName is null or empty.
        if (!userDetail.nickName.isNullOrEmpty()) {
            tvUserName.text = userDetail.nickName
        } else {
            tvUserName.text = userDetail.userName
        }
        tvIncome.text = userDetail?.income
        tvExpenses.text = userDetail?.balance
        // The appraise value is appended to the label; for example, appraise "95" shows as 好评率95.
        tvAppraise.text = "好评率" + userDetail?.appraise
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvUserName -> {
                // Started from the activity with request code 10010; its result arrives in
                // onActivityResult below.
                ARouter.getInstance().build("/user/mine").navigation(context as AppCompatActivity, 10010)
            }
            R.id.ivUserHead -> {
                // Dialog position 0 is the camera branch, started with request code 10008.
                // Position 1 is the album branch, started with 10009.
                AlertDialog.Builder(context!!).setTitle("请选择").setItems(arrayOf("拍照", "相册"), object : DialogInterface.OnClickListener {
                    override fun onClick(di: DialogInterface?, pos: Int) {
                        when (pos) {
                            0 -> {
                                // These settings stay on the shared ImagePicker instance. The
                                // album branch does not set crop options, so it picks up whatever
                                // an earlier camera pick left there. The camera branch crops to an
                                // 800 by 800 rectangle.
                                ImagePicker.getInstance().setImageLoader(GlideImageLoader())
                                ImagePicker.getInstance().setSelectLimit(1)
                                ImagePicker.getInstance().setCrop(true)
                                ImagePicker.getInstance().setStyle(CropImageView.Style.RECTANGLE)
                                ImagePicker.getInstance().setFocusWidth(800)
                                ImagePicker.getInstance().setFocusHeight(800)
                                val intent = Intent(context, ImageGridActivity::class.java)
                                // Asks the picker to open the camera directly instead of the image
                                // grid.
                                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true)
                                (context as AppCompatActivity).startActivityForResult(intent, 10008)
                                di?.dismiss()
                            }
                            1 -> {
                                ImagePicker.getInstance().setImageLoader(GlideImageLoader())
                                ImagePicker.getInstance().setSelectLimit(1)
                                val intent = Intent(context, ImageGridActivity::class.java)
                                (context as AppCompatActivity).startActivityForResult(intent, 10009)
                                di?.dismiss()
                            }
                        }
                    }
                }).show()
            }
            R.id.ivSetting -> {
                ARouter.getInstance().build("/setting/mine").navigation()
            }
            R.id.llWithdraw -> {
                // Passes the balance from the last loaded detail as a string extra, which is null
                // before the first successful refresh.
                ARouter.getInstance().build("/balance/mine").withString("balance", user?.balance).navigation()
            }

        }

    }

    // The main screen passes on the results of the screens this page opens from the activity: the
    // profile editor (10010) and the avatar picker (10008 camera, 10009 album).
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The profile editor triggers a refresh only when it returns RESULT_OK.
        if (requestCode == 10010 && resultCode == android.app.Activity.RESULT_OK) requestData()
        if ((requestCode == 10008 || requestCode == 10009) && resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            // Takes the first returned item; the select limit of 1 set before launch makes that
            // the chosen image.
            uploadPhotoAndRefresh((data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as List<ImageItem>)[0])
        }
    }

    override fun onResume() {
        super.onResume()
        // Page tracking starts here and ends in onPause under the same name, so each visible
        // period is counted once.
        MobclickAgent.onPageStart("MineFragment")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("MineFragment")
    }

}
