/*
 * Binds the fields_order_type_s_only layout: a LinearLayout root with a CheckBox and, for each of
 * AreaOfWork, CraneControlResponsiblePerson and Slingers, a LinearLayout, a TextView, a
 * TextInputLayout and a TextInputEditText. The inflate overloads build the tree and pass it to
 * bind. bind resolves every child by id in alphabetical field order, casts the root for
 * llFieldsOrderTypeSOnly, and throws a NullPointerException naming the first id it cannot find.
 * The resulting binding only stores the fourteen views plus the root.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.garvevo.R;

public final class FieldsOrderTypeSOnlyBinding implements ViewBinding {
  /**
   * Top of the tree; the same object as llFieldsOrderTypeSOnly and what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkWorkNearPowerLine;

  /**
   * One of three TextInputEditText fields; the names group each with the TextInputLayout, TextView
   * and LinearLayout sharing its suffix.
   */
  @NonNull
  public final TextInputEditText etAreaOfWork;

  @NonNull
  public final TextInputEditText etCraneControlResponsiblePerson;

  @NonNull
  public final TextInputEditText etSlingers;

  @NonNull
  public final LinearLayout llAreaOfWork;

  @NonNull
  public final LinearLayout llCraneControlResponsiblePerson;

  /**
   * Not looked up by id: bind sets it to the root by cast, so it always equals rootView.
   */
  @NonNull
  public final LinearLayout llFieldsOrderTypeSOnly;

  @NonNull
  public final LinearLayout llSlingers;

  @NonNull
  public final TextInputLayout tilAreaOfWork;

  @NonNull
  public final TextInputLayout tilCraneControlResponsiblePerson;

  @NonNull
  public final TextInputLayout tilSlingers;

  @NonNull
  public final TextView tvAreaOfWork;

  @NonNull
  public final TextView tvCraneControlResponsiblePerson;

  @NonNull
  public final TextView tvSlingers;

  /**
   * Parameter order follows the field order; swapping two arguments of the same type would compile
   * but attach views to the wrong fields.
   */
  private FieldsOrderTypeSOnlyBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chkWorkNearPowerLine, @NonNull TextInputEditText etAreaOfWork,
      @NonNull TextInputEditText etCraneControlResponsiblePerson,
      @NonNull TextInputEditText etSlingers, @NonNull LinearLayout llAreaOfWork,
      @NonNull LinearLayout llCraneControlResponsiblePerson,
      @NonNull LinearLayout llFieldsOrderTypeSOnly, @NonNull LinearLayout llSlingers,
      @NonNull TextInputLayout tilAreaOfWork,
      @NonNull TextInputLayout tilCraneControlResponsiblePerson,
      @NonNull TextInputLayout tilSlingers, @NonNull TextView tvAreaOfWork,
      @NonNull TextView tvCraneControlResponsiblePerson, @NonNull TextView tvSlingers) {
    this.rootView = rootView;
    this.chkWorkNearPowerLine = chkWorkNearPowerLine;
    this.etAreaOfWork = etAreaOfWork;
    this.etCraneControlResponsiblePerson = etCraneControlResponsiblePerson;
    this.etSlingers = etSlingers;
    this.llAreaOfWork = llAreaOfWork;
    this.llCraneControlResponsiblePerson = llCraneControlResponsiblePerson;
    this.llFieldsOrderTypeSOnly = llFieldsOrderTypeSOnly;
    this.llSlingers = llSlingers;
    this.tilAreaOfWork = tilAreaOfWork;
    this.tilCraneControlResponsiblePerson = tilCraneControlResponsiblePerson;
    this.tilSlingers = tilSlingers;
    this.tvAreaOfWork = tvAreaOfWork;
    this.tvCraneControlResponsiblePerson = tvCraneControlResponsiblePerson;
    this.tvSlingers = tvSlingers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldsOrderTypeSOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldsOrderTypeSOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true with a null parent fails at the
    // add below.
    View root = inflater.inflate(R.layout.fields_order_type_s_only, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldsOrderTypeSOnlyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // id always holds the most recently tried id, so the error names the first missing view in
    // this order; if both tilSlingers and tvAreaOfWork are absent, tilSlingers is reported.
    missingId: {
      id = R.id.chkWorkNearPowerLine;
      // The return type is inferred from the variable, so a view with this id that is not a
      // CheckBox throws ClassCastException instead of reaching the null check.
      CheckBox chkWorkNearPowerLine = ViewBindings.findChildViewById(rootView, id);
      if (chkWorkNearPowerLine == null) {
        break missingId;
      }

      id = R.id.etAreaOfWork;
      TextInputEditText etAreaOfWork = ViewBindings.findChildViewById(rootView, id);
      if (etAreaOfWork == null) {
        break missingId;
      }

      id = R.id.etCraneControlResponsiblePerson;
      TextInputEditText etCraneControlResponsiblePerson = ViewBindings.findChildViewById(rootView, id);
      if (etCraneControlResponsiblePerson == null) {
        break missingId;
      }

      id = R.id.etSlingers;
      TextInputEditText etSlingers = ViewBindings.findChildViewById(rootView, id);
      if (etSlingers == null) {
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

      // The cast falls between the lookups: a root that is not a LinearLayout throws
      // ClassCastException here only if the six children before it were found; an earlier missing
      // child yields the missing-view error instead.
      LinearLayout llFieldsOrderTypeSOnly = (LinearLayout) rootView;

      id = R.id.llSlingers;
      LinearLayout llSlingers = ViewBindings.findChildViewById(rootView, id);
      if (llSlingers == null) {
        break missingId;
      }

      id = R.id.tilAreaOfWork;
      // Each TextInputLayout here is a separate required view from its TextInputEditText; both ids
      // must exist or bind throws.
      TextInputLayout tilAreaOfWork = ViewBindings.findChildViewById(rootView, id);
      if (tilAreaOfWork == null) {
        break missingId;
      }

      id = R.id.tilCraneControlResponsiblePerson;
      TextInputLayout tilCraneControlResponsiblePerson = ViewBindings.findChildViewById(rootView, id);
      if (tilCraneControlResponsiblePerson == null) {
        break missingId;
      }

      id = R.id.tilSlingers;
      TextInputLayout tilSlingers = ViewBindings.findChildViewById(rootView, id);
      if (tilSlingers == null) {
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

      // The root is cast a second time here for rootView; it is the same object already stored as
      // llFieldsOrderTypeSOnly.
      return new FieldsOrderTypeSOnlyBinding((LinearLayout) rootView, chkWorkNearPowerLine,
          etAreaOfWork, etCraneControlResponsiblePerson, etSlingers, llAreaOfWork,
          llCraneControlResponsiblePerson, llFieldsOrderTypeSOnly, llSlingers, tilAreaOfWork,
          tilCraneControlResponsiblePerson, tilSlingers, tvAreaOfWork,
          tvCraneControlResponsiblePerson, tvSlingers);
    }
    // Reached only through a break; the message carries the resource name, e.g.
    // ru.garvevo:id/etSlingers, of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
