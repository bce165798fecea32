/*
 * Keeps typed references to the twelve named views of the fragment_authenticate_video layout:
 * three buttons, a CameraX PreviewView, a SurfaceView, a CardView, a ProgressBar, a
 * ConstraintLayout, two guidelines and two text views. inflate turns the layout into a view tree
 * and passes its root to bind, which finds every child by id before calling the private
 * constructor. A missing child stops bind with a NullPointerException naming that id. The binding
 * only holds references; nothing here starts a camera, a recording or playback.
 */
package ir.nordedor.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.nordedor.R;

public final class FragmentAuthenticateVideoBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind requires the passed root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnReRecord;

  @NonNull
  public final AppCompatButton btnRecord;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ConstraintLayout cardBaseField;

  @NonNull
  public final CardView cardProgress;

  @NonNull
  public final Guideline guideline24;

  @NonNull
  public final Guideline guideline25;

  /**
   * CameraX view type from androidx.camera.view; binding it creates no camera session.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvBase;

  @NonNull
  public final TextView tvDesc;

  /**
   * Typed as SurfaceView; the element with this id must be a SurfaceView or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SurfaceView videoView;

  /**
   * Only bind reaches this, with twelve checked views; the three button parameters share a type,
   * so their order in that call must match this list.
   */
  private FragmentAuthenticateVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnReRecord, @NonNull AppCompatButton btnRecord,
      @NonNull AppCompatButton btnSubmit, @NonNull ConstraintLayout cardBaseField,
      @NonNull CardView cardProgress, @NonNull Guideline guideline24,
      @NonNull Guideline guideline25, @NonNull PreviewView previewView,
      @NonNull ProgressBar progress, @NonNull TextView tvBase, @NonNull TextView tvDesc,
      @NonNull SurfaceView videoView) {
    this.rootView = rootView;
    this.btnReRecord = btnReRecord;
    this.btnRecord = btnRecord;
    this.btnSubmit = btnSubmit;
    this.cardBaseField = cardBaseField;
    this.cardProgress = cardProgress;
    this.guideline24 = guideline24;
    this.guideline25 = guideline25;
    this.previewView = previewView;
    this.progress = progress;
    this.tvBase = tvBase;
    this.tvDesc = tvDesc;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthenticateVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so layout params in the root's XML are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticateVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent, so bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.fragment_authenticate_video, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    // If bind throws, an already attached root stays in the parent.
    return bind(root);
  }

  /**
   * Lookups follow field order from btnReRecord to videoView. Example: if previewView is missing,
   * id equals R.id.previewView when the block exits, and progress, tvBase, tvDesc and videoView
   * are never searched.
   */
  @NonNull
  public static FragmentAuthenticateVideoBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnReRecord;
      AppCompatButton btnReRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnReRecord == null) {
        break missingId;
      }

      id = R.id.btnRecord;
      AppCompatButton btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cardBaseField;
      ConstraintLayout cardBaseField = ViewBindings.findChildViewById(rootView, id);
      if (cardBaseField == null) {
        break missingId;
      }

      id = R.id.cardProgress;
      CardView cardProgress = ViewBindings.findChildViewById(rootView, id);
      if (cardProgress == null) {
        break missingId;
      }

      id = R.id.guideline24;
      Guideline guideline24 = ViewBindings.findChildViewById(rootView, id);
      if (guideline24 == null) {
        break missingId;
      }

      id = R.id.guideline25;
      Guideline guideline25 = ViewBindings.findChildViewById(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvBase;
      TextView tvBase = ViewBindings.findChildViewById(rootView, id);
      if (tvBase == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.videoView;
      SurfaceView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentAuthenticateVideoBinding((ConstraintLayout) rootView, btnReRecord,
          btnRecord, btnSubmit, cardBaseField, cardProgress, guideline24, guideline25, previewView,
          progress, tvBase, tvDesc, videoView);
    }
    // Maps the last assigned id to its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
