/*
 * Gives typed access to the nineteen required child views of the dialog_pay layout plus its
 * ConstraintLayout root. The inflate overloads create the tree and delegate to bind. bind resolves
 * each child by id in field order and builds the binding through the private constructor. The
 * first missing child ends the search with an exception naming its resource. Fields are final and
 * assigned once, so a binding always reflects the tree it was built from.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.nordedor.R;

public final class DialogPayBinding implements ViewBinding {
  /**
   * Kept private; the public getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn4;

  /**
   * Declared as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider7;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView titleTrans;

  @NonNull
  public final TextView titleTrans2;

  @NonNull
  public final TextView titleTrans3;

  @NonNull
  public final TextView titleTrans4;

  @NonNull
  public final TextView titleTrans5;

  @NonNull
  public final TextView titleTrans6;

  @NonNull
  public final TextView titleTrans7;

  @NonNull
  public final TextView tvMobile2;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvRecivedAmount;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTransAmount;

  @NonNull
  public final TextView tvWageReciver;

  @NonNull
  public final TextView tvWageSender;

  /**
   * Private, so bind is the sole way to build an instance. Its arguments follow the field order,
   * which is also the lookup order in bind.
   */
  private DialogPayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn1,
      @NonNull Button btn4, @NonNull View divider7, @NonNull Guideline guideline22,
      @NonNull TextView textView73, @NonNull TextView titleTrans, @NonNull TextView titleTrans2,
      @NonNull TextView titleTrans3, @NonNull TextView titleTrans4, @NonNull TextView titleTrans5,
      @NonNull TextView titleTrans6, @NonNull TextView titleTrans7, @NonNull TextView tvMobile2,
      @NonNull TextView tvPayWay, @NonNull TextView tvRecivedAmount,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTransAmount,
      @NonNull TextView tvWageReciver, @NonNull TextView tvWageSender) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn4 = btn4;
    this.divider7 = divider7;
    this.guideline22 = guideline22;
    this.textView73 = textView73;
    this.titleTrans = titleTrans;
    this.titleTrans2 = titleTrans2;
    this.titleTrans3 = titleTrans3;
    this.titleTrans4 = titleTrans4;
    this.titleTrans5 = titleTrans5;
    this.titleTrans6 = titleTrans6;
    this.titleTrans7 = titleTrans7;
    this.tvMobile2 = tvMobile2;
    this.tvPayWay = tvPayWay;
    this.tvRecivedAmount = tvRecivedAmount;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTransAmount = tvTransAmount;
    this.tvWageReciver = tvWageReciver;
    this.tvWageSender = tvWageSender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller must add getRoot to a container
    // if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and handled by addView, so the method
    // returns a binding over the new root rather than over the parent. A true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in the order written. For example, if tvPayWay, the fourteenth child, is
    // missing, the first thirteen succeed, the break leaves id set to R.id.tvPayWay, and no later
    // child is checked.
    missingId: {
      id = R.id.btn1;
      // findChildViewById returns the match cast to the variable's type. A view that has this id
      // but a class other than Button therefore throws ClassCastException here instead of reaching
      // the error path.
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn4;
      Button btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.guideline22;
      Guideline guideline22 = ViewBindings.findChildViewById(rootView, id);
      if (guideline22 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = ViewBindings.findChildViewById(rootView, id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.titleTrans;
      TextView titleTrans = ViewBindings.findChildViewById(rootView, id);
      if (titleTrans == null) {
        break missingId;
      }

      id = R.id.titleTrans2;
      TextView titleTrans2 = ViewBindings.findChildViewById(rootView, id);
      if (titleTrans2 == null) {
        break missingId;
      }

      id = R.id.titleTrans3;
      TextView titleTrans3 = ViewBindings.findChildViewById(rootView, id);
      if (titleTrans3 == null) {
        break missingId;
      }

      id = R.id.titleTrans4;
      TextView titleTrans4 = ViewBindings.findChildViewById(rootView, id);
      if (titleTrans4 == null) {
        break missingId;
      }

      id = R.id.titleTrans5;
      TextView titleTrans5 = ViewBindings.findChildViewById(rootView, id);
      if (titleTrans5 == null) {
        break missingId;
      }

      id = R.id.titleTrans6;
      TextView titleTrans6 = ViewBindings.findChildViewById(rootView, id);
      if (titleTrans6 == null) {
        break missingId;
      }

      id = R.id.titleTrans7;
      TextView titleTrans7 = ViewBindings.findChildViewById(rootView, id);
      if (titleTrans7 == null) {
        break missingId;
      }

      id = R.id.tvMobile2;
      TextView tvMobile2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile2 == null) {
        break missingId;
      }

      id = R.id.tvPayWay;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tvRecivedAmount;
      TextView tvRecivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecivedAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tvTransAmount;
      TextView tvTransAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransAmount == null) {
        break missingId;
      }

      id = R.id.tvWageReciver;
      TextView tvWageReciver = ViewBindings.findChildViewById(rootView, id);
      if (tvWageReciver == null) {
        break missingId;
      }

      id = R.id.tvWageSender;
      TextView tvWageSender = ViewBindings.findChildViewById(rootView, id);
      if (tvWageSender == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views. The root cast throws
      // ClassCastException if the given view is not a ConstraintLayout.
      return new DialogPayBinding((ConstraintLayout) rootView, btn1, btn4, divider7, guideline22,
          textView73, titleTrans, titleTrans2, titleTrans3, titleTrans4, titleTrans5, titleTrans6,
          titleTrans7, tvMobile2, tvPayWay, tvRecivedAmount, tvTotalPrice, tvTransAmount,
          tvWageReciver, tvWageSender);
    }
    // Converts the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException names the resource in package:type/entry form, for example
    // "ir.nordedor:id/tvWageSender".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
