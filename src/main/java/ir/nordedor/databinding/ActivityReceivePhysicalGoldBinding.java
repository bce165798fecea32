/*
 * Turns the request layout into one object that holds its root and ten child views as final
 * fields, so screen code reads them directly instead of calling findViewById. Both inflate
 * overloads end in bind. bind looks up each view by id in a fixed order, and it either builds the
 * binding or throws with the name of the first id it could not find. A binding holds no other
 * state, and its fields never change after the private constructor sets them.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.nordedor.R;

/**
 * Binds activity_receive_physical_gold: the physical gold delivery request.
 */
public final class ActivityReceivePhysicalGoldBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout consDelivery;

  @NonNull
  public final EditText edGrams;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGoldFee;

  @NonNull
  public final TextView tvGoldReceived;

  @NonNull
  public final TextView tvGrams;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private so that bind is the only way to build an instance, which means every field was found
   * and is non-null.
   */
  private ActivityReceivePhysicalGoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnContinue,
      @NonNull ConstraintLayout consDelivery, @NonNull EditText edGrams,
      @NonNull TextView tvDelivery, @NonNull TextView tvGold, @NonNull TextView tvGoldFee,
      @NonNull TextView tvGoldReceived, @NonNull TextView tvGrams, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.consDelivery = consDelivery;
    this.edGrams = edGrams;
    this.tvDelivery = tvDelivery;
    this.tvGold = tvGold;
    this.tvGoldFee = tvGoldFee;
    this.tvGoldReceived = tvGoldReceived;
    this.tvGrams = tvGrams;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceivePhysicalGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until it is added to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivePhysicalGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that parent type.
    // Passing false keeps the call returning the inflated root rather than parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.activity_receive_physical_gold, parent, false);
    if (attachToParent) {
      // Attaching happens here by hand after inflation, so a true flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivePhysicalGoldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id it is about to look up before the lookup, so after a break id still
    // holds the one that failed. If btnBack and btnContinue resolve but consDelivery does not, id
    // is R.id.consDelivery at the throw.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.consDelivery;
      ConstraintLayout consDelivery = ViewBindings.findChildViewById(rootView, id);
      if (consDelivery == null) {
        break missingId;
      }

      id = R.id.edGrams;
      EditText edGrams = ViewBindings.findChildViewById(rootView, id);
      if (edGrams == null) {
        break missingId;
      }

      id = R.id.tvDelivery;
      TextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivery == null) {
        break missingId;
      }

      id = R.id.tvGold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvGoldFee;
      TextView tvGoldFee = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldFee == null) {
        break missingId;
      }

      id = R.id.tvGoldReceived;
      TextView tvGoldReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldReceived == null) {
        break missingId;
      }

      id = R.id.tvGrams;
      TextView tvGrams = ViewBindings.findChildViewById(rootView, id);
      if (tvGrams == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view. The cast throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new ActivityReceivePhysicalGoldBinding((ConstraintLayout) rootView, btnBack,
          btnContinue, consDelivery, edGrams, tvDelivery, tvGold, tvGoldFee, tvGoldReceived,
          tvGrams, tvPrice);
    }
    // getResourceName turns the numeric id into its package:type/entry form, ending for example in
    // id/consDelivery, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
