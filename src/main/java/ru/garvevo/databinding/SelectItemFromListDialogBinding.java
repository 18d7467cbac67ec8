/*
 * Binds a dialog layout that holds a ListView of text items and a submit button. bind looks up
 * btnSubmit first, then lvTextStrings. Whichever is missing first sets the id reported in the
 * thrown NullPointerException. The root must be a LinearLayout.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.garvevo.R;

public final class SelectItemFromListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ListView lvTextStrings;

  private SelectItemFromListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull ListView lvTextStrings) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.lvTextStrings = lvTextStrings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectItemFromListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectItemFromListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_item_from_list_dialog, parent, false);
    // The root is added to parent only after inflating with attachToRoot false, so passing true
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectItemFromListDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.lvTextStrings;
      ListView lvTextStrings = ViewBindings.findChildViewById(rootView, id);
      if (lvTextStrings == null) {
        break missingId;
      }

      return new SelectItemFromListDialogBinding((LinearLayout) rootView, btnSubmit,
          lvTextStrings);
    }
    // id holds the lookup that broke out; if both views are absent, only btnSubmit is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
