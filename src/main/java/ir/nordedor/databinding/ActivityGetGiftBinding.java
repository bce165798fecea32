/*
 * Binds the activity_get_gift layout, whose root is a RelativeLayout holding a FrameLayout for
 * fragments, a back button and a RelativeLayout toolbar. inflate creates the tree and passes it to
 * bind. bind resolves the three ids in order and throws NullPointerException naming the first one
 * it cannot find.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.nordedor.R;

public final class ActivityGetGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentHolder;

  @NonNull
  public final ImageButton imgBack;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * The root and the toolbar are both RelativeLayouts; the root comes first, so swapping them in a
   * call still compiles.
   */
  private ActivityGetGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentHolder, @NonNull ImageButton imgBack,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.fragmentHolder = fragmentHolder;
    this.imgBack = imgBack;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed RelativeLayout to match the layout's root, unlike the ConstraintLayout roots of the
    // other screen bindings.
    return rootView;
  }

  @NonNull
  public static ActivityGetGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind always starts from this layout's root.
    View root = inflater.inflate(R.layout.activity_get_gift, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetGiftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The id fragment_holder keeps its underscore; the field fragmentHolder drops it.
      id = R.id.fragment_holder;
      FrameLayout fragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHolder == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageButton imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or ClassCastException is
      // thrown.
      return new ActivityGetGiftBinding((RelativeLayout) rootView, fragmentHolder, imgBack,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
