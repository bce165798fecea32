/*
 * Gives typed, non-null references to the seven child views of the fragment_gift layout plus its
 * ConstraintLayout root. The inflate overloads inflate the layout and pass the result to bind.
 * bind looks up each child ID in turn and either returns a binding or throws naming the first ID
 * not found. The fields are final and set once, in the private constructor that only bind calls.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.nordedor.R;

public final class FragmentGiftBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts it only after every child lookup
   * has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btncopy;

  @NonNull
  public final CardView cardCopy;

  @NonNull
  public final RecyclerView recItem;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvGoldUnit;

  private FragmentGiftBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnShare,
      @NonNull Button btncopy, @NonNull CardView cardCopy, @NonNull RecyclerView recItem,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvCode,
      @NonNull TextView tvGoldUnit) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.btncopy = btncopy;
    this.cardCopy = cardCopy;
    this.recItem = recItem;
    this.scrollView = scrollView;
    this.tvCode = tvCode;
    this.tvGoldUnit = tvGoldUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of layout from the given {@link LayoutInflater}.
   */
  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of layout from the given {@link LayoutInflater} into the given {@link
   * ViewGroup}. When {@code attachToParent} is true, the inflated layout will be attached to {@code
   * parent}.
   */
  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than parent, and bind must
    // receive that root. The addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view, throwing if a required child view is missing.
   */
  @NonNull
  public static FragmentGiftBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this labeled block skips the return and lands on the throw below, with id
    // holding the ID of the first absent view.
    missingId: {
      id = R.id.btnShare;
      // The local's declared type sets the generic result type, so a view with this ID but another
      // class fails here with ClassCastException rather than the missing-view error.
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btncopy;
      Button btncopy = ViewBindings.findChildViewById(rootView, id);
      if (btncopy == null) {
        break missingId;
      }

      id = R.id.card_copy;
      CardView cardCopy = ViewBindings.findChildViewById(rootView, id);
      if (cardCopy == null) {
        break missingId;
      }

      id = R.id.recItem;
      RecyclerView recItem = ViewBindings.findChildViewById(rootView, id);
      if (recItem == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvGoldUnit;
      TextView tvGoldUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldUnit == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails only here, after all seven lookups, with
      // ClassCastException.
      return new FragmentGiftBinding((ConstraintLayout) rootView, btnShare, btncopy, cardCopy,
          recItem, scrollView, tvCode, tvGoldUnit);
    }
    // Example: with btnShare and btncopy found but card_copy absent, id is R.id.card_copy and the
    // message names that entry alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
