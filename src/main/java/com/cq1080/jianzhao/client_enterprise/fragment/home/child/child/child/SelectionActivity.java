/*
 * Shows a category picker whose list and title depend on the intent extra "type": 1 loads from
 * getPositionCategoryBean and 2 from getSchoolProfessionalBean. When the response arrives, a
 * RecyclerView adapter binds the rows. For the selected row it also replaces R.id.fragment with a
 * CategoriesFragment built from that row's id, its name and the same type. Selection lives in
 * selectedItem and shownItem, which the bind code and the click handlers both read and write. A
 * click only changes selectedItem and calls notifyDataSetChanged, and the rebind that follows is
 * what swaps the fragment.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.home.child.child.child;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseActivity;
import com.cq1080.jianzhao.bean.PositionCategoryBean;
import com.cq1080.jianzhao.databinding.ActivityCategoriesBinding;
import com.cq1080.jianzhao.databinding.ItemCategoriesLeftBinding;
import com.cq1080.jianzhao.net.APIService;
import com.cq1080.jianzhao.net.APIUtil;
import com.cq1080.jianzhao.net.OnCallBack;
import com.brirotia.refreshview.BR;
import com.brirotia.refreshview.RVBindingAdapter;
import com.brirotia.refreshview.SuperBindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectionActivity extends BaseActivity<ActivityCategoriesBinding> {
    /**
     * Holds at most one adapter position, and an empty list means no row is selected. Every write
     * either clears the list before adding or adds only when it is empty.
     */
    private List<Integer> selectedItem;

    /**
     * Adapter position whose fragment is currently shown in R.id.fragment, or -1 if none.
     */
    private int shownItem = -1;

    public SelectionActivity() {
        selectedItem = new ArrayList<>();
    }

    @Override
    protected void main() {
        // Any other value, including the default 0 when the extra is missing, leaves the screen
        // with no title, no list and no request.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            initView();
        } else if (type == 2) {
            initSchoolView();
        }
    }

    private void initView() {
        binding.tvTitle.setText("职位分类");
        // Preselecting position 0 makes the first bind of row 0 show its fragment without a tap.
        // An empty response binds no rows, so no fragment appears.
        selectedItem.add(0);
        // The progress indicator is dismissed by loaded() in both onSuccess and onError.
        loading();
        APIService.<List<PositionCategoryBean>>call(APIService.api().getPositionCategoryBean(APIUtil.requestMap(null)), new OnCallBack<List<PositionCategoryBean>>() {
            @Override
            public void onSuccess(List<PositionCategoryBean> positionCategoryBean) {
                loaded();
                // The adapter is built inside the callback, so the bind code reads row ids and
                // names straight from the response list.
                RVBindingAdapter<PositionCategoryBean> adapter = new RVBindingAdapter<PositionCategoryBean>(SelectionActivity.this, BR.categories) {
                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, final int i) {
                        ItemCategoriesLeftBinding binding = (ItemCategoriesLeftBinding) holder.getBinding();
                        if (selectedItem.size() > 0) {
                            // Both sides are compared as int values, because the Integer is
                            // unboxed against the int position.
                            if (selectedItem.get(0) == i) {
                                holder.itemView.setSelected(true);
                                binding.imgInt.setVisibility(View.VISIBLE);
                                // This runs on every bind of the selected row, but the fragment is
                                // only swapped when the selected row changes. The
                                // last argument matches the type this branch was opened with.
                                if (shownItem != i) {
                                    shownItem = i;
                                    replaceFragment(new CategoriesFragment(positionCategoryBean.get(i).getId(), positionCategoryBean.get(i).getName(), 1));
                                }
                            } else {
                                holder.itemView.setSelected(false);
                                binding.imgInt.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            holder.itemView.setSelected(false);
                            binding.imgInt.setVisibility(View.INVISIBLE);
                        }
                        // The listener is replaced on each bind and keeps the position i from that
                        // bind.
                        holder.itemView.setOnClickListener(view -> {
                            if (selectedItem.size() > 0) {
                                if (selectedItem.get(0) != i) {
                                    selectedItem.clear();
                                    selectedItem.add(i);
                                    // Rebinding every row clears the old row's highlight and
                                    // arrow. It also triggers the fragment swap. For example, with
                                    // row 0 shown and row 3 tapped, selectedItem becomes [3], row
                                    // 3 binds with shownItem 0, shownItem becomes 3 and its
                                    // fragment replaces row 0's.
                                    notifyDataSetChanged();
                                } else {
                                    // Tapping the selected row again clears the selection without
                                    // a rebind. The arrow stays until the row is bound again, the
                                    // shown fragment until another row is chosen.
                                    selectedItem.clear();
                                    holder.itemView.setSelected(false);
                                }
                            } else {
                                // Selecting from the empty state rebinds everything, which
                                // shows the fragment for row i.
                                selectedItem.add(i);
                                notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_categories_left;
                    }
                };
                // The data is filled in before the adapter is attached to the RecyclerView.
                adapter.refresh(positionCategoryBean);
                binding.recyclerView.setAdapter(adapter);
            }

            @Override
            public void onError(String msg) {
                // On failure only the loader is hidden, and the list stays without an adapter.
                loaded();
            }
        });
    }

    /**
     * Mirrors initView apart from the title, the endpoint and the type 2 passed to
     * CategoriesFragment, so a change to the selection logic must be made in both methods.
     */
    private void initSchoolView() {
        binding.tvTitle.setText("专业分类");
        selectedItem.add(0);
        loading();
        APIService.<List<PositionCategoryBean>>call(APIService.api().getSchoolProfessionalBean(APIUtil.requestMap(null)), new OnCallBack<List<PositionCategoryBean>>() {
            @Override
            public void onSuccess(List<PositionCategoryBean> positionCategoryBean) {
                loaded();
                RVBindingAdapter<PositionCategoryBean> adapter = new RVBindingAdapter<PositionCategoryBean>(SelectionActivity.this, BR.categories) {
                    @Override
                    public void setPresentor(SuperBindingViewHolder holder, final int i) {
                        ItemCategoriesLeftBinding binding = (ItemCategoriesLeftBinding) holder.getBinding();
                        if (selectedItem.size() > 0) {
                            if (selectedItem.get(0) == i) {
                                holder.itemView.setSelected(true);
                                binding.imgInt.setVisibility(View.VISIBLE);
                                if (shownItem != i) {
                                    shownItem = i;
                                    replaceFragment(new CategoriesFragment(positionCategoryBean.get(i).getId(), positionCategoryBean.get(i).getName(), 2));
                                }
                            } else {
                                holder.itemView.setSelected(false);
                                binding.imgInt.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            holder.itemView.setSelected(false);
                            binding.imgInt.setVisibility(View.INVISIBLE);
                        }
                        holder.itemView.setOnClickListener(view -> {
                            if (selectedItem.size() > 0) {
                                if (selectedItem.get(0) != i) {
                                    selectedItem.clear();
                                    selectedItem.add(i);
                                    notifyDataSetChanged();
                                } else {
                                    selectedItem.clear();
                                    // This deselects the row without a rebind, exactly as the
                                    // matching branch in initView does.
                                    holder.itemView.setSelected(false);
                                }
                            } else {
                                selectedItem.add(i);
                                notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_categories_left;
                    }
                };
                adapter.refresh(positionCategoryBean);
                binding.recyclerView.setAdapter(adapter);
            }

            @Override
            public void onError(String msg) {
                loaded();
            }
        });
    }

    @Override
    protected int layout() {
        return R.layout.activity_categories;
    }

    @Override
    protected void handleClick() {
        // The back arrow closes the activity.
        binding.ivLeft.setOnClickListener(view -> finish());
    }

    /**
     * Whatever fragment is in the container is replaced. The commit is scheduled rather than run
     * at once, so calling this from inside a bind pass does not change the fragments while rows
     * are being bound.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment, fragment);
        fragmentTransaction.commit();
    }
}
