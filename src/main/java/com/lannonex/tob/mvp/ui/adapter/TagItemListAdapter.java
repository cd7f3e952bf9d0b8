/*
 * Shows ApproveRabbitTag items as checkable text views and remembers each tag's check state in a
 * map keyed by the tag object. The tag type picks one of two item layouts, and an optional list of
 * tag ids sets the starting state. The view holder's setData reads and writes the shared map. It
 * notifies the registered listener of the preset state on a tag's first bind and of the new state
 * on every click.
 */
package com.lannonex.tob.mvp.ui.adapter;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.BindView;

import com.lannonex.tob.R;
import com.lannonex.tob.framework.base.BaseViewHolder;
import com.lannonex.tob.framework.base.BaseAdapter;
import com.lannonex.tob.mvp.model.entity.ApproveRabbitTag;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TagItemListAdapter extends BaseAdapter<ApproveRabbitTag> {

    /**
     * Only the value 2 changes anything: getLayoutId then picks the alternate layout, and every
     * other value uses the default one.
     */
    private int tagType = 1;

    /**
     * Ids are matched against data.getId() with indexOf, so matching uses equals on the stored
     * strings; null means no presets, and every tag then starts unchecked.
     */
    private List<String> myTags;

    /**
     * Keyed by the tag object itself, so lookups depend on ApproveRabbitTag's equals and hashCode;
     * a tag missing from the map has not been bound yet. Nothing here removes entries, so an equal
     * tag in new data keeps its earlier state.
     */
    private final Map<ApproveRabbitTag, Boolean> checkStates = new HashMap<>();

    /**
     * May stay null; each call site checks it before notifying.
     */
    OnTagCheckChangedListener onTagCheckChangedListener;

    public TagItemListAdapter(List<ApproveRabbitTag> datas) {
        super(datas);
    }

    public TagItemListAdapter(List<ApproveRabbitTag> datas, int tagType) {
        super(datas);
        this.tagType = tagType;
    }

    public TagItemListAdapter(List<ApproveRabbitTag> datas, int tagType, List<String> myTags) {
        super(datas);
        this.tagType = tagType;
        this.myTags = myTags;
    }

    public void setOnTagCheckChangedListener(OnTagCheckChangedListener onTagCheckChangedListener) {
        this.onTagCheckChangedListener = onTagCheckChangedListener;
    }

    @Override
    public BaseViewHolder<ApproveRabbitTag> getHolder(View v, int viewType) {
        return new ViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        // For example, new TagItemListAdapter(list, 2) inflates item_approve_tag_peihu, while the
        // one-argument constructor keeps 1 and gets item_approve_tag.
        if (tagType == 2) {
            return R.layout.item_approve_tag_peihu;
        }
        return R.layout.item_approve_tag;
    }

    class ViewHolder extends BaseViewHolder<ApproveRabbitTag> {
        @BindView(R.id.tv_tag)
        CheckedTextView tvTag;

        public ViewHolder(View v) {
            super(v);
        }

        @Override
        public void setData(ApproveRabbitTag data, int position) {
            // The check mark is kept per tag across rebinds. With myTags, the preset state is
            // applied and reported to the listener only on the first bind of a tag.
            Boolean checked = checkStates.get(data);
            if (checked != null){
                tvTag.setChecked(checked);
            }else if (myTags != null){
                // A preset tag fires OnTagChecked and any other tag fires OnTagUnchecked. Each
                // fires once per tag, because the map entry written below sends later binds to the
                // first branch.
                if (myTags.indexOf(data.getId()) != -1){
                    tvTag.setChecked(true);
                    if (onTagCheckChangedListener != null)
                        onTagCheckChangedListener.OnTagChecked(data);
                }else {
                    tvTag.setChecked(false);
                    if (onTagCheckChangedListener != null)
                        onTagCheckChangedListener.OnTagUnchecked(data);
                }
            }else {
                tvTag.setChecked(false);
            }
            // Recording the state here makes later rebinds take the first branch, so scrolling
            // neither resets clicks nor repeats the preset callbacks.
            checkStates.put(data, tvTag.isChecked());
            tvTag.setText(data.getName());
            // Each bind installs a new listener that captures the current tag, so a recycled
            // holder never toggles the tag it showed before.
            tvTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggle first, then store and report the new state, so the map and the
                    // listener both match what is on screen.
                    tvTag.toggle();
                    checkStates.put(data, tvTag.isChecked());
                    if (onTagCheckChangedListener != null){
                        if (tvTag.isChecked()){
                            onTagCheckChangedListener.OnTagChecked(data);
                        }else {
                            onTagCheckChangedListener.OnTagUnchecked(data);
                        }
                    }

                }
            });
        }


    }

    /**
     * Callbacks come both from the first bind with presets and from clicks, so a receiver can see
     * a preset tag reported before any user action.
     */
    public interface OnTagCheckChangedListener{
        void OnTagChecked(ApproveRabbitTag approveRabbitTag);
        void OnTagUnchecked(ApproveRabbitTag approveRabbitTag);
    }

}
