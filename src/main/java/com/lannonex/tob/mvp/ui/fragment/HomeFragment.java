/*
 * Home screen fragment. It shows the user's name and avatar, a banner, the user's rank and team
 * summary, a news list and an unread-message badge, and it sends taps to other screens through
 * ARouter paths. setupFragmentComponent injects the presenter and the image loader. initData looks
 * up the user provider and calls onRefresh, which asks the presenter for floor data and news; the
 * results come back through the HomeContract.View callbacks. The badge adds a system count from
 * the presenter to a chat count from the RongIM observer, which is registered in onViewCreated and
 * removed in onDestroyView. Event-bus subscribers reload the screen, toggle the broadcast tip and
 * start an order lookup.
 */
package com.lannonex.tob.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.commonservice.user.bean.UserInfo;
import com.lannonex.tob.commonsdk.commonservice.user.service.UserInfoProvider;
import com.lannonex.tob.commonsdk.image.config.ImageConfigBuilder;
import com.lannonex.tob.commonsdk.location.LocationHolder;
import com.lannonex.tob.commonsdk.location.bean.City;
import com.lannonex.tob.commonsdk.utils.CommonUIUtils;
import com.lannonex.tob.commonsdk.widget.CustomDialog;
import com.lannonex.tob.base.widget.Banner;
import com.lannonex.tob.base.widget.listener.OnBannerListener;
import com.lannonex.tob.base.widget.loader.ImageLoaderInterface;
import com.lannonex.tob.di.component.DaggerHomeComponent;
import com.lannonex.tob.di.module.HomeModule;
import com.lannonex.tob.framework.base.BaseFragment;
import com.lannonex.tob.framework.base.app.ContextHolder;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.utils.ToastUtils2;
import com.lannonex.tob.mvp.contract.HomeContract;
import com.lannonex.tob.mvp.model.entity.FloorContentListItem;
import com.lannonex.tob.mvp.model.entity.HomeFloorBean;
import com.lannonex.tob.mvp.model.entity.HomeResponse;
import com.lannonex.tob.mvp.model.entity.MyTeam;
import com.lannonex.tob.mvp.model.entity.NewsListItem;
import com.lannonex.tob.mvp.model.entity.UnOfferOrder;
import com.lannonex.tob.mvp.presenter.HomePresenter;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.model.Conversation;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Plays three callback roles (pull-to-refresh listener, presenter view, RongIM unread-count
 * observer), and all three update the same views.
 */
public class HomeFragment extends BaseFragment<HomePresenter>
        implements SwipeRefreshLayout.OnRefreshListener, HomeContract.View, IUnReadMessageObserver {

    @BindView(R.id.tv_username)
    TextView tvUserName;
    @BindView(R.id.circleImageView)
    ImageView ivAvatar;
    @BindView(R.id.ib_msg)
    ImageButton ibMessage;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.tv_join_team)
    TextView tvJoinTeam;
    @BindView(R.id.lay_news)
    ViewGroup layNews;
    @BindView(R.id.tv_message_num)
    TextView tvMessageNum;
    @BindView(R.id.tv_broadcast_tip)
    TextView tvBroadcastTip;

    /**
     * Set by HomeFragment_MembersInjector.injectMImageLoader; it loads the avatar and the news
     * thumbnails, while the banner uses its own loader.
     */
    ImageLoader2 mImageLoader;

    /**
     * Looked up through ARouter in initData; showUserInfo and onClickJoinTeam read it, so both
     * rely on initData having run first.
     */
    UserInfoProvider userInfoProvider;

    /**
     * Team from the last onGetHomeFloor result; null means no team. onClickJoinTeam uses it to
     * choose between the join intro and the team screen.
     */
    MyTeam myTeam;

    /**
     * 系统消息数
     */
    int systemMessageCount = 0;

    /**
     * 聊天消息数
     */
    int chatMessageCount = 0;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component around the app component and a HomeModule that holds this
        // view, then injects this fragment; the methods that use the presenter still check
        // mPresenter for null.
        DaggerHomeComponent
                .builder()
                .initialize(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle orgSavedInstanceState) {
        // Inflates without attaching to the container; the returned view is attached by whoever
        // calls initView.
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initData(@Nullable Bundle orgSavedInstanceState) {
        userInfoProvider = ARouter.getInstance().navigation(UserInfoProvider.class);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        swipeRefreshLayout.setOnRefreshListener(this);
        // Only the disabled case is handled here. When broadcasting is on, the tip keeps the
        // visibility the layout gives it, and later changes arrive through
        // onBroadcastSettingsChange.
        if (!CommonUIUtils.isOrderBroadcastEnabled()) {
            tvBroadcastTip.setVisibility(View.VISIBLE);
        }
        // Starts the first load right away instead of waiting for a pull gesture.
        onRefresh();
    }

    /**
     * Handles the BROADCAST event-bus tag, keeping the tip in step with setting changes made after
     * initData.
     */
    @Subscriber(tag = "BROADCAST")
    void onBroadcastSettingsChange(boolean enabled) {
        if (enabled) {
            tvBroadcastTip.setVisibility(View.GONE);
        } else {
            tvBroadcastTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only private conversations are observed, so other conversation types add nothing to the
        // chat count.
        Conversation.ConversationType[] conversationTypes = {Conversation.ConversationType.PRIVATE};
        // Pairs with the removal in onDestroyView, so the observer lives only as long as the view.
        RongIM.getInstance().addUnReadMessageCountChangedObserver(this, conversationTypes);
    }

    @OnClick(2131296594)
    void onClickUserName() {
        ARouter.getInstance().build("/app/user/user_center").navigation();
    }

    @OnClick(2131296476)
    void onClickMessage() {
        ARouter.getInstance().build("/app/message_center").navigation();
    }

    @Override
    public void showLoading() {
        // The checks avoid redundant setRefreshing calls, for example when a pull gesture has
        // already started the spinner or it has already stopped.
        if (!swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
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

    }

    @Override
    public void onRefresh() {
        loadData();
    }

    /**
     * Both requests go out together, and their results arrive separately through onGetHomeFloor
     * and onGetHomeNews. With no presenter, nothing loads and no error is shown.
     */
    protected void loadData() {
        if (mPresenter != null) {
            mPresenter.getHomeFloorList();
            mPresenter.getHomeNews();
        }
    }

    @Override
    public void onStart() {
        // Runs each time the fragment starts, so the badge count and the name and avatar pick up
        // changes made on other screens.
        super.onStart();
        getUnreadMessageCount();
        showUserInfo();
    }

    private void showUserInfo() {
        // Nothing changes when the provider returns null. An empty avatar URL starts no image
        // load, so the current image stays.
        UserInfo userInfo = userInfoProvider.getUserInfo();
        if (userInfo != null) {
            tvUserName.setText(userInfo.getUsername());
            if (!TextUtils.isEmpty(userInfo.getAvatar())) {
                mImageLoader.loadImage(getContext(), ImageConfigBuilder
                        .builder().url(userInfo.getAvatar())
                        .placeholder(R.drawable.ic_home_avatar)
                        .error(R.drawable.ic_home_avatar)
                        .imageView(ivAvatar).build());
            }
        }
    }

    private void getUnreadMessageCount() {
        if (mPresenter != null) {
            mPresenter.getUnreadMessageCount();
        }
    }

    @Override
    public void onGetSystemMessageNum(int unreadCount) {
        this.systemMessageCount = unreadCount;
        setMessageNum();
    }

    /**
     * Static, so it holds no reference to the fragment; it gets its own loader from the app
     * component through the context.
     */
    static class GlideBannerImageLoader implements ImageLoaderInterface<ImageView> {

        private ImageLoader2 mImageLoader;

        public GlideBannerImageLoader(Context context) {
            mImageLoader = ToastUtils.getAppComponent(context).imageLoader();
        }

        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Assumes path is a FloorContentListItem, which is what onGetHomeFloor passes to
            // setImages; any other type throws ClassCastException.
            FloorContentListItem item = (FloorContentListItem) path;
            mImageLoader.loadImage(context, ImageConfigBuilder.builder().url(item.getImage()).imageView(imageView).build());
        }

        @Override
        public ImageView createImageView(Context context) {
            return null;
        }
    }

    @Override
    public void onGetHomeFloor(HomeResponse response) {
        if (response != null) {
            tvTitle.setText("头衔：" + response.getTitle());
            tvIncome.setText(response.getIncome());
            String sort = response.getSortNumber();
            SpannableStringBuilder sb = new SpannableStringBuilder();
            sb.append("排名：第").append(sort).append("名");
            // Worked example: sort "12" gives "排名：第12名". The prefix "排名：第" is 4 characters, so the
            // colour span covers indexes 4 to 6, which is only the number.
            sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_text_color)), 4, 4 + sort.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvSort.setText(sb);
            // A new GlideBannerImageLoader and click listener are attached on each refresh; the
            // listener looks the item up again by position in the same content list.
            final HomeFloorBean bannerBean = response.getBanner();
            banner.setImages(bannerBean.getContentList())
                    .setImageLoader(new GlideBannerImageLoader(getContext()))
                    .isAutoPlay(true).setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    FloorContentListItem floorContentListItem = bannerBean.getContentList().get(position);
                    if (floorContentListItem == null) {
                        return;
                    }
                    String url = floorContentListItem.getLinkTo();
                    // Only links that start with "http" (which covers "https") open in the H5
                    // screen; null items, empty links and other values are ignored.
                    if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                        ARouter.getInstance().build("/h5/h5_activity").withString("EXTRA_H5_URL", url).navigation();
                    }
                }
            }).start();

            // Sets the team role in ContextHolder to 1 for a leader and 0 for a member; with no
            // team the role is left unchanged and the button offers joining.
            myTeam = response.getMyTeam();
            if (myTeam != null) {
                if (myTeam.isIsTeamLeader()) {
                    ContextHolder.getInstance().setTeamRole(1);
                    tvJoinTeam.setText("管理团队");
                } else {
                    ContextHolder.getInstance().setTeamRole(0);
                    tvJoinTeam.setText("我的团队");
                }
            } else {
                tvJoinTeam.setText("加入团队");
            }
        }
    }

    @Override
    public void onGetUnOfferOrder(UnOfferOrder unOfferOrder) {
        if (unOfferOrder != null) {
            // Business type 8 maps to key type "90" and any other type maps to "70"; both open the
            // same dialog route with the order's transId.
            if (unOfferOrder.getBusinessType() == 8) {
                ARouter.getInstance().build("/app/order_broadcast_dialog")
                        .withString("EXTRA_KEY_TYPE", "90")
                        .withString("EXTRA_ORDER_NUM", unOfferOrder.getTransId()).navigation();
            } else {
                ARouter.getInstance().build("/app/order_broadcast_dialog")
                        .withString("EXTRA_KEY_TYPE", "70")
                        .withString("EXTRA_ORDER_NUM", unOfferOrder.getTransId()).navigation();
            }
        }
    }

    @Override
    public void onGetHomeNews(List<NewsListItem> dataList) {
        // A null list leaves the current news in place, while an empty list clears it.
        // removeAllViews keeps a refresh from adding a second copy of the rows.
        if (dataList != null) {
            layNews.removeAllViews();
            int size = dataList.size();
            for (int i = 0; i < size; i++) {
                final NewsListItem data = dataList.get(i);
                // Inflated against layNews to get its layout params, but not attached until the
                // addView call below.
                View viewNews = getLayoutInflater().inflate(R.layout.item_news, layNews, false);
                ImageView ivBg = viewNews.findViewById(R.id.iv_bg);
                TextView tvTitle = viewNews.findViewById(R.id.tv_title);
                TextView tvCreatedAt = viewNews.findViewById(R.id.tv_createdAt);
                TextView tvWatchCount = viewNews.findViewById(R.id.tv_watch_count);
                TextView tvCommentCount = viewNews.findViewById(R.id.tv_comment_count);
                TextView tvZanCount = viewNews.findViewById(R.id.tv_zan_count);
                View viewDivider = viewNews.findViewById(R.id.view_divider);
                // With no thumbnail URL, the placeholder is set directly and no image load starts
                // for that row.
                if (!TextUtils.isEmpty(data.getPostsThumbnail())) {
                    mImageLoader.loadImage(getContext(), ImageConfigBuilder.builder()
                            .url(data.getPostsThumbnail())
                            .placeholder(R.drawable.ic_image_holder)
                            .error(R.drawable.ic_image_holder)
                            .imageView(ivBg).build());
                } else {
                    ivBg.setImageResource(R.drawable.ic_image_holder);
                }
                tvTitle.setText(data.getPostsTitle());
                tvCreatedAt.setText(data.getPostsDate());
                tvWatchCount.setText(data.getWatchCount());
                tvCommentCount.setText(data.getCommentCount());
                tvZanCount.setText(data.getZanCount());
                // Worked example: with 3 items, rows 0 and 1 keep their divider and row 2, the
                // last one, hides it.
                if (i == size - 1) {
                    viewDivider.setVisibility(View.GONE);
                }
                layNews.addView(viewNews);
                // data is a new final variable on each pass, so each row opens its own posts URL.
                viewNews.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ARouter.getInstance().build("/h5/h5_activity")
                                .withString("EXTRA_H5_URL", data.getPostsUrl())
                                .navigation();
                    }
                });
            }
        }
    }

    @Override
    public void onCountChanged(int count) {
        // Replaces the stored chat count rather than adding to it, since RongIM reports a total.
        this.chatMessageCount = count;
        setMessageNum();
    }

    /**
     * HOME_REFRESH reloads the screen the same way a pull gesture does.
     */
    @Subscriber(tag = "HOME_REFRESH")
    void onHomeRefreshEvent(Message message) {
        onRefresh();
    }

    /**
     * NEW_ORDER runs the same lookup as tapping order listening, under the same broadcast and
     * presenter checks.
     */
    @Subscriber(tag = "NEW_ORDER")
    void onReceiveNewOrder(Message msg) {
        onClickOrderListening();
    }

    private void setMessageNum() {
        // Worked example: 3 system plus 0 chat shows "3"; 60 plus 50 makes 110, which shows "99+";
        // a total of 0 clears the text and hides the badge.
        int msgCount = systemMessageCount + chatMessageCount;
        if (msgCount == 0) {
            tvMessageNum.setText("");
            tvMessageNum.setVisibility(View.GONE);
        } else {
            tvMessageNum.setVisibility(View.VISIBLE);
            if (msgCount < 100) {
                tvMessageNum.setText(msgCount + "");
            } else {
                tvMessageNum.setText("99+");
            }
        }
    }

    @OnClick(2131297213)
    void onClickPeizhen() {
        ARouter.getInstance().build("/rabbit/rabbit_home").navigation();
    }

    @OnClick(2131297091)
    void onClickPeihu() {
        ARouter.getInstance().build("/cat/cat_home").navigation();
    }

    @OnClick(2131297087)
    void onClickCallPolice() {
        if (mPresenter != null) {
            // The located city is used without a null check, so LocationHolder must already hold a
            // city. The location goes to the presenter first, and the dialer opens with "110"
            // whether or not a presenter exists.
            City city = LocationHolder.get().getLocatedCity();
            mPresenter.callPoliceLocation(city.getAddress(), city.getLongitude(), city.getLatitude());
        }
        CommonUIUtils.makePhoneCall(getContext(), "110");
    }

    @OnClick(2131297137)
    void onClickJoinTeam() {
        // A null user makes the tap do nothing. A peizhen status of 1 leads to the intro or team
        // screen, chosen by myTeam; any other status shows a dialog whose positive button opens
        // the user info route.
        UserInfo userInfo = userInfoProvider.getUserInfo();
        if (userInfo != null) {
            if (1 == userInfo.getUserBusiness().getPeizhenStatus()) {
                if (myTeam == null) {
                    ARouter.getInstance().build("/team/join_team_intro").navigation();
                } else {
                    ARouter.getInstance().build("/team/my_team").navigation();
                }
            } else {
                new CustomDialog(getContext())
                        .setTitle("温馨提示")
                        .setMessage("请先通过平台职业认证，点击【立即认证】按照要求完成认证.")
                        .setPositiveButton("立即认证", new CustomDialog.OnCustomDialogButtonClickListener() {
                            @Override
                            public void OnClick() {
                                ARouter.getInstance().build("/app/user/user_info").navigation();
                            }
                        })
                        .setNegativeButton("再等等", new CustomDialog.OnCustomDialogButtonClickListener() {
                            @Override
                            public void OnClick() {

                            }
                        })
                        .show();
            }
        }
    }

    @OnClick(2131297150)
    void onClickOrderList() {
        ARouter.getInstance().build("/rabbit/offering_order_list").navigation();
    }

    @OnClick(2131297152)
    void onClickOrderSettings() {
        ARouter.getInstance().build("/app/order_settings").navigation();
    }

    @OnClick(2131297151)
    void onClickOrderListening() {
        // Does nothing while order broadcasting is off or when there is no presenter; the result
        // comes back through onGetUnOfferOrder.
        if (CommonUIUtils.isOrderBroadcastEnabled() && mPresenter != null) {
            City city = LocationHolder.get().getLocatedCity();
            mPresenter.getUnOfferOrder(city.getLongitude(), city.getLatitude());
        }
    }

    @OnClick(2131297169)
    void onClickMore() {
        ARouter.getInstance().build("/app/news_list").navigation();
    }

    @Override
    public void onDestroyView() {
        // Removed before super.onDestroyView, pairing with the registration in onViewCreated, so
        // no count callback reaches views that are being torn down.
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(this);
        super.onDestroyView();
    }

    public void setData(@Nullable Object data) {

    }

}
