/*
 * Binds the views of an inflated StoryActivity layout to the activity's fields, attaches click
 * listeners, and later releases them. The constructor looks up each view by id in source and casts
 * it wherever a typed field is needed. It also keeps its own references to the six clickable views
 * so that unbind can remove their listeners. unbind may run only once per binding. It clears the
 * activity's view fields, then detaches and drops each listener view.
 */
package com.rallevel.huodai;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.callbacks.StoryButtonClickListener;
import app.callbacks.StoryViewClickListener;
import app.callbacks.StoryCardClickListener;
import app.callbacks.StoryToolbarClickListener;
import app.callbacks.StoryMenuClickListener;
import app.callbacks.StoryOptionClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StoryActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  public StoryActivity target;

  /**
   * Kept only so unbind can clear the share button's listener. Until unbind, the same object is
   * also held in target.btnShare.
   */
  public View btnShareView;

  public View storyControlView;

  public View bigShareView;

  public View bigBackView;

  public View infoParentView;

  public View storyInfoView;

  /**
   * Each lookup throws if its id is missing from source; each typed lookup also throws if the view
   * is not of the given class. So the layout must contain every id used below, or construction
   * fails partway with some fields already set.
   */
  @UiThread
  public StoryActivity_ViewBinding(final StoryActivity target, View source) {
    this.target = target;

    target.viewUseful = Utils.findRequiredView(source, R.id.view_useful, "field 'viewUseful'");
    target.viewContent = Utils.findRequiredView(source, R.id.view_conetnt, "field 'viewContent'");
    View view;
    // Fetched once as a plain View and then cast, so one view object serves both the typed field
    // and the listener registration.
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
    btnShareView = view;
    // The listener receives both this binding and the activity.
    view.setOnClickListener(new StoryButtonClickListener(this, target));
    target.txStoryState = Utils.findRequiredViewAsType(source, R.id.tx_story_state, "field 'txStoryState'", TextView.class);
    target.txStoryUseful = Utils.findRequiredViewAsType(source, R.id.tx_story_userful, "field 'txStoryUseful'", TextView.class);
    target.txStoryContent = Utils.findRequiredViewAsType(source, R.id.tx_story_content, "field 'txStoryContent'", TextView.class);
    target.storyBigback = Utils.findRequiredViewAsType(source, R.id.story_bigback, "field 'storyBigback'", ImageView.class);
    target.parentContent = Utils.findRequiredViewAsType(source, R.id.parent_content, "field 'parentContent'", LinearLayout.class);
    target.txStorySource = Utils.findRequiredViewAsType(source, R.id.tx_story_re_source, "field 'txStorySource'", TextView.class);
    view = Utils.findRequiredView(source, R.id.story_control, "field 'storyControl' and method 'onClick'");
    target.storyControl = Utils.castView(view, R.id.story_control, "field 'storyControl'", ImageView.class);
    storyControlView = view;
    view.setOnClickListener(new StoryViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.big_share, "field 'bigShare' and method 'onClick'");
    target.bigShare = Utils.castView(view, R.id.big_share, "field 'bigShare'", Button.class);
    bigShareView = view;
    view.setOnClickListener(new StoryCardClickListener(this, target));
    target.floatButton = Utils.findRequiredViewAsType(source, R.id.float_button, "field 'floatButton'", ImageView.class);
    target.bigBackParent = Utils.findRequiredViewAsType(source, R.id.big_back_parent, "field 'bigBackParent'", RelativeLayout.class);
    target.storyInfoParent = Utils.findRequiredViewAsType(source, R.id.story_info_parent, "field 'storyInfoParent'", RelativeLayout.class);
    // Big back, info parent and story info get no activity field; the binding's own fields are the
    // only references kept to them here.
    view = Utils.findRequiredView(source, R.id.big_back, "method 'onClick'");
    bigBackView = view;
    view.setOnClickListener(new StoryToolbarClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.info_parent, "method 'onClick'");
    infoParentView = view;
    view.setOnClickListener(new StoryMenuClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.story_info, "method 'onClick'");
    storyInfoView = view;
    view.setOnClickListener(new StoryOptionClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    StoryActivity target = this.target;
    // Guards against double unbinding: after the first call target is null, so a repeat call
    // throws instead of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewUseful = null;
    target.viewContent = null;
    target.btnShare = null;
    target.txStoryState = null;
    target.txStoryUseful = null;
    target.txStoryContent = null;
    target.storyBigback = null;
    target.parentContent = null;
    target.txStorySource = null;
    target.storyControl = null;
    target.bigShare = null;
    target.floatButton = null;
    target.bigBackParent = null;
    target.storyInfoParent = null;

    // These six view fields are non-null here because a successfully constructed binding has
    // assigned all of them, and the guard above stops a second pass.
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    storyControlView.setOnClickListener(null);
    storyControlView = null;
    bigShareView.setOnClickListener(null);
    bigShareView = null;
    bigBackView.setOnClickListener(null);
    bigBackView = null;
    infoParentView.setOnClickListener(null);
    infoParentView = null;
    storyInfoView.setOnClickListener(null);
    storyInfoView = null;
  }
}
