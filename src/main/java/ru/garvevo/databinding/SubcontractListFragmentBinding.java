/*
 * Binds the subcontract list fragment. A CoordinatorLayout root holds a search area, a
 * close-button container, the subcontract RecyclerView, an empty-list label, a count label and a
 * bottom app bar. inflate builds the view tree, and bind collects the seven children by id,
 * failing on the first one absent. The class only keeps references; showing, hiding and filling
 * these views is left to callers.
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

import ru.garvevo.R;

public final class SubcontractListFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout flBtnCloseSearchView;

  @NonNull
  public final LinearLayout llSubcontractSearchView;

  @NonNull
  public final RecyclerView rvSubcontractList;

  @NonNull
  public final BottomAppBar subcontractsBottomAppBar;

  /**
   * This is the appcompat SearchView, not the platform class. The generic lookup casts to this
   * type on assignment, so a layout using the platform SearchView under this id throws
   * ClassCastException.
   */
  @NonNull
  public final SearchView svSubcontractNumber;

  /**
   * tvListIsEmpty and tvSubcontractsCount are plain TextViews; nothing here links their text to
   * the list's contents.
   */
  @NonNull
  public final TextView tvListIsEmpty;

  @NonNull
  public final TextView tvSubcontractsCount;

  private SubcontractListFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout flBtnCloseSearchView, @NonNull LinearLayout llSubcontractSearchView,
      @NonNull RecyclerView rvSubcontractList, @NonNull BottomAppBar subcontractsBottomAppBar,
      @NonNull SearchView svSubcontractNumber, @NonNull TextView tvListIsEmpty,
      @NonNull TextView tvSubcontractsCount) {
    this.rootView = rootView;
    this.flBtnCloseSearchView = flBtnCloseSearchView;
    this.llSubcontractSearchView = llSubcontractSearchView;
    this.rvSubcontractList = rvSubcontractList;
    this.subcontractsBottomAppBar = subcontractsBottomAppBar;
    this.svSubcontractNumber = svSubcontractNumber;
    this.tvListIsEmpty = tvListIsEmpty;
    this.tvSubcontractsCount = tvSubcontractsCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubcontractListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the CoordinatorLayout root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubcontractListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself. Attaching to a
    // non-null parent happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.subcontract_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubcontractListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from flBtnCloseSearchView to tvSubcontractsCount, and the first
    // one returning null ends the search.
    missingId: {
      id = R.id.flBtnCloseSearchView;
      FrameLayout flBtnCloseSearchView = ViewBindings.findChildViewById(rootView, id);
      if (flBtnCloseSearchView == null) {
        break missingId;
      }

      id = R.id.llSubcontractSearchView;
      LinearLayout llSubcontractSearchView = ViewBindings.findChildViewById(rootView, id);
      if (llSubcontractSearchView == null) {
        break missingId;
      }

      id = R.id.rvSubcontractList;
      RecyclerView rvSubcontractList = ViewBindings.findChildViewById(rootView, id);
      if (rvSubcontractList == null) {
        break missingId;
      }

      id = R.id.subcontractsBottomAppBar;
      // The result is cast to the Material BottomAppBar, so a different class under this id fails
      // at this assignment.
      BottomAppBar subcontractsBottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (subcontractsBottomAppBar == null) {
        break missingId;
      }

      id = R.id.svSubcontractNumber;
      SearchView svSubcontractNumber = ViewBindings.findChildViewById(rootView, id);
      if (svSubcontractNumber == null) {
        break missingId;
      }

      id = R.id.tvListIsEmpty;
      TextView tvListIsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvListIsEmpty == null) {
        break missingId;
      }

      id = R.id.tvSubcontractsCount;
      TextView tvSubcontractsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubcontractsCount == null) {
        break missingId;
      }

      // Requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new SubcontractListFragmentBinding((CoordinatorLayout) rootView,
          flBtnCloseSearchView, llSubcontractSearchView, rvSubcontractList,
          subcontractsBottomAppBar, svSubcontractNumber, tvListIsEmpty, tvSubcontractsCount);
    }
    // The message carries the full resource name of the first missing id. For example, if only
    // tvListIsEmpty is absent, it ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
