/*
 * Lists team members for single selection, showing avatar, name and mobile, with a check mark on
 * the chosen row. One checkedPosition on the adapter is shared by all holders. setData compares
 * each row's position with it, and a row click stores its position there and reports it to the
 * listener. Nothing here redraws other rows after a click, so their marks change only when they
 * are bound again.
 */
package com.lannonex.tob.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.image.config.ImageConfigBuilder;
import com.lannonex.tob.framework.di.component.AppComponent;
import com.lannonex.tob.framework.base.BaseViewHolder;
import com.lannonex.tob.framework.base.BaseAdapter;
import com.lannonex.tob.framework.utils.ToastUtils;
import com.lannonex.tob.framework.http.imageloader.ImageLoader2;
import com.lannonex.tob.mvp.model.entity.TeamMember;

import java.util.List;

public class TeamMemberSelectListAdapter extends BaseAdapter<TeamMember> {

    /**
     * A click selects a row only when this is set; while it is null, clicks do nothing and
     * checkedPosition stays unchanged.
     */
    OnTeamMemberCheckedListener onTeamMemberCheckedListener;

    /**
     * -1 means no selection, since adapter positions start at 0.
     */
    int checkedPosition = -1;

    public TeamMemberSelectListAdapter(List<TeamMember> datas) {
        super(datas);
    }

    public void setOnTeamMemberCheckedListener(OnTeamMemberCheckedListener onTeamMemberCheckedListener) {
        this.onTeamMemberCheckedListener = onTeamMemberCheckedListener;
    }

    @Override
    public BaseViewHolder<TeamMember> getHolder(View v, int viewType) {
        return new MyViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_select_team_member;
    }

    class MyViewHolder extends BaseViewHolder<TeamMember> {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_mobile)
        TextView tvMobile;
        @BindView(R.id.circleImageView)
        ImageView ivAvatar;
        @BindView(R.id.tv_select)
        CheckedTextView tvSelect;

        private AppComponent mAppComponent;
        private ImageLoader2 mImageLoader;

        public MyViewHolder(View v) {
            super(v);
            // Each holder fetches the app component and its image loader once, when it is created,
            // so binding does not repeat the lookup.
            mAppComponent = ToastUtils.getAppComponent(v.getContext());
            mImageLoader = mAppComponent.imageLoader();
        }

        @Override
        public void setData(final TeamMember data, final int position) {
            // For example, after a click on row 3, checkedPosition is 3, and the next bind marks
            // row 3 and unmarks every other row.
            tvSelect.setChecked(position == checkedPosition);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A row already checked ignores clicks, so tapping the selected member never
                    // deselects it or repeats the callback. The click does not set tvSelect
                    // itself; the mark appears on the next bind.
                    if (!tvSelect.isChecked() && onTeamMemberCheckedListener != null) {
                        checkedPosition = position;
                        onTeamMemberCheckedListener.OnTeamMemberChecked(position);
                    }

                }
            });

            // A null or empty avatar URL skips the loader and sets the default drawable directly.
            // Because rows are recycled, this branch also removes a previous member's picture.
            if (!TextUtils.isEmpty(data.getAvatar())){
                // Placeholder and error both use the default avatar, so it shows while loading and
                // when loading fails.
                mImageLoader.loadImage(itemView.getContext(),
                        ImageConfigBuilder.builder().url(data.getAvatar())
                                .placeholder(R.drawable.ic_avatar_default)
                                .error(R.drawable.ic_avatar_default)
                                .imageView(ivAvatar)
                                .build());
            }else {
                ivAvatar.setImageResource(R.drawable.ic_avatar_default);
            }

            tvName.setText(data.getName());
            tvMobile.setText(data.getMobile());
        }
    }

    /**
     * Receives only the position, so the receiver looks up the member in its own data.
     */
    public interface OnTeamMemberCheckedListener {

        void OnTeamMemberChecked(int position);

    }

}
