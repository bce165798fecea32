/*
 * Builds typed references to the twelve required child views of the R.layout.fragment_sell_gold
 * layout. inflate creates the tree and passes its root to bind, which looks up each id in a fixed
 * order and passes the views to the private constructor. The first missing id ends the lookups
 * with a NullPointerException naming that resource.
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

/**
 * Instances come only from bind, because the constructor is private. The fields are final and
 * never reassigned.
 */
public final class FragmentSellGoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final TextInputLayout cardGoldField;

  @NonNull
  public final TextInputLayout cardPriceField;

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
  public final TextView tvGold;

  @NonNull
  public final TextView tvTitleGold;

  @NonNull
  public final AutoCompleteTextView tvUnit;

  @NonNull
  public final TextInputLayout unitField;

  private FragmentSellGoldBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull TextInputLayout cardGoldField, @NonNull TextInputLayout cardPriceField,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TextInputEditText etGold,
      @NonNull TextInputEditText etPrice, @NonNull TextView tvCommission,
      @NonNull TextView tvCommissionTitle, @NonNull TextView tvGold, @NonNull TextView tvTitleGold,
      @NonNull AutoCompleteTextView tvUnit, @NonNull TextInputLayout unitField) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cardGoldField = cardGoldField;
    this.cardPriceField = cardPriceField;
    this.constraintLayout2 = constraintLayout2;
    this.etGold = etGold;
    this.etPrice = etPrice;
    this.tvCommission = tvCommission;
    this.tvCommissionTitle = tvCommissionTitle;
    this.tvGold = tvGold;
    this.tvTitleGold = tvTitleGold;
    this.tvUnit = tvUnit;
    this.unitField = unitField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the check below, so bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_sell_gold, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellGoldBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id left at the failing resource. The
    // constructor call is reached only after all twelve lookups succeed.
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

      id = R.id.tvGold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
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

      id = R.id.unitField;
      TextInputLayout unitField = ViewBindings.findChildViewById(rootView, id);
      if (unitField == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentSellGoldBinding((ConstraintLayout) rootView, btnPay, cardGoldField,
          cardPriceField, constraintLayout2, etGold, etPrice, tvCommission, tvCommissionTitle, tvGold,
          tvTitleGold, tvUnit, unitField);
    }
    // Example: if etPrice is missing, id equals R.id.etPrice at the break, and the message reads
    // "Missing required view with ID: " followed by a name of the form package:id/etPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
