/*
 * Binds the list-selection dialog layout: a gray toolbar held as its own nested binding, plus a
 * RecyclerView. inflate builds the layout and hands it to bind. bind finds the toolbar first and
 * then the list, and throws a NullPointerException naming the first one it cannot find.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.garvevo.R;

public final class SelectFromListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarGrayBinding lToolbarGray;

  @NonNull
  public final RecyclerView rvSelectFromList;

  private SelectFromListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarGrayBinding lToolbarGray, @NonNull RecyclerView rvSelectFromList) {
    this.rootView = rootView;
    this.lToolbarGray = lToolbarGray;
    this.rvSelectFromList = rvSelectFromList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectFromListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFromListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_from_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFromListDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lToolbarGray;
      View lToolbarGray = ViewBindings.findChildViewById(rootView, id);
      if (lToolbarGray == null) {
        break missingId;
      }
      // The toolbar view is only checked for presence here. It is passed to
      // ToolbarGrayBinding.bind before the list is searched, so that nested binding is built
      // first.
      ToolbarGrayBinding binding_lToolbarGray = ToolbarGrayBinding.bind(lToolbarGray);

      id = R.id.rvSelectFromList;
      RecyclerView rvSelectFromList = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectFromList == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type fails this cast.
      return new SelectFromListDialogBinding((LinearLayout) rootView, binding_lToolbarGray,
          rvSelectFromList);
    }
    // id still holds whichever of the two ids broke out, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
