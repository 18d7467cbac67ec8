/*
 * Binds the dialog_address_selection layout to its address suggestion ListView and search
 * SearchView, under a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * resolves the two children by id in a set order, throws a NullPointerException naming the first
 * missing one, and otherwise wraps them with the root.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.garvevo.R;

public final class DialogAddressSelectionBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; no public field points at it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvAddressesSuggestion;

  @NonNull
  public final SearchView svAddressSearch;

  private DialogAddressSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvAddressesSuggestion, @NonNull SearchView svAddressSearch) {
    this.rootView = rootView;
    this.lvAddressesSuggestion = lvAddressesSuggestion;
    this.svAddressSearch = svAddressSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachToParent true with a null parent fails at the
    // add below.
    View root = inflater.inflate(R.layout.dialog_address_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Checked first, so if both ids are missing the error names lvAddressesSuggestion.
      id = R.id.lvAddressesSuggestion;
      ListView lvAddressesSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (lvAddressesSuggestion == null) {
        break missingId;
      }

      id = R.id.svAddressSearch;
      // The variable's type picks the cast, so a view with this id that is not an appcompat
      // SearchView throws ClassCastException.
      SearchView svAddressSearch = ViewBindings.findChildViewById(rootView, id);
      if (svAddressSearch == null) {
        break missingId;
      }

      // The root is cast here only, so a root that is not a LinearLayout throws ClassCastException
      // after both children are found.
      return new DialogAddressSelectionBinding((LinearLayout) rootView, lvAddressesSuggestion,
          svAddressSearch);
    }
    // Reached only by break; id still holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
