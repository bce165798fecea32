/*
 * Binds the item_gold_receive_request layout, a ConstraintLayout root holding a ripple wrapper, a
 * divider and six text views. inflate builds the layout and passes its root to bind. bind fetches
 * each child in order and returns a filled instance, or throws naming the first id it could not
 * find. The main field is the root itself, so the root is reachable both through main and through
 * getRoot.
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

import com.balysv.materialripple.MaterialRippleLayout;

import ir.nordedor.R;

public final class ItemGoldReceiveRequestBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consItem;

  /**
   * Typed as plain View, so any view class in the layout satisfies the lookup; only its presence
   * is checked.
   */
  @NonNull
  public final View divider;

  /**
   * The same object as rootView. Unlike the other fields it is never looked up, so it can never be
   * the reason bind fails.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Bound from the id ripple_effect; the field name is that id in camel case.
   */
  @NonNull
  public final MaterialRippleLayout rippleEffect;

  @NonNull
  public final TextView tvDescReceiver;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleGold;

  @NonNull
  public final TextView tvTitleTime;

  private ItemGoldReceiveRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consItem, @NonNull View divider, @NonNull ConstraintLayout main,
      @NonNull MaterialRippleLayout rippleEffect, @NonNull TextView tvDescReceiver,
      @NonNull TextView tvGold, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTitleGold, @NonNull TextView tvTitleTime) {
    this.rootView = rootView;
    this.consItem = consItem;
    this.divider = divider;
    this.main = main;
    this.rippleEffect = rippleEffect;
    this.tvDescReceiver = tvDescReceiver;
    this.tvGold = tvGold;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitleGold = tvTitleGold;
    this.tvTitleTime = tvTitleTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldReceiveRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldReceiveRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets the inflater size the root from the parent's
    // layout params while still returning the root itself. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_gold_receive_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldReceiveRequestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.consItem;
      ConstraintLayout consItem = ViewBindings.findChildViewById(rootView, id);
      if (consItem == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root becomes main with no lookup and no change to id, so this step cannot break out. A
      // root of another class throws ClassCastException here, before ripple_effect is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.ripple_effect;
      MaterialRippleLayout rippleEffect = ViewBindings.findChildViewById(rootView, id);
      if (rippleEffect == null) {
        break missingId;
      }

      id = R.id.tvDescReceiver;
      TextView tvDescReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvDescReceiver == null) {
        break missingId;
      }

      id = R.id.tvGold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitleGold;
      TextView tvTitleGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGold == null) {
        break missingId;
      }

      id = R.id.tvTitleTime;
      TextView tvTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTime == null) {
        break missingId;
      }

      return new ItemGoldReceiveRequestBinding((ConstraintLayout) rootView, consItem, divider, main,
          rippleEffect, tvDescReceiver, tvGold, tvStatus, tvTime, tvTitleGold, tvTitleTime);
    }
    // Builds the message from the full resource name of the missing id, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
