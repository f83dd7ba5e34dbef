/*
 * Gives typed access to the views of the calendar_view_fragment layout: a calendar widget, a
 * recycler list, buttons, text fields and containers. Callers get an instance from one of the
 * static inflate or bind methods, all of which pass this layout's id to ViewDataBinding.
 * ViewDataBinding builds the concrete binding, which finds each view and hands it to the protected
 * constructor. From then on, each public field points at the same view for the life of the
 * binding.
 */
package com.mimeza.goalcountdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mimeza.goalcountdown.R;
import com.haibin.calendarview.CalendarView;

public abstract class CalendarViewFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so a binding never switches to
   * another view tree.
   */
  @NonNull
  public final ImageView btAdd;

  @NonNull
  public final RelativeLayout btLeft;

  @NonNull
  public final RelativeLayout btRight;

  @NonNull
  public final LinearLayout btToOld;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout todayView;

  @NonNull
  public final LinearLayout viewLL;

  @NonNull
  public final TextView yearText;

  /**
   * Parameters come in alphabetical field order, not layout order, so a subclass must pass each
   * found view in the matching position.
   */
  protected CalendarViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btAdd, RelativeLayout btLeft, RelativeLayout btRight, LinearLayout btToOld,
      CalendarView calendarView, RecyclerView recyclerView, TextView time, TextView title,
      LinearLayout todayView, LinearLayout viewLL, TextView yearText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.btToOld = btToOld;
    this.calendarView = calendarView;
    this.recyclerView = recyclerView;
    this.time = time;
    this.title = title;
    this.todayView = todayView;
    this.viewLL = viewLL;
    this.yearText = yearText;
  }

  @NonNull
  public static CalendarViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and otherwise behaves exactly like the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarViewFragmentBinding>inflateInternal(inflater, R.layout.calendar_view_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<CalendarViewFragmentBinding>inflateInternal(inflater, R.layout.calendar_view_fragment, null, false, component);
  }

  @NonNull
  public static CalendarViewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarViewFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding; the cast relies on the view having been inflated
    // from calendar_view_fragment.
    return (CalendarViewFragmentBinding)bind(component, view, R.layout.calendar_view_fragment);
  }
}
