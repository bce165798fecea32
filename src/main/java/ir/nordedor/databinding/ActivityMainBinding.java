/*
 * Binds the views of the activity_main layout to typed fields, so callers can reach them without
 * repeated id lookups. Both inflate overloads inflate the layout and end in bind, and bind can
 * also be given a root inflated elsewhere. bind looks up every required view under the root in a
 * fixed order and throws on the first one absent, so a returned instance has every field filled.
 * Two fields hold nested bindings built from included views rather than the raw views.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.nordedor.R;

public final class ActivityMainBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frmGoldWallet;

  @NonNull
  public final FrameLayout frmProfile;

  @NonNull
  public final FrameLayout frmServices;

  @NonNull
  public final FrameLayout frmWallet;

  @NonNull
  public final ToolbarBinding include;

  @NonNull
  public final ListView listView;

  @NonNull
  public final NavHeaderMenuBinding someIdIfNeeded;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each field is non-null
   * for the life of the instance.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout frmGoldWallet, @NonNull FrameLayout frmProfile,
      @NonNull FrameLayout frmServices, @NonNull FrameLayout frmWallet,
      @NonNull ToolbarBinding include, @NonNull ListView listView,
      @NonNull NavHeaderMenuBinding someIdIfNeeded) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.drawerLayout = drawerLayout;
    this.frmGoldWallet = frmGoldWallet;
    this.frmProfile = frmProfile;
    this.frmServices = frmServices;
    this.frmWallet = frmWallet;
    this.include = include;
    this.listView = listView;
    this.someIdIfNeeded = someIdIfNeeded;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout attributes take effect only once it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent; addView below does the attaching, and a true attachToParent with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_navigation;
      // The search covers the root's descendants, not the root itself; a view of another type
      // under this id raises ClassCastException here instead of the missing-view exception.
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.frmGoldWallet;
      FrameLayout frmGoldWallet = ViewBindings.findChildViewById(rootView, id);
      if (frmGoldWallet == null) {
        break missingId;
      }

      id = R.id.frmProfile;
      FrameLayout frmProfile = ViewBindings.findChildViewById(rootView, id);
      if (frmProfile == null) {
        break missingId;
      }

      id = R.id.frmServices;
      FrameLayout frmServices = ViewBindings.findChildViewById(rootView, id);
      if (frmServices == null) {
        break missingId;
      }

      id = R.id.frmWallet;
      FrameLayout frmWallet = ViewBindings.findChildViewById(rootView, id);
      if (frmWallet == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The toolbar field keeps this nested binding, not the raw included view.
      ToolbarBinding binding_include = ToolbarBinding.bind(include);

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.some_id_if_needed;
      View someIdIfNeeded = ViewBindings.findChildViewById(rootView, id);
      if (someIdIfNeeded == null) {
        break missingId;
      }
      // As with include, only the nested binding built from this view is stored.
      NavHeaderMenuBinding binding_someIdIfNeeded = NavHeaderMenuBinding.bind(someIdIfNeeded);

      // The root is cast last, so a root that is not a ConstraintLayout fails only after every
      // child lookup has passed.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigation, drawerLayout,
          frmGoldWallet, frmProfile, frmServices, frmWallet, binding_include, listView,
          binding_someIdIfNeeded);
    }
    // The message carries the full resource name, such as "Missing required view with ID:
    // ir.nordedor:id/listView".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so neither inflate nor bind declares it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
