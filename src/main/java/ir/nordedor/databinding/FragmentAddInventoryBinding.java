/*
 * Gives typed, non-null access to the widgets of the fragment_add_inventory layout. A caller
 * either inflates through one of the two inflate methods, which hand the new root to bind, or
 * calls bind directly on a view it already has. bind looks up nineteen child IDs in a fixed order.
 * It either returns an instance with every field filled or throws, so no instance ever carries a
 * null widget. All references are final and set once in the private constructor, and getRoot
 * exposes the root for the caller to display or attach.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.nordedor.R;

/**
 * The binding only stores references; it sets no listeners, text or layout state on the views it
 * holds.
 */
public final class FragmentAddInventoryBinding implements ViewBinding {
  /**
   * The view given to bind, held as ConstraintLayout after the cast in bind and handed back
   * unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnproductTopup2;

  @NonNull
  public final CardView cardEtPrice;

  @NonNull
  public final CardView cardInven;

  @NonNull
  public final ConstraintLayout consPrice;

  @NonNull
  public final ConstraintLayout consWallet;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgWallet;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView tvAddInvenTitle;

  @NonNull
  public final TextView tvDescAddInven;

  @NonNull
  public final TextView tvWalletCardTitle;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there. Arguments are matched by position: many neighbours share the type
   * TextView, so swapping two of them in the call from bind would still compile while wiring the
   * wrong widgets to fields.
   */
  private FragmentAddInventoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnproductTopup2, @NonNull CardView cardEtPrice, @NonNull CardView cardInven,
      @NonNull ConstraintLayout consPrice, @NonNull ConstraintLayout consWallet,
      @NonNull EditText editText4, @NonNull Guideline guideline, @NonNull ImageView imgWallet,
      @NonNull NestedScrollView scrollView, @NonNull TextView textView54,
      @NonNull TextView textView56, @NonNull TextView textView57, @NonNull TextView textView58,
      @NonNull TextView textView59, @NonNull TextView textView60, @NonNull TextView textView61,
      @NonNull TextView tvAddInvenTitle, @NonNull TextView tvDescAddInven,
      @NonNull TextView tvWalletCardTitle) {
    this.rootView = rootView;
    this.btnproductTopup2 = btnproductTopup2;
    this.cardEtPrice = cardEtPrice;
    this.cardInven = cardInven;
    this.consPrice = consPrice;
    this.consWallet = consWallet;
    this.editText4 = editText4;
    this.guideline = guideline;
    this.imgWallet = imgWallet;
    this.scrollView = scrollView;
    this.textView54 = textView54;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.tvAddInvenTitle = tvAddInvenTitle;
    this.tvDescAddInven = tvDescAddInven;
    this.tvWalletCardTitle = tvWalletCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call; the field is never replaced after construction.
    return rootView;
  }

  @NonNull
  public static FragmentAddInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the root's
    // layout_* attributes in the XML are not applied; use the three-argument form when a container
    // is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root itself, since with true the inflater would
    // return parent and bind would search the wrong tree; the parent, if given, only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.fragment_add_inventory, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so callers
    // asking to attach must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentAddInventoryBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id naming the view that
    // was not found and jumps past the return to the throw at the end.
    missingId: {
      // Order matters for reporting: if both cardEtPrice and textView54 are absent, the check on
      // cardEtPrice fails first, so id holds R.id.cardEtPrice and that name appears in the
      // message.
      id = R.id.btnproduct_topup2;
      Button btnproductTopup2 = ViewBindings.findChildViewById(rootView, id);
      if (btnproductTopup2 == null) {
        break missingId;
      }

      id = R.id.cardEtPrice;
      CardView cardEtPrice = ViewBindings.findChildViewById(rootView, id);
      if (cardEtPrice == null) {
        break missingId;
      }

      id = R.id.card_inven;
      CardView cardInven = ViewBindings.findChildViewById(rootView, id);
      if (cardInven == null) {
        break missingId;
      }

      id = R.id.consPrice;
      ConstraintLayout consPrice = ViewBindings.findChildViewById(rootView, id);
      if (consPrice == null) {
        break missingId;
      }

      id = R.id.consWallet;
      ConstraintLayout consWallet = ViewBindings.findChildViewById(rootView, id);
      if (consWallet == null) {
        break missingId;
      }

      id = R.id.editText4;
      EditText editText4 = ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgWallet;
      ImageView imgWallet = ViewBindings.findChildViewById(rootView, id);
      if (imgWallet == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.tvAddInvenTitle;
      TextView tvAddInvenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddInvenTitle == null) {
        break missingId;
      }

      id = R.id.tvDescAddInven;
      TextView tvDescAddInven = ViewBindings.findChildViewById(rootView, id);
      if (tvDescAddInven == null) {
        break missingId;
      }

      id = R.id.tvWalletCardTitle;
      TextView tvWalletCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletCardTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; if rootView is not a ConstraintLayout
      // the cast throws ClassCastException here rather than the missing-view error.
      return new FragmentAddInventoryBinding((ConstraintLayout) rootView, btnproductTopup2,
          cardEtPrice, cardInven, consPrice, consWallet, editText4, guideline, imgWallet,
          scrollView, textView54, textView56, textView57, textView58, textView59, textView60,
          textView61, tvAddInvenTitle, tvDescAddInven, tvWalletCardTitle);
    }
    // Resources.getResourceName gives the full name in package:type/entry form, so the message
    // ends with something like :id/cardEtPrice; it throws Resources.NotFoundException if the ID
    // has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
