/*
 * Binds the placeholder layout item_gift_card_shimmer, whose ConstraintLayout root has a single
 * required FrameLayout child. inflate builds the layout and hands its root to bind, which looks up
 * that one child and either returns the binding or throws naming the missing id.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.nordedor.R;

public final class ItemGiftCardShimmerBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the consItem id like the gift card item, but here the view is a FrameLayout, so the
   * fields of that name in the two bindings differ in type.
   */
  @NonNull
  public final FrameLayout consItem;

  private ItemGiftCardShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout consItem) {
    this.rootView = rootView;
    this.consItem = consItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftCardShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftCardShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind expects; attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_gift_card_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftCardShimmerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.consItem;
      FrameLayout consItem = ViewBindings.findChildViewById(rootView, id);
      if (consItem == null) {
        break missingId;
      }

      return new ItemGiftCardShimmerBinding((ConstraintLayout) rootView, consItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
