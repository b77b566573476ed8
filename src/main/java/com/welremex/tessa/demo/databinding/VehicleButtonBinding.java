/*
 * Abstract holder for the vehicle_button layout with two bindable variables, a text and an image.
 * VehicleButtonBindingImpl records values through the abstract setters and pushes them to its
 * views. inflate creates it through ViewDataBinding with the default component.
 */
package com.welremex.tessa.demo.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welremex.tessa.demo.R;

public abstract class VehicleButtonBinding extends ViewDataBinding {
  /**
   * These hold the last values given to setTxt and setImg. Null is allowed and reaches the views
   * unchanged.
   */
  @Nullable
  protected String mTxt;

  @Nullable
  protected Drawable mImg;

  protected VehicleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTxt(@Nullable String txt);

  public abstract void setImg(@Nullable Drawable img);

  @NonNull
  public static VehicleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VehicleButtonBinding>inflateInternal(inflater, R.layout.vehicle_button, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
