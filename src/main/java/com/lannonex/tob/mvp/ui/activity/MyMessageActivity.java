/*
 * Shows the user's system messages as a paged list, with an edit mode for marking several as read
 * or deleting them together. initData adds an edit/done toolbar action, sets up the RecyclerView
 * and Paginate, then asks the presenter for the first page. The presenter reaches the list and
 * adapter through getMessageList and getMessageListAdapter, reports the total through setTotal,
 * and brackets page loads with startLoadMore and endLoadMore. The overrides on
 * mSelectedMessageList keep the set-read and delete buttons in step with whether anything is
 * selected.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.paginate.Paginate;
import com.lannonex.tob.R;
import com.lannonex.tob.di.component.MyMessageComponent;
import com.lannonex.tob.di.module.MyMessageModule;
import com.lannonex.tob.commonsdk.widget.LoadingDialog;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseActivity;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.MyMessageContract;
import com.lannonex.tob.mvp.model.entity.MyMessage;
import com.lannonex.tob.mvp.presenter.MyMessagePresenter;
import com.lannonex.tob.mvp.ui.adapter.MyMessageListAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@Route(path = "/app/system_message", extras = 1)
public class MyMessageActivity extends BaseActivity<MyMessagePresenter> implements MyMessageContract.View {

    @BindView(R.id.toolbar)
    TitleBar mTitleBar;

    @BindView(R.id.tv_empty)
    View emptyView;

    @BindView(R.id.rv_message_list)
    RecyclerView mRecyclerView;

    /**
     * The same instance is passed to the adapter and returned by getMessageList.
     */
    List<MyMessage> mMessageList = new ArrayList<>();

    // Keeps the bottom action buttons enabled only while something is selected
    List<MyMessage> mSelectedMessageList = new ArrayList<MyMessage>() {
        @Override
        public boolean add(MyMessage myMessage) {
            super.add(myMessage);
            // Enables the buttons only on the move from 0 to 1 selected item; adding a second
            // message changes nothing.
            if (size() == 1) {
                onCheckedMessageEmpty(false);
            }
            return true;
        }

        @Override
        public boolean remove(Object o) {
            boolean result = super.remove(o);
            // Removing the last selected message disables the buttons.
            if (isEmpty()) {
                onCheckedMessageEmpty(true);
            }
            return result;
        }

        @Override
        public boolean addAll(Collection<? extends MyMessage> c) {
            boolean result = super.addAll(c);
            // Enables the buttons whenever the list ends up non-empty, even if c added nothing.
            if (!isEmpty()) {
                onCheckedMessageEmpty(false);
            }
            return result;
        }

        @Override
        public void clear() {
            super.clear();
            // Always disables the buttons, even when the list was already empty.
            onCheckedMessageEmpty(true);
        }
    };

    @BindView(R.id.lay_bottom_action)
    View layBottomAction;

    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;

    @BindView(R.id.tv_set_read)
    TextView tvSetRead;

    @BindView(R.id.tv_delete)
    TextView tvDelete;

    LoadingDialog mLoadingDialog;

    TextView tvActionEdit;

    /**
     * Built during field initialization, before onCreate, with both lists so it can render rows
     * and their selection state.
     */
    MyMessageListAdapter mMessageListAdapter = new MyMessageListAdapter(mMessageList, mSelectedMessageList);

    private boolean mEditMode = false;
    /**
     * Set by startLoadMore and endLoadMore and read by Paginate's isLoading, so no second page
     * request starts while one is in flight.
     */
    private boolean isLoadingMore;
    private Paginate mPaginate;
    /**
     * Total count from setTotal; hasLoadedAllItems compares the loaded size against it.
     */
    private int mTotal;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_message;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MyMessageComponent.builder().initialize(appComponent).module(new MyMessageModule(this)).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setSupportActionBar(mTitleBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mLoadingDialog = new LoadingDialog(this);

        // ContextThemeWrapper gives the code-built TextView the title bar's action button style.
        tvActionEdit = new TextView(new ContextThemeWrapper(this, R.style.TitleBarActionButtonStyle));
        tvActionEdit.setText("编辑");
        mTitleBar.addActionMenu(tvActionEdit);
        tvActionEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEditMode) {
                    quitEditMode();
                } else {
                    enterEditMode();
                }
            }
        });

        initRecyclerView();
        initPaginate();
        // mPresenter is used without a null check here, so injection must happen before initData.
        mPresenter.getMessageList(true);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mMessageListAdapter);
        mMessageListAdapter.setOnMessageItemClickListener(new MyMessageListAdapter.OnMessageItemClickListener() {
            @Override
            public void OnMessageItemClick(MyMessage msg) {
                // Outside edit mode, tapping an unread item (status "0") marks that single id as
                // read; taps on other statuses, or in edit mode, do nothing here.
                if (!mEditMode && "0".equals(msg.getStatus()) && mPresenter != null) {
                    mPresenter.setMessageRead(msg.getMessageId());
                }
            }
        });
    }

    private void initPaginate() {
        // The guard keeps a repeated call from attaching a second Paginate to the same list.
        if (mPaginate == null) {
            Paginate.Callbacks callbacks = new Paginate.Callbacks() {
                @Override
                public void onLoadMore() {
                    if (mPresenter != null) {
                        mPresenter.getMessageList(false);
                    }
                }

                @Override
                public boolean isLoading() {
                    return isLoadingMore;
                }

                @Override
                public boolean hasLoadedAllItems() {
                    // With a total of 25, 20 loaded returns false and triggers another page, while
                    // 25 loaded returns true; an empty list also counts as fully loaded.
                    return (mMessageList.size() >= mTotal) || (mMessageList.size() == 0);
                }
            };
            mPaginate = Paginate.with(mRecyclerView, callbacks)
                    .build();
            // Hides Paginate's loading row from the start.
            mPaginate.setHasMoreDataToLoad(false);
        }
    }

    @Override
    public void showLoading() {
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mLoadingDialog.dismiss();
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

    @Override
    public void startLoadMore() {
        isLoadingMore = true;
    }

    @Override
    public void endLoadMore() {
        isLoadingMore = false;
    }

    @Override
    public RecyclerView.Adapter getMessageListAdapter() {
        return mMessageListAdapter;
    }

    @Override
    public List<MyMessage> getMessageList() {
        return mMessageList;
    }

    @Override
    public void setTotal(int total) {
        mTotal = total;
        // A total of 0 shows the empty view in place of the list.
        if (mTotal == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshMessageList() {
        // Reloads from the first page, the same call initData makes.
        mPresenter.getMessageList(true);
    }

    private void enterEditMode() {
        mEditMode = true;
        tvActionEdit.setText("完成");
        mMessageListAdapter.setEditMode(mEditMode);
        layBottomAction.setVisibility(View.VISIBLE);
    }

    private void quitEditMode() {
        mEditMode = false;
        // clear also disables the set-read and delete buttons through the override.
        mSelectedMessageList.clear();
        tvSelectAll.setText("全选");
        tvActionEdit.setText("编辑");
        mMessageListAdapter.setEditMode(mEditMode);
        layBottomAction.setVisibility(View.GONE);
    }

    private void onCheckedMessageEmpty(boolean emptyFlag) {
        if (emptyFlag) {
            tvSetRead.setEnabled(false);
            tvDelete.setEnabled(false);
        } else {
            tvSetRead.setEnabled(true);
            tvDelete.setEnabled(true);
        }
    }

    @OnClick(R.id.tv_select_all)
    void onClickSelectAll() {
        // Compares sizes only: with 3 loaded and 3 selected, this clears the selection, otherwise
        // every loaded message is selected.
        if (mSelectedMessageList.size() == mMessageList.size()) {
            mSelectedMessageList.clear();
            mMessageListAdapter.notifyDataSetChanged();
            tvSelectAll.setText("全选");
        } else {
            // Clearing first keeps addAll from adding duplicates; notifyDataSetChanged lets the
            // adapter redraw every row's selection state.
            mSelectedMessageList.clear();
            mSelectedMessageList.addAll(mMessageList);
            mMessageListAdapter.notifyDataSetChanged();
            tvSelectAll.setText("取消全选");
        }
    }

    @OnClick(R.id.tv_set_read)
    void onClickSetRead() {
        // Joins the selected ids with commas, so ids 12 and 15 become "12,15"; the trailing comma
        // is removed, and an empty selection gives "".
        StringBuilder builder = new StringBuilder();
        for (MyMessage msg : mSelectedMessageList) {
            builder.append(msg.getMessageId()).append(",");
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        String ids = builder.toString();
        mPresenter.setMessageRead(ids);
        // Leaving edit mode right after the request clears the selection, whatever the request's
        // outcome.
        quitEditMode();
    }

    @OnClick(R.id.tv_delete)
    void onClickDelete() {
        StringBuilder builder = new StringBuilder();
        for (MyMessage msg : mSelectedMessageList) {
            builder.append(msg.getMessageId()).append(",");
        }
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        String ids = builder.toString();
        // Uses the same comma-joined id format as onClickSetRead.
        mPresenter.deleteMessage(ids);
        quitEditMode();
    }
}
