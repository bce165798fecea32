/*
 * Holds typed references to the views of the SMS code screen: a back button, edit-mobile and
 * resend texts, the PinView for the code, a description and a timer text. inflate creates the
 * layout and hands its root to bind. bind looks up the six views in order and either returns the
 * binding or throws, naming the first missing id.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;

import ir.nordedor.R;

/**
 * Binds activity_login_verify: the SMS code screen.
 */
public final class ActivityLoginVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * btnEditMobile and btnResend are TextViews in the layout, so they are looked up and held as
   * TextView.
   */
  @NonNull
  public final TextView btnEditMobile;

  @NonNull
  public final TextView btnResend;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvTimer;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityLoginVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull TextView btnEditMobile, @NonNull TextView btnResend,
      @NonNull PinView pinView, @NonNull TextView tvDesc1, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEditMobile = btnEditMobile;
    this.btnResend = btnResend;
    this.pinView = pinView;
    this.tvDesc1 = tvDesc1;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so root is the new layout; the optional attach follows and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginVerifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnEditMobile;
      TextView btnEditMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditMobile == null) {
        break missingId;
      }

      id = R.id.btnResend;
      TextView btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.pinView;
      // A view with this id of another class fails this assignment with ClassCastException instead
      // of reaching the missing-view error.
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only after all six lookups have found their views.
      return new ActivityLoginVerifyBinding((ConstraintLayout) rootView, btnBack, btnEditMobile,
          btnResend, pinView, tvDesc1, tvTimer);
    }
    // getResourceName gives the failed id in package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
