/*
 * Turns a layout resource id and a root view into the matching binding object for two layouts.
 * getDataBinder first maps the resource id to a small private constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag before constructing the binding.
 * getLayoutId and convertBrIdToString are reverse lookups from static tables that class
 * initializers fill once.
 */
package com.welremex.tessa.demo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welremex.tessa.demo.databinding.BottomSheetBindingImpl;
import com.welremex.tessa.demo.databinding.VehicleButtonBindingImpl;

import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BOTTOMSHEET = 1;

  private static final int LAYOUT_VEHICLEBUTTON = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet, LAYOUT_BOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vehicle_button, LAYOUT_VEHICLEBUTTON);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so any layout other than bottom_sheet and
    // vehicle_button fails the > 0 test and ends in null; for example, R.layout.vehicle_button
    // maps to 2 and reaches the second case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag cannot be matched to a layout variant, so it is rejected before the
      // switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEET: {
          // Only this exact tag string is accepted; a root of the right layout carrying any other
          // tag throws instead of binding.
          if ("layout/bottom_sheet_0".equals(tag)) {
            return new BottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_VEHICLEBUTTON: {
          if ("layout/vehicle_button_0".equals(tag)) {
            return new VehicleButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vehicle_button is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts with several roots are not handled here, so this always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both yield 0, the same value getDataBinder treats as no match.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id outside 0..2.
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "img");
      sKeys.put(2, "txt");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/bottom_sheet_0", R.layout.bottom_sheet);
      sKeys.put("layout/vehicle_button_0", R.layout.vehicle_button);
    }
  }
}
