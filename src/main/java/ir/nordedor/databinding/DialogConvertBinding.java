/*
 * Binds the thirteen children of the dialog_convert layout to typed fields. inflate creates the
 * tree without attaching it, adds it to the parent only on request, then calls bind. bind looks
 * each id up in turn and calls the private constructor once all thirteen are found. Otherwise it
 * throws, naming the first absent id.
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

/**
 * Instances hold view references only. A second inflate gives a second tree and binding, and
 * neither binding sees changes to the other's views.
 */
public final class DialogConvertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn4;

  /**
   * Declared as plain View, so the lookup accepts any widget class under this id.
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

  /**
   * Field names mirror the ids bind looks up. Renaming an id in the layout means changing both the
   * R.id reference in bind and this field, or bind stops compiling.
   */
  @NonNull
  public final TextView tvRecivedAmount;

  @NonNull
  public final TextView tvTransAmount;

  @NonNull
  public final TextView tvWageReciver;

  @NonNull
  public final TextView tvWageSender;

  /**
   * Stores references only. Nulls cannot reach it, because bind is its only caller and checks each
   * one first.
   */
  private DialogConvertBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn1,
                               @NonNull Button btn4, @NonNull View divider7,
                               @NonNull Guideline guideline22, @NonNull TextView textView73,
                               @NonNull TextView titleTrans, @NonNull TextView titleTrans2,
                               @NonNull TextView titleTrans3, @NonNull TextView titleTrans4,
                               @NonNull TextView tvRecivedAmount, @NonNull TextView tvTransAmount,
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
    this.tvRecivedAmount = tvRecivedAmount;
    this.tvTransAmount = tvTransAmount;
    this.tvWageReciver = tvWageReciver;
    this.tvWageSender = tvWageSender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to resolve against. Callers that
   * need them should use the three-argument form with a parent.
   */
  @NonNull
  public static DialogConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConvertBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root rather than the parent. The
    // explicit addView below then performs any attaching.
    View root = inflater.inflate(R.layout.dialog_convert, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConvertBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Example: if tvTransAmount is the only missing child, the ten lookups before it succeed and
    // id becomes R.id.tvTransAmount. The break then skips the last two lookups and the
    // constructor.
    missingId: {
      id = R.id.btn1;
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

      id = R.id.tvRecivedAmount;
      TextView tvRecivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRecivedAmount == null) {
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

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogConvertBinding((ConstraintLayout) rootView, btn1, btn4, divider7,
              guideline22, textView73, titleTrans, titleTrans2, titleTrans3, titleTrans4,
              tvRecivedAmount, tvTransAmount, tvWageReciver, tvWageSender);
    }
    // Converts the id held at the break into its full resource name. An id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
