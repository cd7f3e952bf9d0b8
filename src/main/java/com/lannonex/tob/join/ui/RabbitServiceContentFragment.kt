/*
 * Shows the service-scope step of the join flow: service tags are loaded through the
 * activity-scoped RabbitContentViewModel in every onStart and shown as a two-column
 * multiple-choice grid. Each load builds a new MultipleChoiceAdapter, so a selection survives only
 * by being re-applied. That comes from the old adapter's selectedItem, from
 * viewModel.selectTagList in edit mode, or from the "selectedJson" entry written by onSaveState
 * and read by onRestoreState. On the next-step tap the chosen items go into the shared
 * ServiceTimeViewModel before the listener advances the flow.
 */
package com.lannonex.tob.join.ui

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lannonex.tob.base.App
import com.lannonex.tob.base.utils.GsonUtils
import com.lannonex.tob.base.utils.Logger
import com.lannonex.tob.base.utils.ToastUtils
import com.lannonex.tob.join.BaseJoinFragment
import com.lannonex.tob.join.MultipleChoiceAdapter
import com.lannonex.tob.join.R
import com.lannonex.tob.join.model.CheckItem
import com.lannonex.tob.join.model.ServiceTag
import com.lannonex.tob.join.vm.RabbitContentViewModel
import com.lannonex.tob.join.vm.impl.ServiceTimeViewModel

import kotlinx.android.synthetic.main.fragment_rabbit_service_content.*

class RabbitServiceContentFragment : BaseJoinFragment<RabbitContentViewModel>() {
    var choiceAdapter: MultipleChoiceAdapter? = null

    var tickedId: String = ""

    override fun getViewResourceId(): Int {
        return R.layout.fragment_rabbit_service_content
    }

    override fun initViewModel() {
        // Scoped to the activity rather than the fragment, so every join step in the same activity
        // shares one instance and its selectTagList.
        viewModel = ViewModelProviders.of(activity as AppCompatActivity)[RabbitContentViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.titleView).apply {
            findViewById<TextView>(R.id.tvTitle).text = getString(R.string.service_content)
            findViewById<FrameLayout>(R.id.ivBack).setOnClickListener {
                nextStepListener?.onJoinPreviousStep()
            }
        }


        rvServiceScope.layoutManager = GridLayoutManager(context, 2)
        // On first creation choiceAdapter is still null here; the adapter appears only after the
        // tag request in onStart succeeds.
        rvServiceScope.setAdapter(choiceAdapter)
        btNextStep.setOnClickListener {
            var checkItemList = choiceAdapter?.selectedItem

            if (!checkItemList.isNullOrEmpty()) {
                // The activity scope is what lets the following step read the serviceContents
                // written below.
                val serviceTimeViewModel = ViewModelProviders.of(activity as AppCompatActivity)[ServiceTimeViewModel::class.java]

                serviceTimeViewModel.serviceTime.serviceContents = ArrayList(checkItemList)

                val scopeJson = GsonUtils.toJson(checkItemList)
                Logger.i("onJoinNextStep scopeJson=$scopeJson")
                // The bundle is left empty; the chosen items reach the next step only through
                // ServiceTimeViewModel. The !! throws if no listener is attached.
                nextStepListener!!.onJoinNextStep(Bundle().apply {

                })


            } else {
                ToastUtils.showLongToast(context, "请选择陪诊服务范围")
                return@setOnClickListener
            }

        }
    }

    override fun onStart() {
        // With a previous selection, reload the tags and mark the ones that were selected
        if (choiceAdapter != null && !choiceAdapter?.selectedItem!!.isEmpty()) {
            // Captured before the request because a successful load calls fillTagList, which
            // replaces choiceAdapter and its selection.
            var checkItemList = choiceAdapter!!.selectedItem
            val userToken = App.getUserToken()!!
            viewModel.requestServiceTag(userToken,
                    { list ->

                        val selectTagList = arrayListOf<ServiceTag>()

                        // Matching is by name against tag. For example, selected ["A"] and loaded
                        // tags A, B give selectTagList [A]. A name that appears twice in the
                        // loaded list is added twice.
                        checkItemList.map {
                            list.forEach { tag ->
                                if (tag.tag == it.name) {
                                    selectTagList.add(tag)
                                }
                            }
                        }

                        fillTagList(list, selectTagList)

                    }, {
                        // On failure the previous adapter is attached again, so the earlier
                        // selection stays visible instead of an empty grid.
                        rvServiceScope.adapter = choiceAdapter
                        ToastUtils.showLongToast(context, "requestServiceTag error！ $it")
                        Logger.e("Fragment requestServiceTag ----- error=$it")
                    })
        } else {
            val userToken = App.getUserToken()!!
            viewModel.requestServiceTag(userToken, { list ->
                if (isEdit) {
                    Logger.i("Fragment requestServiceTag ----- isEdit=" + viewModel.selectTagList.size)
                    // In edit mode the preselection comes from the shared view model, which other
                    // code must have filled before this load.
                    fillTagList(list, viewModel.selectTagList)
                } else {
                    Logger.i("Fragment requestServiceTag ----- success=" + list.size)
                    fillTagList(list)

                }
            }, {
                ToastUtils.showLongToast(context, "requestServiceTag error！ $it")
                Logger.e("Fragment requestServiceTag ----- error=$it")
            })

        }

        super.onStart()
    }

    // Every item starts unchecked, and a fresh adapter replaces any earlier one, so an existing
    // selection is dropped.
    private fun fillTagList(t: List<ServiceTag>) {
        val list = ArrayList<CheckItem>()

        t.forEach { list.add(CheckItem(it.tag, false)) }

        choiceAdapter = MultipleChoiceAdapter(list)
        rvServiceScope.adapter = choiceAdapter
        rvServiceScope.adapter!!.notifyDataSetChanged()

    }

    private fun fillTagList(t: List<ServiceTag>, selectTagList: List<ServiceTag>) {
        val list = ArrayList<CheckItem>()

        t.forEach {
            list.add(CheckItem(it.tag, false))
        }

        // Marks an item for every name match; a selected tag with no match among the loaded tags
        // is simply ignored.
        selectTagList.forEach {
            list.forEach { checkItem ->
                if (it.tag == checkItem.name) checkItem.selected = true
            }
        }

        choiceAdapter = MultipleChoiceAdapter(list)
        rvServiceScope.adapter = choiceAdapter

        rvServiceScope.adapter!!.notifyDataSetChanged()

    }

    override fun setData(bundle: Bundle) {
        // Stores the "ticketId" entry, or an empty string when it is absent.
        tickedId = bundle.getString("ticketId", "")
    }

    override fun onRestoreState(saveInstanceState: Bundle?) {
        var selectedJson = saveInstanceState?.getString("selectedJson", "")
        if (!selectedJson.isNullOrEmpty()) {
            val gson = Gson()
            val typeToken = object : TypeToken<List<CheckItem>>() {}.type
            val list: List<CheckItem> = gson.fromJson(selectedJson, typeToken)
            // This adapter is not attached to the list here. onStart then sees its selection and
            // merges it with freshly loaded tags.
            choiceAdapter = MultipleChoiceAdapter(list)
            choiceAdapter!!.notifyDataSetChanged()
        }
    }

    override fun onSaveState(outState: Bundle?) {
        val gson = Gson()
        // 将 checkItemList 转换为 JSON 字符串
        val selectedJson = gson.toJson(choiceAdapter?.selectedItem ?: return)
        outState?.putString("selectedJson", selectedJson)
    }

}
