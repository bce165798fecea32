/*
 * Gives typed access to the six children of the dialog_barcode layout. inflate builds the tree and
 * hands its root to bind, which finds each child by id and builds the binding only when all are
 * present. The root must be a ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.nordedor.R;

public final class DialogBarcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn4;

  /**
   * Held as TextView, so the layout may use any TextView subclass under this id. Methods of a
   * subclass need a cast by the caller.
   */
  @NonNull
  public final TextView editText13;

  @NonNull
  public final TextView editText8;

  @NonNull
  public final Guideline guideline22;

  @NonNull
  public final ImageView imageView22;

  private DialogBarcodeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn1,
                               @NonNull Button btn4, @NonNull TextView editText13,
                               @NonNull TextView editText8, @NonNull Guideline guideline22,
                               @NonNull ImageView imageView22) {
    // Only bind calls this constructor, after checking each reference, so no field is ever null.
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn4 = btn4;
    this.editText13 = editText13;
    this.editText8 = editText8;
    this.guideline22 = guideline22;
    this.imageView22 = imageView22;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBarcodeBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root, which bind casts. attachToParent
    // true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBarcodeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run in the order shown. If both btn1 and imageView22 are missing, the message names
    // btn1, the first one tried, and the later lookups never run.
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

      id = R.id.editText13;
      TextView editText13 = ViewBindings.findChildViewById(rootView, id);
      if (editText13 == null) {
        break missingId;
      }

      id = R.id.editText8;
      TextView editText8 = ViewBindings.findChildViewById(rootView, id);
      if (editText8 == null) {
        break missingId;
      }

      id = R.id.guideline22;
      Guideline guideline22 = ViewBindings.findChildViewById(rootView, id);
      if (guideline22 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      // The root cast is checked only here, after every child is found. A non-ConstraintLayout
      // root fails with ClassCastException, not the missing-view message.
      return new DialogBarcodeBinding((ConstraintLayout) rootView, btn1, btn4, editText13, editText8,
              guideline22, imageView22);
    }
    // The message carries the full resource name of whatever id was held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
