/*
 * Hosts a multi-step join form: a list of BaseJoinFragment steps is built for the join source
 * passed through ARouter, the first step is shown, and each step calls onJoinNextStep or
 * onJoinPreviousStep to move through the list using the fragment back stack. For the rabbit source
 * in edit mode, getRabbitInfo first loads saved tags and service hours into the view models and
 * only then builds the steps. Meanwhile onCreate fetches a face token and ticket id into the
 * request builder for the source, and notifyBackgroundServiceSuccess later sends that ticket id
 * back to the server. The companion object holds the builders, the live activity and the photo
 * listener so fragments and other screens can reach them.
 */
package com.lannonex.tob.join

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.security.rp.RPSDK
import com.google.gson.Gson
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lannonex.tob.base.App
import com.lannonex.tob.base.JoinSources
import com.lannonex.tob.base.Response
import com.lannonex.tob.base.http.HttpFactorys
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.join.listener.OnJoinNextListener
import com.lannonex.tob.join.listener.OnJoinTypeChangeListener
import com.lannonex.tob.join.listener.OnPhotoResultListener
import com.lannonex.tob.join.model.CheckItem
import com.lannonex.tob.join.model.ServiceTime
import com.lannonex.tob.join.model.SubmitAccompanyRequestBuilder
import com.lannonex.tob.join.model.SubmitInstrumentRequestBuilder
import com.lannonex.tob.join.ui.ContactFragment
import com.lannonex.tob.join.ui.CooperateRegisterFragment
import com.lannonex.tob.join.ui.JoinSuccessActivity
import com.lannonex.tob.join.ui.RabbitServiceContentFragment
import com.lannonex.tob.join.ui.RegisterSuccessFragment
import com.lannonex.tob.join.ui.ServiceTimeFragment
import com.lannonex.tob.join.vm.RabbitContentViewModel
import com.lannonex.tob.join.vm.impl.ServiceTimeViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Reached through ARouter at this path; isEdit and joinSource are filled from the launching intent
 * when onCreate calls inject.
 */
@Route(path = "/enter/main")
class JoinInActivity : AppCompatActivity(), OnJoinNextListener, OnJoinTypeChangeListener {

    @Autowired(name = "isEdit")
    @JvmField
    var isEdit = false
    @Autowired(name = "joinSource")
    @JvmField
    var joinSource = JoinSources.RABBIT_SOURCE
    /**
     * Set only for the rabbit source, so the other sources never initialize these view models.
     */
    lateinit var contentViewModel: RabbitContentViewModel
    lateinit var timeViewModel : ServiceTimeViewModel

    /**
     * Steps in display order; currentIndex points at the one shown, and onTypeChanged may insert
     * or remove a contact step at position 1.
     */
    private val fragmentList: MutableList<BaseJoinFragment<*>> = ArrayList()
    private var currentIndex: Int = 0

    private var businessContactFragment: ContactFragment?=null


    /**
     * Maps the numbers 1 to 7 in the server's comma-separated week string to the labels used for
     * the service-day check items.
     */
    val dayMap = mapOf<Int,String>(
            1 to "星期一",
            2 to "星期二",
            3 to "星期三",
            4 to "星期四",
            5 to "星期五",
            6 to "星期六",
            7 to "星期日")


    companion object {

        // Finishes whichever JoinInActivity is live; does nothing once onDestroy has cleared
        // activity.
        fun close() {
            activity?.finish()
        }
        // onActivityResult passes picked images to this listener for the photo request codes.
        var onPhotoResultListener: OnPhotoResultListener?=null
        // Made anew when the screen starts, then filled by the getFaceToken reply in onCreate. The
        // ticketId is read later by notifyBackgroundServiceSuccess.
        var instrumentRequestBuilder = SubmitInstrumentRequestBuilder()
        var accompanyRequestBuilder = SubmitAccompanyRequestBuilder()

        // Set in onCreate and cleared in onDestroy only while it still points at that same
        // instance, so destroying an older screen does not unset a newer one.
        var activity: JoinInActivity? = null

        // Sends the ticket id from the builder matching joinSource, or an empty id for other
        // sources. It calls onSuccess when the reply's errorCode is 0, onFailed with the body text
        // for any other code, and onFailed with the error message on a network failure; an empty
        // body calls neither callback.
        fun notifyBackgroundServiceSuccess(joinSource : Int, onSuccess : () -> Unit, onFailed: (error : String) -> Unit) {
            HttpFactorys.getRetrofit().create(NetService::class.java)
                    .onFaceResponse(App.getUserToken()!!, when(joinSource) {
                JoinSources.RABBIT_SOURCE -> accompanyRequestBuilder.ticketId
                JoinSources.MEDICAL_SOURCE -> instrumentRequestBuilder.ticketId
                else -> ""})
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe({
                        var string = it.string()
                        Logger.i("onFaceResponse response-----$string")
                        if(string.length>0){
                            // Parsed only to read errorCode; the payload is not used.
                            var response = Gson().fromJson<Response<*>>(string,Response::class.java)
                            if(response.errorCode==0){
                                onSuccess()
                            }else{
                                onFailed(Throwable(string).toString())
                            }
                        }

                    },{
                        Logger.e("onFaceResponse error-----$it")
                        onFailed(it.message ?: it.toString())
                    })
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The steps are built again below, with their listeners, so the framework restores none
        // of the old ones over them.
        super.onCreate(null)
        setContentView(R.layout.activity_join_in)
        // Must run before joinSource and isEdit are read below, or both keep their defaults.
        ARouter.getInstance().inject(this)
        activity = this
        // A new form starts empty; a screen rebuilt from saved state keeps its form.
        if (savedInstanceState == null) {
            instrumentRequestBuilder = SubmitInstrumentRequestBuilder()
            accompanyRequestBuilder = SubmitAccompanyRequestBuilder()
        }
        val imagePicker = ImagePicker.getInstance()
        imagePicker.imageLoader = GlideImageLoader()
        imagePicker.isShowCamera = true
        imagePicker.setCrop(true)
        imagePicker.selectLimit = 1

        RPSDK.initialize(this)
        // In rabbit edit mode the steps are built only after getRabbitInfo succeeds, so the view
        // models already hold the saved values when the fragments read them.
        if (joinSource == JoinSources.RABBIT_SOURCE){
            contentViewModel = ViewModelProviders.of(this).get(RabbitContentViewModel::class.java)
            timeViewModel = ViewModelProviders.of(this).get(ServiceTimeViewModel::class.java)
            if(isEdit){
                getRabbitInfo(App.getUserToken()!!)
            }else{
                setupFragment(joinSource)
            }
        }else{
            setupFragment(joinSource)
        }

        // Runs alongside the step setup; the token and ticket id are stored only for the rabbit
        // and medical sources.
        HttpFactorys.getRetrofit().create(NetService::class.java).getFaceToken(App.getUserToken()!!)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Logger.i("getFaceToken() ------------ ${it.data}")
                    if (it.errorCode == 0) {
                        when (joinSource) {
                            JoinSources.RABBIT_SOURCE -> {
                                accompanyRequestBuilder.faceToken = it.data.get("token").asString
                                accompanyRequestBuilder.ticketId = it.data.get("ticketid").asString
                            }
                            JoinSources.MEDICAL_SOURCE -> {
                                instrumentRequestBuilder.faceToken = it.data.get("token").asString
                                instrumentRequestBuilder.ticketId = it.data.get("ticketid").asString
                            }
                        }
                        // Gives the first step an empty bundle so it can react to the token
                        // arriving; getOrNull skips this while no steps exist, as in rabbit edit
                        // mode before getRabbitInfo returns.
                        fragmentList.getOrNull(0)?.setData(Bundle())
                    }
                }, {
                    Logger.e("getFaceToken error=$it")
                })
    }

    /**
     * Clears and rebuilds the steps for a source, points each step's next-step listener at this
     * activity, copies isEdit into every step and adds only the first step to the container; the
     * visit and ward sources get no steps.
     */
    private fun setupFragment(joinSource : Int) {

        fragmentList.clear()
        when(joinSource) {
            JoinSources.RABBIT_SOURCE -> {
                val content = RabbitServiceContentFragment()
                content.name="content"
                fragmentList.add(content)
                fragmentList[0].nextStepListener = this
                val time = ServiceTimeFragment()
                time.name="time"
                fragmentList.add(time)
                fragmentList[1].nextStepListener = this

                for(fragment in fragmentList){
                    fragment.isEdit = isEdit
                }

                supportFragmentManager.beginTransaction().add(R.id.flContainer, fragmentList[0]).commit()
            }
            JoinSources.MEDICAL_SOURCE -> {
                val register = CooperateRegisterFragment()
                register.name = "register"
                // Only the registration step reports join-type changes, and those drive
                // onTypeChanged.
                register.joinTypeChangeListener =this
                fragmentList.add(register)
                fragmentList[0].nextStepListener = this
                val success = RegisterSuccessFragment()
                success.name = "success"
                fragmentList.add(success)
                fragmentList[1].nextStepListener = this

                for(fragment in fragmentList){
                    fragment.isEdit = isEdit
                }

                supportFragmentManager.beginTransaction().add(R.id.flContainer, fragmentList[0]).commit()
            }
            JoinSources.VISIT_SOURCE -> {
            }
            JoinSources.WARD_SOURCE -> {

            }

        }
    }


    /**
     * Advances while a step remains: with two steps and currentIndex 0, the index becomes 1, and
     * step 1 replaces the container on the back stack and receives the bundle. At the last step,
     * the rabbit source outside edit mode opens JoinSuccessActivity and leaves this screen open;
     * every other case returns RESULT_OK and finishes.
     */
    override fun onJoinNextStep(bundle: Bundle) {
        Logger.i("onJoinNextStep()------index=$currentIndex listSize=${fragmentList.size}")
        if (currentIndex < fragmentList.size - 1) {
            currentIndex++
            val fragment: BaseJoinFragment<*> = fragmentList[currentIndex]
            supportFragmentManager.beginTransaction().replace(R.id.flContainer, fragment)
                    .addToBackStack(null).commit()
            fragment.setData(bundle)
            Logger.i("onJoinNextStep()------index=$currentIndex")
        } else {
            Logger.i("onJoinNextStep()------index=$currentIndex latest！")
            if(joinSource==JoinSources.RABBIT_SOURCE&&!isEdit){
                startActivity(Intent(this,JoinSuccessActivity::class.java).putExtra("joinSource", joinSource))
            }else{
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Popping the back stack restores the step shown before the last onJoinNextStep; at index 0
     * the screen closes instead.
     */
    override fun onJoinPreviousStep() {
        Logger.i("onJoinPreviousStep()------index=$currentIndex")
        if (currentIndex > 0) {
            currentIndex--
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // This request code ends the flow whatever resultCode came back.
        if (requestCode == 10007) {
            onJoinSuccess(joinSource)
        }

        // images picked with ImagePicker
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            val images = data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as List<ImageItem>
            // Both groups of request codes go to the same listener; images returned for any other
            // request code are ignored.
            when(requestCode) {
                10005,
                10006 -> {
                    JoinInActivity.onPhotoResultListener?.onPhotoResulted(images)
                }
                10008,
                10009->{
                    JoinInActivity.onPhotoResultListener?.onPhotoResulted(images)
                }

            }
        }
    }


    /**
     * The medical, rabbit and doctor sources close with RESULT_OK; visit and ward do nothing, so
     * the screen stays open.
     */
    private fun onJoinSuccess(joinSource: Int) {
        when(joinSource) {
            JoinSources.VISIT_SOURCE -> {
            }

            JoinSources.WARD_SOURCE -> {

            }
            JoinSources.MEDICAL_SOURCE -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            JoinSources.RABBIT_SOURCE -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            JoinSources.DOCTOR_SOURCE -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Type 2 inserts a contact step right after the first page unless index 1 already holds one,
     * so repeated calls add no duplicate; type 1 removes every step named contact, and other
     * values change nothing. Example: the medical list register, success becomes register,
     * contact, success, so the next step leads to contact.
     */
    override fun onTypeChanged(joinType: Int) {
        when(joinType){
            // business: insert the contact step after the first page
            2 ->{
                // Reads index 1, so at least two steps must exist; setupFragment provides two for
                // the medical source.
                if(fragmentList[1].name!="contact"){
                    val contact = ContactFragment()
                    businessContactFragment =contact
                    contact.nextStepListener = this
                    contact.name="contact"
                    fragmentList.add(1,contact)
                }

            }
            1 -> {
                fragmentList.iterator().let {
                    while (it.hasNext()){
                        if(it.next().name=="contact"){
                            it.remove()
                        }
                    }

                }


            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (activity === this) {
            activity = null
        }
    }

    /**
     * Tags go to the content view model, and the week's hours and days become a ServiceTime for
     * the time view model; only after that are the steps built. A failure or a non-zero errorCode
     * leaves the screen without steps.
     */
    private fun getRabbitInfo(token:String) {
        HttpFactorys.getRetrofit().create(NetService::class.java).getRabbitInfo(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe({
                    Logger.i("getRabbitInfo ----response${it.errorCode} ${it.data.tags.size}")
                    if(it.errorCode==0){
                        contentViewModel.selectTagList = ArrayList(it.data.tags)
                        var item= ServiceTime()
                        var rabbitTime = it.data.week
                        // An all-zero week is treated as every day, which gives seven checked
                        // days.
                        if (it.data.week.week.equals("0,0,0,0,0,0,0")) {
                            rabbitTime.week = "1,2,3,4,5,6,7"
                        }
                        item.startHour = rabbitTime.startHour
                        item.startMinute = rabbitTime.startMinute
                        item.endHour = rabbitTime.endHour
                        item.endMinute = rabbitTime.endMinute

                        item.serviceDays = ArrayList<CheckItem>()
                        if (rabbitTime.week.length > 0) {
                            // Each number becomes a checked item; for example, "1,3" yields the
                            // dayMap labels for keys 1 and 3.
                            for (day in rabbitTime.week.split(",")) {
                                item.serviceDays.add(CheckItem(dayMap[day.toInt()]!!, true))
                            }
                        }
                        timeViewModel.serviceTime = item
                        setupFragment(joinSource)
                    }


                }, {
                    Logger.e("getRabbitInfo error=$it")
                })
    }

}
