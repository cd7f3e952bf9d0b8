/*
 * Looks up the four TextViews of a team row by id: name, code, member count and the join action.
 * It assigns them to the team view holder's fields, and unbind sets all four back to null. Each
 * lookup is required, so a layout missing any of these ids fails in the constructor. The target is
 * cleared before the fields, and a second unbind throws IllegalStateException.
 */
package com.lannonex.tob.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannonex.tob.R;

public class TeamListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TeamListAdapter.MyViewHolder target;

  @UiThread
  public TeamListAdapter$MyViewHolder_ViewBinding(TeamListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.tvTeamCode = Utils.findRequiredViewAsType(source, R.id.tv_team_code, "field 'tvTeamCode'", TextView.class);
    target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'tvMemberCount'", TextView.class);
    target.tvActionJoin = Utils.findRequiredViewAsType(source, R.id.tv_action_join, "field 'tvActionJoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTeamName = null;
    target.tvTeamCode = null;
    target.tvMemberCount = null;
    target.tvActionJoin = null;
  }
}
