/*
 * Holds typed references to the map location picker's views: the back, location and submit buttons
 * and the map itself. inflate creates the layout and hands its root to bind. bind finds the four
 * views in order and returns a binding only when all of them exist; otherwise it throws with the
 * first missing id.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.neshan.mapsdk.MapView;

import ir.nordedor.R;

/**
 * Binds activity_map: the map location picker.
 */
public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnLoc;

  @NonNull
  public final Button btnSubmit;

  /**
   * The Neshan SDK map view, held with its own type so callers can use its map methods.
   */
  @NonNull
  public final MapView map;

  private ActivityMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnLoc, @NonNull Button btnSubmit, @NonNull MapView map) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLoc = btnLoc;
    this.btnSubmit = btnSubmit;
    this.map = map;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so root is the new layout; a requested attach follows and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnLoc;
      ImageButton btnLoc = ViewBindings.findChildViewById(rootView, id);
      if (btnLoc == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.map;
      // A view with the map id that is not a MapView fails this assignment with
      // ClassCastException.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      return new ActivityMapBinding((ConstraintLayout) rootView, btnBack, btnLoc, btnSubmit, map);
    }
    // id still holds the value of the failed lookup; getResourceName gives its package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
