/*
 * Binds VoiceTipSettingsActivity's toolbar and voice-tip switch from a view tree and clears them
 * in unbind. The one-argument constructor searches the activity's decor view. A missing or
 * mistyped view throws, with the field name in the message.
 */
package com.lannonex.tob.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannonex.tob.R;
import com.lannonex.tob.commonsdk.widget.TitleBar;

public class VoiceTipSettingsActivity_ViewBinding implements Unbinder {
  private VoiceTipSettingsActivity target;

  @UiThread
  public VoiceTipSettingsActivity_ViewBinding(VoiceTipSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceTipSettingsActivity_ViewBinding(VoiceTipSettingsActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitleBar'", TitleBar.class);
    target.switchVoiceTip = Utils.findRequiredViewAsType(source, R.id.switch_voice_tip, "field 'switchVoiceTip'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceTipSettingsActivity target = this.target;
    // unbind works only once: target is nulled first, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.switchVoiceTip = null;
  }
}
