/*
 * Gives typed, non-null access to the five widgets of the fragment_authenticate_bank_card layout:
 * one AppCompatButton, a TextInputLayout, a TextInputEditText and two TextViews. Either inflate
 * method creates the tree and calls bind. bind looks up each ID in order and constructs the
 * binding only if all five are found, otherwise throwing with the name of the first absent one.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.nordedor.R;

public final class FragmentAuthenticateBankCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final TextInputLayout cardField;

  @NonNull
  public final TextInputEditText etCard;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private; the two TextView parameters tvBankName and tvDesc are told apart only by position.
   */
  private FragmentAuthenticateBankCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPay, @NonNull TextInputLayout cardField,
      @NonNull TextInputEditText etCard, @NonNull TextView tvBankName, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cardField = cardField;
    this.etCard = etCard;
    this.tvBankName = tvBankName;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthenticateBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false), so the root is neither attached nor given
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticateBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_authenticate_bank_card, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthenticateBankCardBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // id is updated before every lookup, so a break names the failed view, e.g. R.id.etCard if
    // btnPay and cardField were found but etCard was not.
    missingId: {
      id = R.id.btnPay;
      AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cardField;
      TextInputLayout cardField = ViewBindings.findChildViewById(rootView, id);
      if (cardField == null) {
        break missingId;
      }

      id = R.id.etCard;
      TextInputEditText etCard = ViewBindings.findChildViewById(rootView, id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // All five views were found; a root that is not a ConstraintLayout still fails this cast
      // with ClassCastException.
      return new FragmentAuthenticateBankCardBinding((ConstraintLayout) rootView, btnPay, cardField,
          etCard, tvBankName, tvDesc);
    }
    // Converts the numeric ID into its package:id/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
