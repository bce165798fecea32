/*
 * Exposes two Buttons and the root of an empty-state layout. inflate hands off to bind, which
 * resolves btnNegativeNet and then btnPositiveNet and throws with the name of whichever is missing
 * first.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.nordedor.R;

/**
 * Binds item_notfound: the empty-list view of the wallet tab: btnNegativeNet reloads,
 * btnPositiveNet goes to services.
 */
public final class ItemNotfoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNegativeNet;

  @NonNull
  public final Button btnPositiveNet;

  /**
   * Private; bind calls it only after both buttons were found.
   */
  private ItemNotfoundBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNegativeNet,
      @NonNull Button btnPositiveNet) {
    this.rootView = rootView;
    this.btnNegativeNet = btnNegativeNet;
    this.btnPositiveNet = btnPositiveNet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotfoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotfoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params, and false keeps the returned view the inflated root
    // rather than parent.
    View root = inflater.inflate(R.layout.item_notfound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotfoundBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If btnNegativeNet is absent, id is R.id.btnNegativeNet at the throw even when btnPositiveNet
    // is present, because the second lookup never runs.
    missingId: {
      id = R.id.btnNegativeNet;
      Button btnNegativeNet = ViewBindings.findChildViewById(rootView, id);
      if (btnNegativeNet == null) {
        break missingId;
      }

      id = R.id.btnPositiveNet;
      Button btnPositiveNet = ViewBindings.findChildViewById(rootView, id);
      if (btnPositiveNet == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemNotfoundBinding((ConstraintLayout) rootView, btnNegativeNet, btnPositiveNet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
