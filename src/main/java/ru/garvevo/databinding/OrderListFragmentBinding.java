/*
 * Gives typed access to the order list screen: the list, the add button, the bottom bar, a search
 * view with its container and close control, and a count label, all under a CoordinatorLayout
 * root. The inflate methods build the layout and pass its root to bind. bind resolves all seven
 * ids in a fixed order before calling the private constructor, so a binding never holds a null
 * view. A missing id stops the lookup with a NullPointerException that names it.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.garvevo.R;

public final class OrderListFragmentBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to that type, so the layout's top
   * element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabNewOrder;

  @NonNull
  public final FrameLayout flBtnCloseSearchView;

  /**
   * The search view and its close control are reached through separate fields. Nothing here links
   * them, so showing, hiding or closing the search row is left to the code that uses this binding.
   */
  @NonNull
  public final LinearLayout llOrderSearchView;

  @NonNull
  public final BottomAppBar ordersBottomAppBar;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final SearchView svOrderNumber;

  @NonNull
  public final TextView tvOrdersCount;

  private OrderListFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabNewOrder, @NonNull FrameLayout flBtnCloseSearchView,
      @NonNull LinearLayout llOrderSearchView, @NonNull BottomAppBar ordersBottomAppBar,
      @NonNull RecyclerView rvOrderList, @NonNull SearchView svOrderNumber,
      @NonNull TextView tvOrdersCount) {
    this.rootView = rootView;
    this.fabNewOrder = fabNewOrder;
    this.flBtnCloseSearchView = flBtnCloseSearchView;
    this.llOrderSearchView = llOrderSearchView;
    this.ordersBottomAppBar = ordersBottomAppBar;
    this.rvOrderList = rvOrderList;
    this.svOrderNumber = svOrderNumber;
    this.tvOrdersCount = tvOrdersCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return OrderListFragmentBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the next step with addView, so
    // the value handed to bind is the inflated root and never the parent, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.order_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return OrderListFragmentBinding.bind(root);
  }

  @NonNull
  public static OrderListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break skips the constructor and lands on the error code after the block. Because id is
    // set before each lookup, it names the view that failed, for example svOrderNumber when
    // everything up to rvOrderList was found.
    missingId: {
      id = R.id.fabNewOrder;
      FloatingActionButton fabNewOrder = ViewBindings.findChildViewById(rootView, id);
      if (fabNewOrder == null) {
        break missingId;
      }

      id = R.id.flBtnCloseSearchView;
      FrameLayout flBtnCloseSearchView = ViewBindings.findChildViewById(rootView, id);
      if (flBtnCloseSearchView == null) {
        break missingId;
      }

      id = R.id.llOrderSearchView;
      LinearLayout llOrderSearchView = ViewBindings.findChildViewById(rootView, id);
      if (llOrderSearchView == null) {
        break missingId;
      }

      id = R.id.ordersBottomAppBar;
      BottomAppBar ordersBottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (ordersBottomAppBar == null) {
        break missingId;
      }

      id = R.id.rvOrderList;
      RecyclerView rvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderList == null) {
        break missingId;
      }

      id = R.id.svOrderNumber;
      SearchView svOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (svOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrdersCount;
      TextView tvOrdersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdersCount == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. A root that is not a CoordinatorLayout fails
      // here with ClassCastException rather than with the missing-id message.
      return new OrderListFragmentBinding((CoordinatorLayout) rootView, fabNewOrder,
          flBtnCloseSearchView, llOrderSearchView, ordersBottomAppBar, rvOrderList, svOrderNumber,
          tvOrdersCount);
    }
    // getResourceName gives the id's full name in package:type/entry form. Only the first missing
    // view is named, since lookup halts at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
