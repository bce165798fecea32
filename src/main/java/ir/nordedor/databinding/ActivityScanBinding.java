/*
 * Binds the scan screen's layout, R.layout.activity_scan, holding its button and ZXingScannerView
 * as final fields with the root ConstraintLayout behind getRoot. Both views must be found by bind
 * or it throws with the missing ID's name.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.nordedor.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btncode;

  /**
   * The scanner view is only referenced here; starting or stopping the camera is left to whoever
   * holds this binding.
   */
  @NonNull
  public final ZXingScannerView scanner;

  private ActivityScanBinding(@NonNull ConstraintLayout rootView, @NonNull Button btncode,
      @NonNull ZXingScannerView scanner) {
    this.rootView = rootView;
    this.btncode = btncode;
    this.scanner = scanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that this layout's root is what reaches bind; addView below
    // attaches it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btncode is looked up before scanner, so if both are missing the error names btncode.
    missingId: {
      id = R.id.btncode;
      Button btncode = ViewBindings.findChildViewById(rootView, id);
      if (btncode == null) {
        break missingId;
      }

      id = R.id.scanner;
      ZXingScannerView scanner = ViewBindings.findChildViewById(rootView, id);
      if (scanner == null) {
        break missingId;
      }

      // Both views exist here; the root must still be a ConstraintLayout or the cast throws.
      return new ActivityScanBinding((ConstraintLayout) rootView, btncode, scanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
