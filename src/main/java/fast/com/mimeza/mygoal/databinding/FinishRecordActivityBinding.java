/*
 * Holds typed references to the four views of the finish_record_activity layout and offers static
 * factories that either inflate that layout or attach to a view tree that already exists. Each
 * inflate and bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to its component-taking twin. So the layout id is named only in the three
 * terminal calls, and a change of layout needs editing in just those places. The concrete object
 * handed back comes from the data binding library, not from this class.
 */
package fast.com.mimeza.mygoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fast.com.mimeza.mygoal.R;

/**
 * Views of finish_record_activity: the recorded video and its save and share buttons.
 */
public abstract class FinishRecordActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btBack;

  @NonNull
  public final TextView btSave;

  @NonNull
  public final TextView btShare;

  @NonNull
  public final VideoView videoView;

  /**
   * The root view and the local field count go straight to ViewDataBinding. The four views are
   * stored in final fields, so they cannot be replaced after construction.
   */
  protected FinishRecordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btBack, TextView btSave, TextView btShare, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btSave = btSave;
    this.btShare = btShare;
    this.videoView = videoView;
  }

  @NonNull
  public static FinishRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters to the inflated hierarchy;
    // with true, the hierarchy is also added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinishRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overload is marked deprecated, yet the non-deprecated overloads above route through it
    // with the default component.
    return ViewDataBinding.<FinishRecordActivityBinding>inflateInternal(inflater, R.layout.finish_record_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FinishRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinishRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached and without
    // parent-derived layout parameters; the caller must add it somewhere itself.
    return ViewDataBinding.<FinishRecordActivityBinding>inflateInternal(inflater, R.layout.finish_record_activity, null, false, component);
  }

  @NonNull
  public static FinishRecordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinishRecordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a hierarchy inflated from
    // finish_record_activity.
    return (FinishRecordActivityBinding)bind(component, view, R.layout.finish_record_activity);
  }
}
