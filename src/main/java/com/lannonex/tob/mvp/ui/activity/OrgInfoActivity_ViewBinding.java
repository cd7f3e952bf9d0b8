/*
 * Fills the view fields of an OrgInfoActivity from its layout and clears them again later. The
 * one-argument constructor uses the window's decor view as the search root and passes it to the
 * two-argument constructor. That constructor looks up each id and casts the view to the field's
 * declared type. unbind may run only once after binding: it drops its own reference to the
 * activity first, then nulls every field it set, so the activity holds no views after teardown.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.TitleBar;

public class OrgInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private OrgInfoActivity target;

  @UiThread
  public OrgInfoActivity_ViewBinding(OrgInfoActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's content view can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrgInfoActivity_ViewBinding(OrgInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    target.tvOrgCode = Utils.findRequiredViewAsType(source, R.id.tv_org_code, "field 'tvOrgCode'", TextView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    target.tvStuffNum = Utils.findRequiredViewAsType(source, R.id.tv_stuff_num, "field 'tvStuffNum'", TextView.class);
    target.tvContactPerson = Utils.findRequiredViewAsType(source, R.id.tv_contact_person, "field 'tvContactPerson'", TextView.class);
    target.tvContactMobile = Utils.findRequiredViewAsType(source, R.id.tv_contact_mobile, "field 'tvContactMobile'", TextView.class);
    target.tvOrgAddress = Utils.findRequiredViewAsType(source, R.id.tv_org_address, "field 'tvOrgAddress'", TextView.class);
    target.ivBusinessLicence = Utils.findRequiredViewAsType(source, R.id.iv_business_licence, "field 'ivBusinessLicence'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrgInfoActivity target = this.target;
    // A repeated unbind fails with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.tvOrgCode = null;
    target.tvOrgName = null;
    target.tvStuffNum = null;
    target.tvContactPerson = null;
    target.tvContactMobile = null;
    target.tvOrgAddress = null;
    target.ivBusinessLicence = null;
  }
}
