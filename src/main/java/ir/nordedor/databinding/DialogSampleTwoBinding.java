/*
 * Wraps the dialog_sample_two layout with typed references to eight required children and its
 * ConstraintLayout root. The inflate overloads create the tree and pass the root to bind. bind
 * looks up each child by id and builds the binding only when all are present. The first missing
 * child causes an exception naming its resource.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import ir.nordedor.R;

public final class DialogSampleTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  /**
   * The two dividers are plain Views, so any view class with these ids passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final MaterialRippleLayout rippleEffect;

  /**
   * Bound through the id ripple_effect_2; the first ripple field uses ripple_effect.
   */
  @NonNull
  public final MaterialRippleLayout rippleEffect2;

  @NonNull
  public final TextView tvDescAccName;

  @NonNull
  public final TextView tvTitle;

  private DialogSampleTwoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNegative,
      @NonNull Button btnPositive, @NonNull View divider, @NonNull View divider2,
      @NonNull MaterialRippleLayout rippleEffect, @NonNull MaterialRippleLayout rippleEffect2,
      @NonNull TextView tvDescAccName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.divider = divider;
    this.divider2 = divider2;
    this.rippleEffect = rippleEffect;
    this.rippleEffect2 = rippleEffect2;
    this.tvDescAccName = tvDescAccName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSampleTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSampleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so bind receives the new root. A
    // true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_sample_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSampleTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result breaks here with id still holding that lookup's id. For example, if divider2
    // is absent, btnNegative, btnPositive and divider are found and R.id.divider2 is reported.
    missingId: {
      id = R.id.btnNegative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ripple_effect;
      MaterialRippleLayout rippleEffect = ViewBindings.findChildViewById(rootView, id);
      if (rippleEffect == null) {
        break missingId;
      }

      id = R.id.ripple_effect_2;
      MaterialRippleLayout rippleEffect2 = ViewBindings.findChildViewById(rootView, id);
      if (rippleEffect2 == null) {
        break missingId;
      }

      id = R.id.tvDescAccName;
      TextView tvDescAccName = ViewBindings.findChildViewById(rootView, id);
      if (tvDescAccName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a ConstraintLayout.
      return new DialogSampleTwoBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
          divider, divider2, rippleEffect, rippleEffect2, tvDescAccName, tvTitle);
    }
    // Names only the first missing view, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
