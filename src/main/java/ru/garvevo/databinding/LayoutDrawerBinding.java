/*
 * Gives typed access to the views of the layout_drawer layout, built either by inflating that
 * layout or by binding a view tree that is already inflated. Both inflate overloads create the
 * tree and pass its root to bind. bind casts the root to DrawerLayout, looks up each required
 * child by ID, and either returns a binding holding them or throws an exception that names the
 * first ID it could not find. The fields are final and set once by the private constructor, so a
 * binding holds the views that existed when bind ran.
 */
package ru.garvevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import ru.garvevo.R;

@SuppressWarnings("all")
public final class LayoutDrawerBinding implements ViewBinding {
  /**
   * Holds the same object as drawerLayout, because bind passes the cast root for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView tvAppVersion;

  private LayoutDrawerBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navView, @NonNull TextView tvAppVersion) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false, so parent only supplies layout parameters.
    // Attaching is done below, which means parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerBinding bind(@NonNull View rootView) {
    // The root itself is the drawer. A root of any other type fails here with ClassCastException,
    // before any child is looked up.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    // id is reassigned before each lookup, so after a break it still holds the ID of the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      return new LayoutDrawerBinding((DrawerLayout) rootView, drawerLayout, navView, tvAppVersion);
    }
    // Turns the integer ID into its resource name, so the message names the view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
