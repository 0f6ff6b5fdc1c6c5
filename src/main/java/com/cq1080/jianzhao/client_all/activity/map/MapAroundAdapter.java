/*
 * Binds the nearby-POI rows of MapActivity and turns a tap into that activity's result. The region
 * text is built at bind time from the activity's province, city and district fields. A click shows
 * the row as selected, then posts a runnable that sets a RESULT_OK intent and finishes the
 * activity. The intent carries the POI's title, id and coordinates plus the region fields and the
 * mode.
 */
package com.cq1080.jianzhao.client_all.activity.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.databinding.ItemRvMapAroundBinding;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.SuperBindingViewHolder;

class MapAroundAdapter extends RVBindingAdapter<PoiItem> {
    final MapActivity activity;

    MapAroundAdapter(MapActivity activity, Context context, int variableId) {
        super(context, variableId);
        this.activity=activity;
    }

    @Override
    public void setPresentor(SuperBindingViewHolder holder, int position) {
        ItemRvMapAroundBinding binding = (ItemRvMapAroundBinding) holder.getBinding();
        PoiItem item = getDataList().get(position);
        // When the province equals the city, the city is left out: "P", "P", "D" gives "PD", while
        // "P", "C", "D" gives "PCD". The same text goes into both "address" and "addTitle".
        String addTitle = activity.mMProvince.equals(activity.mCity) ? activity.mMProvince + activity.mDistrict : activity.mMProvince + activity.mCity + activity.mDistrict;
        holder.itemView.setOnClickListener(p -> {
            binding.ivSelected.setVisibility(View.VISIBLE);

            // Even with zero delay, setting the result and finishing wait until the click handler
            // has returned, so the selection icon is set first.
            holder.itemView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.setResult(Activity.RESULT_OK, new Intent()
                            .putExtra("title", item.getTitle())
                            .putExtra("mMProvince", activity.mMProvince)
                            .putExtra("mCity", activity.mCity)
                            .putExtra("mDistrict", activity.mDistrict)
                            .putExtra("poiId", item.getPoiId())
                            .putExtra("address", addTitle)
                            .putExtra("latitude", item.getLatLonPoint().getLatitude())
                            .putExtra("longitude", item.getLatLonPoint().getLongitude())
                            .putExtra("addTitle", addTitle)
                            .putExtra("mode", activity.mode));
                    activity.finish();
                }
            }, 0);
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rv_map_around;
    }
}
