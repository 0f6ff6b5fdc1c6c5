/*
 * Hosts two tabs, nearby positions and nearby majors, built around the user's current location. A
 * location helper first reports an address, which is shown and stored in the view model, then
 * resolves the city to coordinates; the first coordinates create both tab fragments. The screen
 * and map activities return filters or a chosen place through onActivityResult. Those values are
 * merged into a location object and posted to the view model's LiveData for the active tab.
 */
package com.cq1080.jianzhao.client_user.activity;

import android.content.Intent;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.location.AMapLocation;
import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.MventLocation;
import com.cq1080.jianzhao.client_all.activity.map.MapActivity;
import com.cq1080.jianzhao.client_user.fragment.home.homechild.location_recommand.NearPositionFragment;
import com.cq1080.jianzhao.client_user.fragment.home.homechild.location_recommand.NearProfessionalFragment;
import com.cq1080.jianzhao.client_user.vm.LocationRecommandVM;
import com.cq1080.jianzhao.databinding.ActivityLocationRecommandBinding;
import com.cq1080.jianzhao.utils.LocationUtil;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Arrays;
import java.util.List;

public class LocationRecommandActivity extends BaseActivity<ActivityLocationRecommandBinding> {

    private LocationRecommandVM vm;
    /**
     * Latest coordinates, first from locationLL and later from a place picked on the map; a
     * missing extra from the map sets them to 0.
     */
    private double latitude, longitude;
    private LocationUtil mLocationUtil;
    // 附近职位的条件信息
    private String mDistance = "", mProfessionalDistance = "", mSalary = "", mTuition = "";
    /**
     * Set once the user picks a place on the map, so later location fixes no longer overwrite the
     * label or the view model's location.
     */
    private boolean isS = false;

    @Override
    protected void main() {
        loading();
        vm = new ViewModelProvider(this).get(LocationRecommandVM.class);
        mLocationUtil = new LocationUtil();
        mLocationUtil.setCallback(new LocationUtil.LocationCallBack() {
            @Override
            public void location(AMapLocation aMapLocation) {
                String city = aMapLocation.getCity();
                String address = aMapLocation.getAddress();
                if (address != null && !isS) {
                    binding.tvLocation.setText(address);
                    vm.setaMapLocation(aMapLocation);
                    // The city lookup is posted 10 ms later instead of being run inside this
                    // callback.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mLocationUtil.getLatlon(LocationRecommandActivity.this, city);
                        }
                    }, 10);
                }
            }

            @Override
            public void locationLL(double lat, double lon) {
                latitude = lat;
                longitude = lon;

                // Only the first coordinates build the tabs; later fixes update the fields but do
                // not rebuild the fragments.
                if (binding.viewpager.getAdapter() == null) {
                    initView();
                }
            }
        });
        mLocationUtil.startLocation();
    }

    private void initView() {
        // Both fragments are created up front with the current coordinates, and createFragment
        // hands back these same instances.
        List<Fragment> fragmentList = Arrays.asList(NearPositionFragment.newInstance(latitude, longitude), NearProfessionalFragment.newInstance(latitude, longitude));
        List<String> titles = Arrays.asList("附近职位", "附近专业");
        FragmentStateAdapter adapter = new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        };

        // Each page change re-binds the filter and location buttons, so their extras and request
        // codes follow the visible tab. Tab 0 uses request 3 with salary and distance. Tab 1 uses
        // request 4 with tuition and distance. Both tabs send a mode extra that onActivityResult
        // reads back.
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    binding.tvFunc.setOnClickListener(view -> {
                        Intent intent = new Intent(LocationRecommandActivity.this, ScreenActivity.class);
                        intent.putExtra("salary", mSalary);
                        intent.putExtra("distance", mDistance);
                        intent.putExtra("mode", 1);
                        startActivityForResult(intent, 3);
                    });
                    binding.tvLocation.setOnClickListener(view -> startActivityForResult(new Intent(LocationRecommandActivity.this, MapActivity.class)
                            .putExtra("mode", 1), 1));
                } else {
                    binding.tvFunc.setOnClickListener(view ->{
                        Intent intent = new Intent(LocationRecommandActivity.this, ScreenActivity.class);
                        intent.putExtra("tuition",mTuition);
                        intent.putExtra("professionalDistance",mProfessionalDistance);
                        intent.putExtra("mode",2);
                        startActivityForResult(intent,4);
                    });
                    binding.tvLocation.setOnClickListener(view -> startActivityForResult(new Intent(LocationRecommandActivity.this, MapActivity.class)
                            .putExtra("mode", 2), 1));
                }
            }
        });
        // A limit of 2 covers both pages, so neither fragment is torn down when switching tabs.
        binding.viewpager.setOffscreenPageLimit(2);
        binding.viewpager.setAdapter(adapter);

        new TabLayoutMediator(binding.tabLayout, binding.viewpager,
                ((tab, position) -> tab.setText(titles.get(position)))
        ).attach();
    }

    @Override
    protected int layout() {
        return R.layout.activity_location_recommand;
    }

    @Override
    protected void handleClick() {
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });

        // This opens the map without a mode extra; it is replaced by the tab-specific listeners
        // once a page is selected.
        binding.tvLocation.setOnClickListener(view -> startActivityForResult(new Intent(LocationRecommandActivity.this, MapActivity.class), 1));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results are ignored, so the filters and coordinates keep their previous values.
        if (resultCode == RESULT_OK) {
            MventLocation mventLocation = new MventLocation();
            // A result without a mode is treated as the job tab.
            int mode = data.getIntExtra("mode", 1);
            if (mode == 1) {
                switch (requestCode) {
                    case 1:
                        // Picking a place switches off further updates from the location fix
                        // callback.
                        isS = true;
                        String address = data.getStringExtra("address");
                        latitude = data.getDoubleExtra("latitude", 0);
                        longitude = data.getDoubleExtra("longitude", 0);
                        binding.tvLocation.setText(address);
                        break;
                    case 3:
                        mDistance = data.getStringExtra("distance");
                        mSalary = data.getStringExtra("salary");

                        // Null or empty results both become "", so the value posted below is never
                        // null.
                        if (mDistance == null || mDistance.isEmpty()) {
                            mDistance = "";
                        }

                        if (mSalary == null || mSalary.isEmpty()) {
                            mSalary = "";
                        }
                        break;
                }

                // The object is posted for every OK result in this mode, including a plain map
                // pick, and it always carries the current filters with the current coordinates.
                mventLocation.setSalary(mSalary);
                mventLocation.setDistance(mDistance);
                mventLocation.setLat(latitude);
                mventLocation.setLng(longitude);
                vm.setMventLocationLiveData(mventLocation);

            } else {
                // 专业
                switch (requestCode) {
                    case 1:
                        isS = true;
                        String address = data.getStringExtra("address");
                        latitude = data.getDoubleExtra("latitude", 0);
                        longitude = data.getDoubleExtra("longitude", 0);
                        binding.tvLocation.setText(address);
                        break;
                    case 4:
                        // The screen activity returns the major filters under the same "distance"
                        // and "salary" keys as the job filters; here they are stored as the major
                        // distance and tuition.
                        mProfessionalDistance = data.getStringExtra("distance");
                        mTuition = data.getStringExtra("salary");

                        if (mProfessionalDistance == null || mProfessionalDistance.isEmpty()) {
                            mProfessionalDistance = "";
                        }

                        if (mTuition == null || mTuition.isEmpty()) {
                            mTuition = "";
                        }
                        break;
                }

                // Tuition goes into the salary slot, so the majors tab reads its fee filter from
                // the same field the jobs tab uses for salary.
                mventLocation.setSalary(mTuition);
                mventLocation.setDistance(mProfessionalDistance);
                mventLocation.setLat(latitude);
                mventLocation.setLng(longitude);
                // Posts to the majors LiveData, kept apart from the job one, so one tab's filters
                // never reach the other.
                vm.setMventProfessionalLocationLiveData(mventLocation);

            }
        }
    }
}
