package jalrafen.gc9gc9gg.databinding;

import app.zoom.DaudPreviewView;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the enter screen: continue, close, delete and reset controls, a progress text
 * and a DaudPreviewView.
 */
public abstract class EnterViewBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView resetImage;

  @NonNull
  public final DaudPreviewView svgView;

  @NonNull
  public final TextView processText;

  static {
    // DEFAULT_VALUE is always 0, set once in this static block.
    DEFAULT_VALUE = 0;
  }

  public EnterViewBinding(Object _bindingComponent, View _root,
      Button continueButton, ImageView closeImage, ImageView deleteImage, ImageView resetImage,
      DaudPreviewView svgView, TextView processText) {
    // No local fields are observed, so the implementation's onFieldChange returns false.
    super(_bindingComponent, _root, 0);
    this.continueButton = continueButton;
    this.closeImage = closeImage;
    this.deleteImage = deleteImage;
    this.resetImage = resetImage;
    this.svgView = svgView;
    this.processText = processText;
  }

  /**
   * The binding of a view inflated from enter_view, found by its root tag.
   */
  @NonNull
  public static EnterViewBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }
}
