/*
 * Data-binding mapper for two layouts of this module: each layout resource id maps to a small
 * local id, and the view's tag must name the layout's default variant before a binding is created.
 * Unknown layouts give null or 0, so lookup moves to the mapper from collectDependencies.
 * getLayoutId does the reverse lookup, from tag to layout resource.
 */
package com.skyscape.skyscape_view;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.skyscape.skyscape_view.databinding.ItemRvCityBindingImpl;
import com.skyscape.skyscape_view.databinding.ItemRvCityNameBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts (item_rv_city, item_rv_city_name) to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 means "not
   * this module's layout".
   */
  private static final int LAYOUT_ITEMRVCITY = 1;

  private static final int LAYOUT_ITEMRVCITYNAME = 2;

  /**
   * Layout resource id to local id, filled once in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.skyscape.skyscape_view.R.layout.item_rv_city, LAYOUT_ITEMRVCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.skyscape.skyscape_view.R.layout.item_rv_city_name, LAYOUT_ITEMRVCITYNAME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 0 means the layout is not in this module, so the method falls through and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be checked, so it fails instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMRVCITY: {
          // Only the default variant's tag is accepted; any other tag on a known layout throws
          // IllegalArgumentException.
          if ("layout/item_rv_city_0".equals(tag)) {
            return new ItemRvCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRVCITYNAME: {
          if ("layout/item_rv_city_name_0".equals(tag)) {
            return new ItemRvCityNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_city_name is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For known layouts this only checks that the first view has a tag; even then the result is
    // null, so no binding is made from a view array.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_rv_city_0" gives R.layout.item_rv_city.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is known; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is asked next for layouts that this mapper does not know.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_rv_city_0", com.skyscape.skyscape_view.R.layout.item_rv_city);
      sKeys.put("layout/item_rv_city_name_0", com.skyscape.skyscape_view.R.layout.item_rv_city_name);
    }
  }
}
