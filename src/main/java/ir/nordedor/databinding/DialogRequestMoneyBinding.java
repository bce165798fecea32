/*
 * Binds the dialog_request_money layout's views to typed fields, covering fourteen children found
 * by id and the root itself. inflate creates the tree and calls bind. bind checks each child in
 * order and throws on the first one missing. Otherwise it passes all views to the private
 * constructor. The root is reachable both through getRoot and through the main field, which hold
 * the same object.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;

import ir.nordedor.R;

public final class DialogRequestMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final CardView cardImg;

  /**
   * A nested ConstraintLayout inside the root, separate from main and rootView.
   */
  @NonNull
  public final ConstraintLayout consItem;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView img;

  /**
   * The same object as rootView, assigned in bind without an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialRippleLayout rippleEffect;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescTitle;

  /**
   * Typed as Button, so bind fails with ClassCastException if the view with this id is not a
   * Button.
   */
  @NonNull
  public final Button tvInvite;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProfile;

  private DialogRequestMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull CardView cardImg, @NonNull ConstraintLayout consItem,
      @NonNull Guideline guideline5, @NonNull ImageView img, @NonNull ConstraintLayout main,
      @NonNull MaterialRippleLayout rippleEffect, @NonNull TextView textView12,
      @NonNull TextView tvDesc, @NonNull TextView tvDescTitle, @NonNull Button tvInvite,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvProfile) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cardImg = cardImg;
    this.consItem = consItem;
    this.guideline5 = guideline5;
    this.img = img;
    this.main = main;
    this.rippleEffect = rippleEffect;
    this.textView12 = textView12;
    this.tvDesc = tvDesc;
    this.tvDescTitle = tvDescTitle;
    this.tvInvite = tvInvite;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvProfile = tvProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller places getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent.
    // addView then attaches it on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_request_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block by break skips construction. id then holds the first child id whose
    // lookup returned null, for example R.id.img when cardImg and the earlier views exist but img
    // does not.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cardImg;
      CardView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.consItem;
      ConstraintLayout consItem = ViewBindings.findChildViewById(rootView, id);
      if (consItem == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // main is the root itself, so it needs no lookup and cannot be reported missing. If the root
      // is not a ConstraintLayout, this cast throws ClassCastException before the remaining
      // lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The rippleEffect field is bound through the id ripple_effect, whose name differs from the
      // field's.
      id = R.id.ripple_effect;
      MaterialRippleLayout rippleEffect = ViewBindings.findChildViewById(rootView, id);
      if (rippleEffect == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDescTitle;
      TextView tvDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      Button tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      // Every child has been found here. rootView is cast again, yielding the same object already
      // held by main.
      return new DialogRequestMoneyBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          cardImg, consItem, guideline5, img, main, rippleEffect, textView12, tvDesc, tvDescTitle,
          tvInvite, tvMobile, tvName, tvProfile);
    }
    // getResourceName gives the id in package:type/entry form, and only the first missing view is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
