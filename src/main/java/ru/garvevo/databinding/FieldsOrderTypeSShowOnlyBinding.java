/*
 * Binds the views of the fields_order_type_s_show_only layout to typed fields, so callers can
 * reach them without repeated lookups. Either inflate builds the layout and passes its root to
 * bind, or bind is called on a root inflated elsewhere. bind resolves each required child by ID
 * and throws a NullPointerException naming the first ID it cannot find. The root view also serves
 * as llOrderTypeFields.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.garvevo.R;

public final class FieldsOrderTypeSShowOnlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkWorkNearPowerLine;

  @NonNull
  public final LinearLayout llAreaOfWork;

  @NonNull
  public final LinearLayout llCraneControlResponsiblePerson;

  /**
   * This is the same object as the root view; bind assigns it from the root rather than looking it
   * up as a child.
   */
  @NonNull
  public final LinearLayout llOrderTypeFields;

  @NonNull
  public final LinearLayout llSlingers;

  @NonNull
  public final TextView tvAreaOfWork;

  @NonNull
  public final TextView tvCraneControlResponsiblePerson;

  @NonNull
  public final TextView tvSlingers;

  private FieldsOrderTypeSShowOnlyBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chkWorkNearPowerLine, @NonNull LinearLayout llAreaOfWork,
      @NonNull LinearLayout llCraneControlResponsiblePerson,
      @NonNull LinearLayout llOrderTypeFields, @NonNull LinearLayout llSlingers,
      @NonNull TextView tvAreaOfWork, @NonNull TextView tvCraneControlResponsiblePerson,
      @NonNull TextView tvSlingers) {
    this.rootView = rootView;
    this.chkWorkNearPowerLine = chkWorkNearPowerLine;
    this.llAreaOfWork = llAreaOfWork;
    this.llCraneControlResponsiblePerson = llCraneControlResponsiblePerson;
    this.llOrderTypeFields = llOrderTypeFields;
    this.llSlingers = llSlingers;
    this.tvAreaOfWork = tvAreaOfWork;
    this.tvCraneControlResponsiblePerson = tvCraneControlResponsiblePerson;
    this.tvSlingers = tvSlingers;
  }

  /**
   * Returns the LinearLayout the binding was built from, which is the view to add to a parent or
   * set as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldsOrderTypeSShowOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so the parent only supplies layout
   * parameters and the addView below does the attaching. If attachToParent is true, parent must be
   * non-null or addView throws.
   */
  @NonNull
  public static FieldsOrderTypeSShowOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fields_order_type_s_show_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in a fixed order, and the first null result leaves the labeled block
   * with id still holding that view's ID. A root that is not a LinearLayout passes the lookups but
   * fails with a ClassCastException at the casts.
   */
  @NonNull
  public static FieldsOrderTypeSShowOnlyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.chkWorkNearPowerLine;
      CheckBox chkWorkNearPowerLine = ViewBindings.findChildViewById(rootView, id);
      if (chkWorkNearPowerLine == null) {
        break missingId;
      }

      id = R.id.llAreaOfWork;
      LinearLayout llAreaOfWork = ViewBindings.findChildViewById(rootView, id);
      if (llAreaOfWork == null) {
        break missingId;
      }

      id = R.id.llCraneControlResponsiblePerson;
      LinearLayout llCraneControlResponsiblePerson = ViewBindings.findChildViewById(rootView, id);
      if (llCraneControlResponsiblePerson == null) {
        break missingId;
      }

      // No lookup is done here, because the root itself is this LinearLayout and cannot be
      // missing.
      LinearLayout llOrderTypeFields = (LinearLayout) rootView;

      id = R.id.llSlingers;
      LinearLayout llSlingers = ViewBindings.findChildViewById(rootView, id);
      if (llSlingers == null) {
        break missingId;
      }

      id = R.id.tvAreaOfWork;
      TextView tvAreaOfWork = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaOfWork == null) {
        break missingId;
      }

      id = R.id.tvCraneControlResponsiblePerson;
      TextView tvCraneControlResponsiblePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCraneControlResponsiblePerson == null) {
        break missingId;
      }

      id = R.id.tvSlingers;
      TextView tvSlingers = ViewBindings.findChildViewById(rootView, id);
      if (tvSlingers == null) {
        break missingId;
      }

      return new FieldsOrderTypeSShowOnlyBinding((LinearLayout) rootView, chkWorkNearPowerLine,
          llAreaOfWork, llCraneControlResponsiblePerson, llOrderTypeFields, llSlingers,
          tvAreaOfWork, tvCraneControlResponsiblePerson, tvSlingers);
    }
    // This is reached only through a break, so id names the failed lookup. If llSlingers were
    // absent, for example, getResourceName would produce a name like ru.garvevo:id/llSlingers for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
