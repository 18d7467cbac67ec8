/*
 * Gives typed access to the views of the limits layout: two month arrow images, a horizontal month
 * picker, a pie chart and a planned-amount text. inflate creates the view tree and passes its root
 * to bind. bind finds each required child by ID in a fixed order and returns a binding once every
 * lookup succeeds. If a child is absent, bind stops at the first gap and throws a
 * NullPointerException that names that view's resource. The root LinearLayout is exposed twice: as
 * getRoot() and as llLimits.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.wefika.horizontalpicker.HorizontalPicker;

import ru.garvevo.R;

@SuppressWarnings("all")
public final class LimitsBinding implements ViewBinding {
  /**
   * The same object as llLimits. Both are the root passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMonthMinusDown;

  @NonNull
  public final ImageView ivMonthPlusDown;

  @NonNull
  public final LinearLayout llLimits;

  @NonNull
  public final HorizontalPicker monthPicker;

  @NonNull
  public final PieChart pieChartLimits;

  @NonNull
  public final TextView tvPlannedAmount;

  private LimitsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMonthMinusDown,
      @NonNull ImageView ivMonthPlusDown, @NonNull LinearLayout llLimits,
      @NonNull HorizontalPicker monthPicker, @NonNull PieChart pieChartLimits,
      @NonNull TextView tvPlannedAmount) {
    this.rootView = rootView;
    this.ivMonthMinusDown = ivMonthMinusDown;
    this.ivMonthPlusDown = ivMonthPlusDown;
    this.llLimits = llLimits;
    this.monthPicker = monthPicker;
    this.pieChartLimits = pieChartLimits;
    this.tvPlannedAmount = tvPlannedAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters while inflating. Attaching happens explicitly
    // afterwards, so passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.limits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the exception after the block can name whichever view was
    // missing.
    int id;
    missingId: {
      id = R.id.ivMonthMinusDown;
      ImageView ivMonthMinusDown = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthMinusDown == null) {
        break missingId;
      }

      id = R.id.ivMonthPlusDown;
      ImageView ivMonthPlusDown = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthPlusDown == null) {
        break missingId;
      }

      // llLimits is not searched for, because it is the root itself. The cast runs only after both
      // arrow lookups succeed, so a root of the wrong type surfaces as ClassCastException at this
      // point.
      LinearLayout llLimits = (LinearLayout) rootView;

      id = R.id.monthPicker;
      HorizontalPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.pieChartLimits;
      PieChart pieChartLimits = ViewBindings.findChildViewById(rootView, id);
      if (pieChartLimits == null) {
        break missingId;
      }

      id = R.id.tvPlannedAmount;
      TextView tvPlannedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlannedAmount == null) {
        break missingId;
      }

      return new LimitsBinding((LinearLayout) rootView, ivMonthMinusDown, ivMonthPlusDown, llLimits,
          monthPicker, pieChartLimits, tvPlannedAmount);
    }
    // This point is reached only through a break. id then holds the first missing view in lookup
    // order, and getResourceName converts it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
