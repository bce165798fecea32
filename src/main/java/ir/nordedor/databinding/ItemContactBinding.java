/*
 * Holds the root of one contact row and its eight child views as final fields, one of them a
 * CircularImageView from a third-party library. Callers get a binding from either inflate overload
 * or by calling bind on an existing row view. Every path ends in bind, which checks the ids one by
 * one in declaration order and throws with the name of the first one absent. The private
 * constructor sets the fields once, and they are never reassigned.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.nordedor.R;

/**
 * Binds item_contact: one contact row. tvProfile shows initials in place of img when there is no
 * picture.
 */
public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnArrow;

  @NonNull
  public final ConstraintLayout consItem;

  /**
   * Typed as CircularImageView, so the assignment in bind throws ClassCastException if the layout
   * puts a different view class under this id.
   */
  @NonNull
  public final CircularImageView img;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvProfile;

  private ItemContactBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnArrow,
      @NonNull ConstraintLayout consItem, @NonNull CircularImageView img,
      @NonNull TextView tvInvite, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull TextView tvOnline, @NonNull TextView tvProfile) {
    this.rootView = rootView;
    this.btnArrow = btnArrow;
    this.consItem = consItem;
    this.img = img;
    this.tvInvite = tvInvite;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvProfile = tvProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating and then calling addView keeps bind working on the row root, because an inflater
   * told to attach would return the parent instead.
   */
  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order only decides which id gets reported. If both img and tvName are missing, the block
    // breaks at img, because img is checked first.
    missingId: {
      id = R.id.btnArrow;
      ImageView btnArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnArrow == null) {
        break missingId;
      }

      id = R.id.consItem;
      ConstraintLayout consItem = ViewBindings.findChildViewById(rootView, id);
      if (consItem == null) {
        break missingId;
      }

      id = R.id.img;
      CircularImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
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

      id = R.id.tvOnline;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      // All eight lookups succeeded at this point. Casting rootView assumes the row root is a
      // ConstraintLayout.
      return new ItemContactBinding((ConstraintLayout) rootView, btnArrow, consItem, img, tvInvite,
          tvMobile, tvName, tvOnline, tvProfile);
    }
    // Converts the int id back to its resource name, so the exception text names the view instead
    // of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
