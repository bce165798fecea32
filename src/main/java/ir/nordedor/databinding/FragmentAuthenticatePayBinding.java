/*
 * Gives typed, direct access to the views of the fragment_authenticate_pay layout, so callers
 * reach its two buttons, three constraint containers and five text views without repeated lookups.
 * Instances come only from the static factories. inflate builds the tree from the layout and
 * passes its root to bind, which finds each required child by id and then calls the private
 * constructor. If any child is absent, bind throws a NullPointerException naming that id instead
 * of returning a partly filled binding. All fields are final, so a binding stays tied to the one
 * tree it was built from.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.nordedor.R;

public final class FragmentAuthenticatePayBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatButton btnPayment;

  @NonNull
  public final ConstraintLayout cardPriceField;

  @NonNull
  public final ConstraintLayout consNotice;

  @NonNull
  public final ConstraintLayout consOperation;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescOp;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitleOp;

  /**
   * Called only from bind after all ten lookups succeed; several parameters share a type, so an
   * argument swapped in that call would still compile.
   */
  private FragmentAuthenticatePayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatButton btnPayment,
      @NonNull ConstraintLayout cardPriceField, @NonNull ConstraintLayout consNotice,
      @NonNull ConstraintLayout consOperation, @NonNull TextView tvDesc, @NonNull TextView tvDescOp,
      @NonNull TextView tvNotice, @NonNull TextView tvPrice, @NonNull TextView tvTitleOp) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnPayment = btnPayment;
    this.cardPriceField = cardPriceField;
    this.consNotice = consNotice;
    this.consOperation = consOperation;
    this.tvDesc = tvDesc;
    this.tvDescOp = tvDescOp;
    this.tvNotice = tvNotice;
    this.tvPrice = tvPrice;
    this.tvTitleOp = tvTitleOp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthenticatePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticatePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because with attachment it would return the parent, and
    // bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.fragment_authenticate_pay, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since this line dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in field order and stops at the first missing one, so the error names only
   * that id. Example: with btnConfirm found and btnPayment absent, id holds R.id.btnPayment when
   * the block exits, and the later ids are never looked up.
   */
  @NonNull
  public static FragmentAuthenticatePayBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnPayment;
      AppCompatButton btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.cardPriceField;
      ConstraintLayout cardPriceField = ViewBindings.findChildViewById(rootView, id);
      if (cardPriceField == null) {
        break missingId;
      }

      id = R.id.consNotice;
      ConstraintLayout consNotice = ViewBindings.findChildViewById(rootView, id);
      if (consNotice == null) {
        break missingId;
      }

      id = R.id.consOperation;
      ConstraintLayout consOperation = ViewBindings.findChildViewById(rootView, id);
      if (consOperation == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDescOp;
      TextView tvDescOp = ViewBindings.findChildViewById(rootView, id);
      if (tvDescOp == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitleOp;
      TextView tvTitleOp = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOp == null) {
        break missingId;
      }

      return new FragmentAuthenticatePayBinding((ConstraintLayout) rootView, btnConfirm,
          btnPayment, cardPriceField, consNotice, consOperation, tvDesc, tvDescOp, tvNotice,
          tvPrice, tvTitleOp);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
