/*
 * Resolves data binding objects for this module's single bound layout, fragment_fifty_tones.
 * getDataBinder maps the resource id to a local constant, checks the root view's tag and creates
 * the generated binding. The lookup classes translate tags to layout ids and variable ids to
 * names. collectDependencies adds the base adapters mapper so its ids are resolved too.
 */
package com.dorvazo.client;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorvazo.client.databinding.FragmentFiftyTonesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTFIFTYTONES = 1;

  /**
   * SparseIntArray.get returns 0 for an unknown key, so local constants start at 1 and 0 means a
   * layout from elsewhere.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fifty_tones, LAYOUT_FRAGMENTFIFTYTONES);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout that isn't in the lookup returns null, which leaves it to another mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTFIFTYTONES: {
          // Any other tag on this layout throws rather than building a binding for it.
          if ("layout/fragment_fifty_tones_0".equals(tag)) {
            return new FragmentFiftyTonesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fifty_tones is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0.
    Integer layoutId = tag == null ? null : InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_fifty_tones_0", R.layout.fragment_fifty_tones);
    }
  }

  /**
   * convertBrIdToString returns null for any id not listed here.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "onLongClickListener");
      sKeys.put(3, "itemClick");
      sKeys.put(4, "itemLongClick");
      sKeys.put(5, "position");
      sKeys.put(6, "clickListener");
    }
  }
}
