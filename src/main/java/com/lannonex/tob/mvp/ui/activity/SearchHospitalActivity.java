/*
 * Lets the user search hospitals by keyword and return one hospital to the screen that opened this
 * one. Typing only shows or hides the clear button, and emptying the field wipes the results. The
 * actual search starts on the keyboard search action or a tap on the search text, goes to the
 * presenter, and comes back through onSearchResult. mSearchResultList is shared with the adapter,
 * so it is always changed in place and then the adapter is notified. Tapping a result posts that
 * Hospital on the default EventBus and closes the activity.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.lannonex.tob.R;
import com.lannonex.tob.di.component.DaggerSearchHospitalComponent;
import com.lannonex.tob.di.module.SearchHospitalModule;
import com.lannonex.tob.commonsdk.widget.CommonDividerItemDecoration;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.SearchHospitalContract;
import com.lannonex.tob.mvp.model.entity.Hospital;
import com.lannonex.tob.mvp.presenter.SearchHospitalPresenter;
import com.lannonex.tob.mvp.ui.adapter.HospitalSearchResultAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

@Route(path = "/app/search_hospital",extras = 1)
public class SearchHospitalActivity extends BaseActivity<SearchHospitalPresenter> implements SearchHospitalContract.View {

    @BindView(R.id.et_search_input)
    EditText etSearchInput;

    @BindView(R.id.iv_clear_input)
    ImageView ivClearInput;

    @BindView(R.id.tv_search)
    TextView tvSearch;

    @BindView(R.id.rv_search_result_list)
    RecyclerView rvSearchResult;

    /**
     * Created in initRecyclerView, so it is null until initData has run.
     */
    HospitalSearchResultAdapter mSearchResultAdapter;

    /**
     * The adapter holds this same instance, so reassigning the field would leave the adapter
     * showing a stale list; only clear and addAll are used.
     */
    List<Hospital> mSearchResultList = new ArrayList<>();

    /**
     * Builds the Dagger component with a module bound to this view and injects the activity, which
     * is how mPresenter gets set.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchHospitalComponent
                .builder()
                .initialize(appComponent)
                .searchHospitalModule(new SearchHospitalModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_hospital;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs first because the text-change subscriber below calls mSearchResultAdapter.
        initRecyclerView();

        // textChanges emits the current text as soon as it is subscribed, and skip(1) drops that
        // first value. debounce keeps only the last value of a 100 ms burst, so typing "abc"
        // quickly gives one emission of "abc". debounce delivers on a background scheduler, so
        // observeOn moves the callback back to the main thread before it touches views.
        addDispose(RxTextView.textChanges(etSearchInput)
                .skip(1)
                .debounce(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // Empty input clears the results and hides the clear button
                        if(charSequence.length() == 0){
                            mSearchResultList.clear();
                            mSearchResultAdapter.notifyDataSetChanged();
                            ivClearInput.setVisibility(View.GONE);
                        }else {
                            ivClearInput.setVisibility(View.VISIBLE);
                        }
                    }
                }));

        etSearchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes only the search action; every other editor action
                // returns false and keeps its default handling.
                if(actionId== EditorInfo.IME_ACTION_SEARCH){
                    doSearch(etSearchInput.getText().toString());
                    return true;
                }
                return false;
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSearch(etSearchInput.getText().toString());
            }
        });

    }

    /**
     * TextUtils.isEmpty treats null and "" as empty and shows a prompt toast instead of searching.
     * Whitespace such as " " is not empty and is sent as is.
     */
    private void doSearch(String charSequence){
        if(!TextUtils.isEmpty(charSequence)){
            if(mPresenter != null){
                mPresenter.searchHospital(charSequence);
            }
        }else {
            showMessage("请输入医院名称关键词！");
        }
    }


    private void initRecyclerView(){
        rvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        rvSearchResult.setHasFixedSize(true);
        // The count check keeps a repeated call from stacking a second divider on the same
        // RecyclerView.
        if(rvSearchResult.getItemDecorationCount() == 0){
            rvSearchResult.addItemDecoration(new CommonDividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        }

        // The adapter wraps the shared list rather than a copy, so later in-place changes show up
        // after notifyDataSetChanged.
        mSearchResultAdapter = new HospitalSearchResultAdapter(mSearchResultList);
        mSearchResultAdapter.setOnSearchResultItemClickListener(new HospitalSearchResultAdapter.OnSearchResultItemClickListener() {
            @Override
            public void OnSearchResultItemClick(Hospital hospital) {
                // Any EventBus subscriber for Hospital receives the pick, and finish then returns
                // to the previous screen.
                EventBus.getDefault().post(hospital);
                finish();
            }
        });
        rvSearchResult.setAdapter(mSearchResultAdapter);
    }

    /**
     * Nothing is shown while a search is in progress; hideLoading is likewise empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils2.checkNotNull(message);
        ToastUtils.show(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ToastUtils2.checkNotNull(intent);
        ToastUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick(R.id.iv_nav_back)
    void onClickNavBack(){
        finish();
    }

    @OnClick(R.id.iv_clear_input)
    void onClearInputClick(){
        // Setting "" fires the text-change stream, which after the debounce clears the results and
        // hides this button.
        etSearchInput.setText("");
    }

    /**
     * A null list is ignored and leaves the previous results on screen, while an empty list clears
     * them.
     */
    @Override
    public void onSearchResult(List<Hospital> list) {
        if(list != null){
            mSearchResultList.clear();
            mSearchResultList.addAll(list);
            mSearchResultAdapter.notifyDataSetChanged();
        }
    }


}
