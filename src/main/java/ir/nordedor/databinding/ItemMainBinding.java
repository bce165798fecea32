/*
 * Binds the item_main layout, a ConstraintLayout root containing a CardView, an inner
 * ConstraintLayout, an ImageView and a TextView. inflate builds the layout and passes its root to
 * bind. bind looks up each child in order and returns a binding, or throws naming the first
 * missing id. The main field and getRoot both give back the root.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.nordedor.R;

public final class ItemMainBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ConstraintLayout consItem;

  @NonNull
  public final ImageView imgItem;

  /**
   * The same object as the root, exposed as a public field as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvItem;

  private ItemMainBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardItem,
      @NonNull ConstraintLayout consItem, @NonNull ImageView imgItem,
      @NonNull ConstraintLayout main, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.consItem = consItem;
    this.imgItem = imgItem;
    this.main = main;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root. A non-null parent still supplies layout
    // params, and one is required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardItem;
      CardView cardItem = ViewBindings.findChildViewById(rootView, id);
      if (cardItem == null) {
        break missingId;
      }

      id = R.id.consItem;
      ConstraintLayout consItem = ViewBindings.findChildViewById(rootView, id);
      if (consItem == null) {
        break missingId;
      }

      id = R.id.imgItem;
      ImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      // The root is taken as main with no lookup; id still holds imgItem's id, but this step
      // cannot break out. The cast throws ClassCastException for a root that is not a
      // ConstraintLayout, before tvItem is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new ItemMainBinding((ConstraintLayout) rootView, cardItem, consItem, imgItem, main,
          tvItem);
    }
    // Reached only through a break, so id holds the first view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
