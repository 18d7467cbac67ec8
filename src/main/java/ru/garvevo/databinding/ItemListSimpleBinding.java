/*
 * Binds the item_list_simple row: a LinearLayout root holding one required Button. Both inflate
 * overloads produce the view tree and pass it to bind. bind returns a binding only when the button
 * is present and otherwise throws a NullPointerException with its resource name.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.garvevo.R;

public final class ItemListSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only child the binding keeps, and it is always non-null in a returned instance.
   */
  @NonNull
  public final Button btnItemName;

  private ItemListSimpleBinding(@NonNull LinearLayout rootView, @NonNull Button btnItemName) {
    this.rootView = rootView;
    this.btnItemName = btnItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent; it stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_list_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListSimpleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A layout without this button exits the block here, and the error below names btnItemName.
      id = R.id.btnItemName;
      Button btnItemName = ViewBindings.findChildViewById(rootView, id);
      if (btnItemName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the lookup
      // succeeds.
      return new ItemListSimpleBinding((LinearLayout) rootView, btnItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
