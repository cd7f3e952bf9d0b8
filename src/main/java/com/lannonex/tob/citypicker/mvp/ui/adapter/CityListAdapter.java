/*
 * Adapts a list of CityItem to three row layouts, choosing the layout by the item's class rather
 * than its position, and routes taps to an InnerListener set by the host. The located row's text
 * and tap action come from the locateState fixed at construction plus the item's name. The hot row
 * is rebuilt from mHotData on every bind. Scrolling and the located-row refresh both need the
 * LinearLayoutManager passed in through setLayoutManager, and do nothing without it.
 */
package com.lannonex.tob.citypicker.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.tob.citypicker.R;
import com.lannonex.tob.citypicker.mvp.model.entity.HotCityItem;
import com.lannonex.tob.citypicker.mvp.model.entity.LocateState;
import com.lannonex.tob.citypicker.mvp.model.entity.LocatedCityItem;
import com.lannonex.tob.commonsdk.commonservice.city.bean.CityItem;

import java.util.List;

/**
 * The city list: row 0 the located city, row 1 the hot cities, then every city. A tap on a city
 * (or on a hot city, or on the located city once it is known) goes to InnerListener.dismiss; a tap
 * on the located row while it is unknown asks InnerListener.locate.
 */
public class CityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Only distinctness matters: getItemViewType returns these values, and onCreateViewHolder maps
     * them back to layouts, sending any other value to the default layout.
     */
    private static final int VIEW_TYPE_LOCATION = 10;
    private static final int VIEW_TYPE_HOT = 11;
    private static final int VIEW_TYPE_DEFAULT = 12;

    private final Context mContext;
    private List<CityItem> mData;
    /**
     * The hot row draws its buttons from this list, not from the hot item that sits in mData.
     */
    private final List<HotCityItem> mHotData;
    /**
     * Final, so rebinding the located row can change its text only through the item's name, never
     * through this state.
     */
    private final int locateState;
    /**
     * May stay null; every click handler checks it and then does nothing.
     */
    private InnerListener mInnerListener;
    private LinearLayoutManager mLayoutManager;

    public CityListAdapter(Context context, List<CityItem> data, List<HotCityItem> hotData, int state) {
        this.mContext = context;
        this.mData = data;
        this.mHotData = hotData;
        this.locateState = state;
    }

    public void setInnerListener(InnerListener listener) {
        this.mInnerListener = listener;
    }

    public void setLayoutManager(LinearLayoutManager manager) {
        this.mLayoutManager = manager;
    }

    /**
     * Replaces the list reference without copying it and redraws all rows. SectionItemDecoration
     * holds its own reference, so it needs setData to stay in step.
     */
    public void updateData(List<CityItem> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    /** Redraws the located row when it is on screen. */
    public void refreshLocationItem() {
        // Acts only when row 0 is on screen and is a LocatedCityItem; rebinding row 0 then rereads
        // the item's name. mData must be non-null when this runs.
        if (mLayoutManager != null && mLayoutManager.findFirstVisibleItemPosition() == 0
                && !mData.isEmpty() && mData.get(0) instanceof LocatedCityItem) {
            notifyItemChanged(0);
        }
    }

    /** Scrolls so that the first item whose section starts like index is at the top. */
    public void scrollToSection(String index) {
        if (mData == null || mData.isEmpty() || TextUtils.isEmpty(index) || mLayoutManager == null) {
            return;
        }
        // Linear search comparing first characters only. With index "A", the first item whose
        // section starts with "A" is placed at the top with zero offset. A multi-character index,
        // such as the first two of SideIndexBar, is also cut to its first character. If nothing
        // matches, the list stays where it is.
        for (int i = 0; i < mData.size(); i++) {
            if (TextUtils.equals(index.substring(0, 1), mData.get(i).getSection().substring(0, 1))) {
                mLayoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Class decides the type, so a LocatedCityItem anywhere in mData gets the location layout.
        // It is tested before HotCityItem.
        CityItem item = mData.get(position);
        if (item instanceof LocatedCityItem) {
            return VIEW_TYPE_LOCATION;
        }
        if (item instanceof HotCityItem) {
            return VIEW_TYPE_HOT;
        }
        return VIEW_TYPE_DEFAULT;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType) {
            case VIEW_TYPE_LOCATION:
                // Every type uses the same plain Holder, and onBindViewHolder looks each view up
                // by id on every bind.
                return new Holder(inflater.inflate(R.layout.cp_list_item_location_layout, parent, false));
            case VIEW_TYPE_HOT:
                return new Holder(inflater.inflate(R.layout.cp_list_item_hot_layout, parent, false));
            default:
                return new Holder(inflater.inflate(R.layout.cp_list_item_default_layout, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CityItem item = mData.get(position);
        // Copied into a final local so the click lambdas capture the position as it was when
        // bound. It changes only when the row is bound again.
        final int pos = position;
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_LOCATION:
                // A row counts as located only when the state is SUCCESS and the item has a
                // non-empty name; the tap then calls dismiss. SUCCESS with an empty name, or any
                // other state, counts as not located, so a tap calls locate, even while LOCATING.
                final boolean located = locateState == LocateState.SUCCESS && !TextUtils.isEmpty(item.getName());
                TextView location = holder.itemView.findViewById(R.id.cp_list_item_location);
                // LOCATING takes priority over the name, so the in-progress text shows even when
                // the item already has one. In the other cases the failure text replaces a missing
                // name.
                if (locateState == LocateState.LOCATING) {
                    location.setText("正在定位…");
                } else {
                    location.setText(located ? item.getName() : "定位失败");
                }
                // The listener is set again on each bind, so a click follows the located value
                // from the latest bind.
                holder.itemView.setOnClickListener(v -> {
                    if (mInnerListener == null) {
                        return;
                    }
                    if (located) {
                        mInnerListener.dismiss(pos, item);
                    } else {
                        mInnerListener.locate();
                    }
                });
                break;
            case VIEW_TYPE_HOT:
                LinearLayout hotList = holder.itemView.findViewById(R.id.cp_hot_list);
                // Clearing first stops a rebind from adding a second set of buttons to a recycled
                // row.
                hotList.removeAllViews();
                if (mHotData != null) {
                    for (int i = 0; i < mHotData.size(); i++) {
                        final HotCityItem hot = mHotData.get(i);
                        // dismiss receives the index within mHotData, not the adapter position.
                        final int hotPos = i;
                        TextView name = (TextView) LayoutInflater.from(mContext).inflate(R.layout.cp_grid_item_layout, hotList, false);
                        name.setText(hot.getName());
                        name.setOnClickListener(v -> {
                            if (mInnerListener != null) {
                                mInnerListener.dismiss(hotPos, hot);
                            }
                        });
                        hotList.addView(name);
                    }
                }
                break;
            default:
                ((TextView) holder.itemView.findViewById(R.id.cp_list_item_name)).setText(item.getName());
                // Plain city rows pass their adapter position and item to dismiss.
                holder.itemView.setOnClickListener(v -> {
                    if (mInnerListener != null) {
                        mInnerListener.dismiss(pos, item);
                    }
                });
                break;
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
