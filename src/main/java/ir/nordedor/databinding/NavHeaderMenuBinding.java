/*
 * Gives typed access to the six views of the nav_header_menu layout: a QR code button, a circular
 * profile image and four text views. inflate creates the tree from the layout and hands its root
 * to bind. bind looks up each view by id in field order, so a layout missing several of them
 * reports only the first missing one. The fields are final and set once in the private
 * constructor, so a binding always refers to the view tree it was built from.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.nordedor.R;

/**
 * Binds nav_header_menu: the drawer header (NavigationDrawer reads the same ids by findViewById).
 */
public final class NavHeaderMenuBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; it is the view a caller attaches to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnQrCode;

  @NonNull
  public final CircularImageView imgProfile;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvWallet;

  private NavHeaderMenuBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnQrCode,
      @NonNull CircularImageView imgProfile, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvPoint, @NonNull TextView tvWallet) {
    this.rootView = rootView;
    this.btnQrCode = btnQrCode;
    this.imgProfile = imgProfile;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvWallet = tvWallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater does not attach, so a given parent only shapes the
    // root's layout parameters. The explicit addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.nav_header_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnQrCode;
      ImageButton btnQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnQrCode == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      // CircularImageView comes from an outside library, and the lookup's generic return type lets
      // it be assigned here without a cast.
      CircularImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvWallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; with any other root it throws
      // ClassCastException.
      return new NavHeaderMenuBinding((ConstraintLayout) rootView, btnQrCode, imgProfile, tvMobile,
          tvName, tvPoint, tvWallet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
