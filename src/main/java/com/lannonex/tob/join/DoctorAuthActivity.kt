/*
 * Hosts the doctor authentication fragment next to a side drawer that holds two filter groups,
 * departments and doctor levels, both filled through `DoctorAuthViewModel`. Levels load once in
 * `onCreate`. Departments load each time the hospital search reports a selection. Confirm copies
 * the selected entries into `AuthorBuilder` and tells the fragment; cancel clears them. Image
 * picker results are forwarded to a static listener, and a static drawer reference lets other code
 * open the filter drawer.
 */
package com.lannonex.tob.join

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lannonex.tob.base.App
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.base.utils.ToastUtils
import com.lannonex.tob.join.listener.OnPhotoResultListener
import com.lannonex.tob.join.model.FilterParent
import com.lannonex.tob.join.ui.DoctorAuthenticationFragment
import com.lannonex.tob.join.ui.DoctorAuthenticationFragment.AuthorBuilder
import com.lannonex.tob.join.ui.SearchHospitalActivity
import com.lannonex.tob.join.ui.adapter.HospitalFilterAdapter
import com.lannonex.tob.join.vm.DoctorAuthViewModel

@Route(path = "/doctor/join")
class DoctorAuthActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var viewModel: DoctorAuthViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_doctor_auth)

        viewModel = ViewModelProviders.of(this).get(DoctorAuthViewModel::class.java)

        drawerLayout = findViewById(R.id.drawer)

        findViewById<TextView>(R.id.tvConfirm).setOnClickListener(this)
        findViewById<TextView>(R.id.tvCancel).setOnClickListener(this)

        // Sets up the shared ImagePicker instance: one image at a time, camera shown, crop
        // enabled, loaded through Glide.
        val imagePicker = ImagePicker.getInstance()
        imagePicker.imageLoader = GlideImageLoader()
        imagePicker.isShowCamera = true
        imagePicker.isCrop = true
        imagePicker.selectLimit = 1

        val filterRV = findViewById<RecyclerView>(R.id.rvFilter)
        filterRV.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // Index 0 later receives the departments and index 1 the doctor levels, so this order must
        // match the writes in the callbacks below.
        filterItems.add(FilterParent("科室", ArrayList()))
        filterItems.add(FilterParent("职称", ArrayList()))

        // On a fresh start the field's fragment is added. After recreation the restored fragment
        // is adopted instead, so that `onDepartmentSetted` reaches the fragment actually on screen
        // rather than a new unattached instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, authFragment).commit()
        } else {
            (supportFragmentManager.findFragmentById(R.id.container) as? DoctorAuthenticationFragment)
                ?.let { authFragment = it }
        }

        viewModel.getDoctorLevel(
            App.userToken!!,
            {
                // Replaces only the level group. The adapter gets the same `filterItems` list each
                // time, so both groups stay together in one adapter.
                filterItems[1].itemList = ArrayList(it)
                filterAdapter.items = filterItems
                findViewById<RecyclerView>(R.id.rvFilter).adapter = filterAdapter
                filterAdapter.notifyDataSetChanged()
            },
            {
                Logger.e("getDoctorLevel error! $it")
            })

        SearchHospitalActivity.registerSearchListener(object :
            SearchHospitalActivity.OnSearchSelectedListener {
            override fun onSearchSelected(name: String, id: String) {
                // The selected hospital id picks which departments are loaded. A later selection
                // overwrites group 0 with that hospital's list.
                viewModel.getDepartmentByHospital(
                    App.userToken!!,
                    id,
                    {
                        filterItems[0].itemList = ArrayList(it)
                        filterAdapter.items = filterItems
                        findViewById<RecyclerView>(R.id.rvFilter).adapter = filterAdapter
                        filterAdapter.notifyDataSetChanged()
                    },
                    {
                        Logger.e("getDepartmentByHospital error! $it")
                    })
            }
        })
    }

    /**
     * Property initializers run at construction, before `onCreate`, so these fields already exist
     * when `onCreate` uses them.
     */
    var filterAdapter: HospitalFilterAdapter = HospitalFilterAdapter()
    var filterItems: ArrayList<FilterParent> = ArrayList()

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvConfirm -> {

                var hasDepartedSelected = false
                var hasJobSelected = false

                // If several entries are selected, the last one in list order wins, because each
                // match overwrites `AuthorBuilder.department`.
                filterAdapter.items[0].itemList.let { items ->
                    items.forEach { item ->
                        if (item.selected) {
                            AuthorBuilder.department = item.content
                            hasDepartedSelected = true
                        }
                    }

                }
                filterAdapter.items[1].itemList.let { items ->
                    items.forEach { item ->
                        if (item.selected) {
                            AuthorBuilder.levelId = item.id
                            hasJobSelected = true
                        }
                    }
                }

                // When both groups are missing a choice, only the department prompt is shown,
                // because that branch is checked first.
                if (hasDepartedSelected && hasJobSelected) {
                    authFragment.onDepartmentSetted()
                    findViewById<DrawerLayout>(R.id.drawer).closeDrawers()
                } else if (!hasDepartedSelected) {
                    ToastUtils.showLongToast(this, "请选择科室！")
                } else if (!hasJobSelected) {
                    ToastUtils.showLongToast(this, "请选择职称！")
                }
            }
            // Clears both values, so a cancelled drawer leaves no partial choice in
            // `AuthorBuilder`.
            R.id.tvCancel -> {
                AuthorBuilder.department = ""
                AuthorBuilder.levelId = ""
                findViewById<DrawerLayout>(R.id.drawer).closeDrawers()
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only image picker results carrying data are handled. For request codes 10008 and 10009
        // the list goes to `onPhotoResultListener`. When no listener is set, the result is
        // dropped.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                val result =
                    data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as List<ImageItem>
                when (requestCode) {
                    10008, 10009 -> {
                        onPhotoResultListener?.onPhotoResulted(result)
                    }

                }
            }
        }
    }

    override fun onDestroy() {
        // Another instance may have stored its own drawer in the static field. The field is
        // cleared only when it still points at this activity's drawer, which avoids wiping the
        // newer one.
        if (drawerLayout === findViewById<DrawerLayout>(R.id.drawer)) {
            drawerLayout = null
        }
        super.onDestroy()
    }

    var authFragment = DoctorAuthenticationFragment()

    companion object {

        var onPhotoResultListener: OnPhotoResultListener? = null

        var drawerLayout: DrawerLayout? = null

        // Opens the drawer from the end side. It does nothing while no activity has stored a
        // drawer.
        fun showFilterDrawer() {
            drawerLayout?.openDrawer(Gravity.END)
        }

        fun finishAcitivity(activity: DoctorAuthActivity) {
            activity.finish()
        }


    }

}
