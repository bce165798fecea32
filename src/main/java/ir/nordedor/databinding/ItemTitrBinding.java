/*
 * Gives typed access to the item_titr layout, whose root must be a ConstraintLayout holding one
 * text view with id tvTitr. inflate builds the tree and passes its root to bind, which finds
 * tvTitr or throws a NullPointerException naming the missing id.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.nordedor.R;

/**
 * Binds item_titr: a section title row of the contact list.
 */
public final class ItemTitrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitr;

  private ItemTitrBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitr) {
    this.rootView = rootView;
    this.tvTitr = tvTitr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. The root is added to it by hand when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_titr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitrBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvTitr;
      TextView tvTitr = ViewBindings.findChildViewById(rootView, id);
      if (tvTitr == null) {
        break missingId;
      }

      return new ItemTitrBinding((ConstraintLayout) rootView, tvTitr);
    }
    // Reached only after the break, so id is R.id.tvTitr, and getResourceName turns it into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
