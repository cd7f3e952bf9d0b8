/*
 * Looks up each view that UserInfoActivity needs in a view tree, stores it in the activity's
 * fields, and clears those fields again in unbind. The one-argument constructor uses the activity
 * window's decor view as the root. The two-argument constructor takes any root. Each lookup throws
 * an exception naming the field when its id is missing or, for typed lookups, when the view has
 * another type. unbind may run only once after construction, because it drops the held activity
 * first.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.TitleBar;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets this to null to mark the binding as
   * released.
   */
  private UserInfoActivity target;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Searches from the decor view, so ids anywhere in the activity's window are found, the
    // toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    // Typed lookups cast to the given class. Plain findRequiredView lookups, such as
    // layUserAvatar, layIntro and the section containers, store a plain View.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    target.layUserAvatar = Utils.findRequiredView(source, R.id.lay_user_avatar, "field 'layUserAvatar'");
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.circleImageView, "field 'ivAvatar'", ImageView.class);
    target.layUserAuth = Utils.findRequiredViewAsType(source, R.id.lay_user_auth, "field 'layUserAuth'", ViewGroup.class);
    target.layUserInput = Utils.findRequiredViewAsType(source, R.id.lay_user_input, "field 'layUserInput'", ViewGroup.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUserName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.layIntro = Utils.findRequiredView(source, R.id.lay_intro, "field 'layIntro'");
    target.layApprove = Utils.findRequiredViewAsType(source, R.id.lay_approve, "field 'layApprove'", ViewGroup.class);
    // The volunteer, professional and general sections each bind a container, an approve label, a
    // state label and an approved-mark image, in the same order.
    target.layVolunteer = Utils.findRequiredView(source, R.id.lay_volunteer, "field 'layVolunteer'");
    target.tvVolunteerApprove = Utils.findRequiredViewAsType(source, R.id.tv_volunteer_approve, "field 'tvVolunteerApprove'", TextView.class);
    target.tvVolunteerState = Utils.findRequiredViewAsType(source, R.id.tv_volunteer_state, "field 'tvVolunteerState'", TextView.class);
    target.ivVolunteerApproved = Utils.findRequiredViewAsType(source, R.id.iv_volunteer_approved, "field 'ivVolunteerApproved'", ImageView.class);
    target.layProfessional = Utils.findRequiredView(source, R.id.lay_professional, "field 'layProfessional'");
    target.tvProfessionalApprove = Utils.findRequiredViewAsType(source, R.id.tv_professional_approve, "field 'tvProfessionalApprove'", TextView.class);
    target.tvProfessionalState = Utils.findRequiredViewAsType(source, R.id.tv_professional_state, "field 'tvProfessionalState'", TextView.class);
    target.ivProfessionalApproved = Utils.findRequiredViewAsType(source, R.id.iv_professional_approved, "field 'ivProfessionalApproved'", ImageView.class);
    target.layGeneral = Utils.findRequiredView(source, R.id.lay_general, "field 'layGeneral'");
    target.tvGeneralApprove = Utils.findRequiredViewAsType(source, R.id.tv_general_approve, "field 'tvGeneralApprove'", TextView.class);
    target.tvGeneralState = Utils.findRequiredViewAsType(source, R.id.tv_general_state, "field 'tvGeneralState'", TextView.class);
    target.ivGeneralApproved = Utils.findRequiredViewAsType(source, R.id.iv_general_approved, "field 'ivGeneralApproved'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // Double-unbind guard: target is copied to a local and the field is nulled before clearing, so
    // a second call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field releases the activity's references into the view tree; any field
    // read after this is null.
    target.mTitleBar = null;
    target.layUserAvatar = null;
    target.ivAvatar = null;
    target.layUserAuth = null;
    target.layUserInput = null;
    target.etName = null;
    target.etIdCard = null;
    target.tvUserName = null;
    target.tvName = null;
    target.tvIdCard = null;
    target.tvGender = null;
    target.layIntro = null;
    target.layApprove = null;
    target.layVolunteer = null;
    target.tvVolunteerApprove = null;
    target.tvVolunteerState = null;
    target.ivVolunteerApproved = null;
    target.layProfessional = null;
    target.tvProfessionalApprove = null;
    target.tvProfessionalState = null;
    target.ivProfessionalApproved = null;
    target.layGeneral = null;
    target.tvGeneralApprove = null;
    target.tvGeneralState = null;
    target.ivGeneralApproved = null;
  }
}
