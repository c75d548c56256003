/*
 * Binds a UserInfoActivity's views from a source view. Each required id is looked up, cast and
 * stored into the activity's field. Five clickable views get ButterKnife's debouncing click
 * listener, and every one forwards to the activity's single onViewClicked, which must tell them
 * apart by the clicked view. Those five views are also kept in this object's own fields so that
 * unbind can detach their listeners. unbind works only once; a second call throws
 * IllegalStateException.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qsystem.xianglongtuoyundriver.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so null here means the bindings were already released.
   */
  private UserInfoActivity target;

  /**
   * The five view fields below are kept only for unbind. modifyNameView and modifyPhoneView have
   * no matching activity field, so these fields are the only references this class keeps to those
   * two views.
   */
  private View avatarView;

  private View updateAvatarView;

  private View saveAvatarView;

  private View modifyNameView;

  private View modifyPhoneView;

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that includes the description string when the layout
    // has no view with this id.
    view = Utils.findRequiredView(source, R.id.avatar_iv, "field 'avatarIv' and method 'onViewClicked'");
    target.avatarIv = Utils.castView(view, R.id.avatar_iv, "field 'avatarIv'", ImageView.class);
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next five views are stored as fields only and get no click listener.
    target.originLl = Utils.findRequiredViewAsType(source, R.id.origin_ll, "field 'originLl'", LinearLayout.class);
    target.updateAvatarLl = Utils.findRequiredViewAsType(source, R.id.update_avatar_ll, "field 'updateAvatarLl'", LinearLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.modify_name_tv, "field 'nameTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.updateAvatarIv = Utils.findRequiredViewAsType(source, R.id.update_avatar_iv, "field 'updateAvatarIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.update_avatar_tv, "field 'updateAvatarTv' and method 'onViewClicked'");
    target.updateAvatarTv = Utils.castView(view, R.id.update_avatar_tv, "field 'updateAvatarTv'", TextView.class);
    updateAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_update_avatar_tv, "field 'saveAvatarTv' and method 'onViewClicked'");
    target.saveAvatarTv = Utils.castView(view, R.id.save_update_avatar_tv, "field 'saveAvatarTv'", TextView.class);
    saveAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name and phone rows are bound only for clicks, so the activity receives no field for
    // them.
    view = Utils.findRequiredView(source, R.id.modify_name_ll, "method 'onViewClicked'");
    modifyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_phone_ll, "method 'onViewClicked'");
    modifyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // Reading target into a local and clearing the field first makes a repeated unbind fail fast
    // instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarIv = null;
    target.originLl = null;
    target.updateAvatarLl = null;
    target.nameTv = null;
    target.phoneTv = null;
    target.updateAvatarIv = null;
    target.updateAvatarTv = null;
    target.saveAvatarTv = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the released activity.
    avatarView.setOnClickListener(null);
    avatarView = null;
    updateAvatarView.setOnClickListener(null);
    updateAvatarView = null;
    saveAvatarView.setOnClickListener(null);
    saveAvatarView = null;
    modifyNameView.setOnClickListener(null);
    modifyNameView = null;
    modifyPhoneView.setOnClickListener(null);
    modifyPhoneView = null;
  }
}
