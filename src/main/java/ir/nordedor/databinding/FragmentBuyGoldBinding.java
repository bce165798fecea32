/*
 * Turns the fragment_buy_gold layout into an object whose final fields hold its views. inflate
 * creates the tree, bind finds thirteen required children by id in a fixed order, and the private
 * constructor stores them. The first missing id aborts binding with a NullPointerException that
 * names it, so no instance ever has a null field.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.nordedor.R;

public final class FragmentBuyGoldBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. It is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  /**
   * The TextInputLayout fields and the edit fields are separate lookups, and the binding does not
   * check that one sits inside another.
   */
  @NonNull
  public final TextInputLayout cardGoldField;

  @NonNull
  public final TextInputLayout cardPriceField;

  /**
   * A ConstraintLayout distinct from rootView. Its type comes from the lookup, while only rootView
   * is cast explicitly.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextInputEditText etGold;

  @NonNull
  public final TextInputEditText etPrice;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommissionTitle;

  @NonNull
  public final TextView tvIncreaseWallet;

  @NonNull
  public final TextView tvTitleGold;

  /**
   * tvUnit is an AutoCompleteTextView, so it accepts typed text and can show suggestions from an
   * adapter, unlike the plain TextView fields.
   */
  @NonNull
  public final AutoCompleteTextView tvUnit;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextInputLayout unitField;

  /**
   * bind is the only caller, and it passes each argument only after a null check.
   */
  private FragmentBuyGoldBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull TextInputLayout cardGoldField, @NonNull TextInputLayout cardPriceField,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TextInputEditText etGold,
      @NonNull TextInputEditText etPrice, @NonNull TextView tvCommission,
      @NonNull TextView tvCommissionTitle, @NonNull TextView tvIncreaseWallet,
      @NonNull TextView tvTitleGold, @NonNull AutoCompleteTextView tvUnit,
      @NonNull TextView tvWallet, @NonNull TextInputLayout unitField) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cardGoldField = cardGoldField;
    this.cardPriceField = cardPriceField;
    this.constraintLayout2 = constraintLayout2;
    this.etGold = etGold;
    this.etPrice = etPrice;
    this.tvCommission = tvCommission;
    this.tvCommissionTitle = tvCommissionTitle;
    this.tvIncreaseWallet = tvIncreaseWallet;
    this.tvTitleGold = tvTitleGold;
    this.tvUnit = tvUnit;
    this.tvWallet = tvWallet;
    this.unitField = unitField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent to build layout params from and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout's own top view. With attachToRoot
    // true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.fragment_buy_gold, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyGoldBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tvUnit is missing but the views before it exist, the first ten lookups succeed
    // and id is left at R.id.tvUnit. tvWallet and unitField are never looked up, and the message
    // names tvUnit.
    missingId: {
      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cardGoldField;
      TextInputLayout cardGoldField = ViewBindings.findChildViewById(rootView, id);
      if (cardGoldField == null) {
        break missingId;
      }

      id = R.id.cardPriceField;
      TextInputLayout cardPriceField = ViewBindings.findChildViewById(rootView, id);
      if (cardPriceField == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.etGold;
      TextInputEditText etGold = ViewBindings.findChildViewById(rootView, id);
      if (etGold == null) {
        break missingId;
      }

      id = R.id.etPrice;
      TextInputEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvCommissionTitle;
      TextView tvCommissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionTitle == null) {
        break missingId;
      }

      id = R.id.tvIncreaseWallet;
      TextView tvIncreaseWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseWallet == null) {
        break missingId;
      }

      id = R.id.tvTitleGold;
      TextView tvTitleGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGold == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      AutoCompleteTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvWallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.unitField;
      TextInputLayout unitField = ViewBindings.findChildViewById(rootView, id);
      if (unitField == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view. The root cast can still fail with
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentBuyGoldBinding((ConstraintLayout) rootView, btnPay, cardGoldField,
          cardPriceField, constraintLayout2, etGold, etPrice, tvCommission, tvCommissionTitle,
          tvIncreaseWallet, tvTitleGold, tvUnit, tvWallet, unitField);
    }
    // Runs only after a break, with id still set to the missing view's id. The message carries its
    // resource name, such as "ir.nordedor:id/tvUnit".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here leaves no binding object, so a caller that catches it has no fields to reach
    // the inflated views through.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
