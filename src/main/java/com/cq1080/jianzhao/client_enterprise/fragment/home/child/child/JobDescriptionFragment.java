/*
 * Edits one description text for two hosts, the enterprise position form and the school enrollment
 * form. The hosting activity's type chooses which activity-scoped ViewModel is read at start and
 * written on save. The text is loaded into the editor with its length shown, and input is capped
 * at 3000 characters. Save stores the trimmed text, clears the edit flag and pops back. The
 * keyboard is hidden on save and on stop.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.home.child.child;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.client_enterprise.activity.EnterpriseMainActivity;
import com.cq1080.jianzhao.client_enterprise.vm.PostPositionVM;
import com.cq1080.jianzhao.client_school.activity.SchoolActivity;
import com.cq1080.jianzhao.client_school.vm.SchoolPostEnrollmentVM;
import com.cq1080.jianzhao.databinding.FragmentJobDescriptionBinding;
import com.cq1080.jianzhao.imp.LimitInputCountWatcher;

/**
 * @Description: 职位描述
 */
public class JobDescriptionFragment extends BaseFragment<FragmentJobDescriptionBinding> {

  /**
   * Null when hosted by SchoolActivity. Every use is guarded by the EnterpriseMainActivity check.
   */
  private PostPositionVM mPostPositionVM; // 职位数据
  /**
   * Null when hosted by EnterpriseMainActivity.
   */
  private SchoolPostEnrollmentVM schoolPostEnrollmentVM;

  @Override
  protected void main() {
    // Any other host is cast to SchoolActivity, so the fragment must only be shown from these two
    // activities.
    if (mActivity instanceof EnterpriseMainActivity) {
      // 隐藏底部导航栏
      ((EnterpriseMainActivity) mActivity).getNavView().setVisibility(View.GONE);

      mPostPositionVM = new ViewModelProvider(mActivity).get(PostPositionVM.class);
      initView();
    } else {
      // 隐藏底部导航栏
      ((SchoolActivity) mActivity).getNavView().setVisibility(View.GONE);

      schoolPostEnrollmentVM = new ViewModelProvider(mActivity).get(SchoolPostEnrollmentVM.class);
      initSchoolView();
    }
  }

  private void initSchoolView() {
    tvBaseTitle.setText("专业描述");
    tvBaseFunction.setText("保存");
    binding.etContent.setText(schoolPostEnrollmentVM.getDescription());
    // Puts the cursor after the loaded text. For "abc", the cursor goes to 3 and the counter shows
    // "3".
    binding.etContent.setSelection(binding.etContent.getText().length());
    binding.tvNum.setText(binding.etContent.getText().length() + "");
  }

  @Override
  protected void handleClick() {

    // The watcher keeps the text within 3000 characters and updates tvNum as the user types.
    binding.etContent.addTextChangedListener(
        new LimitInputCountWatcher(binding.etContent, binding.tvNum, 3000));
    tvBaseFunction.setOnClickListener(
        view -> {
          // Trimming means whitespace-only input has length 0 and gets the toast instead of being
          // saved.
          String content = binding.etContent.getText().toString().trim();
          hideKeyboard(binding.etContent);
          if (content.length() > 0) {
            if (mActivity instanceof EnterpriseMainActivity) {
              mPostPositionVM.setDescription(content);
              // The edit flag is cleared before popping back, in both branches.
              mPostPositionVM.setEdit(false);
              controller.popBackStack();
            } else {
              schoolPostEnrollmentVM.setDescription(content);
              schoolPostEnrollmentVM.setEdit(false);
              controller.popBackStack();
            }

          } else {
            toast("请输入描述内容");
          }
        });
  }

  private void initView() {
    tvBaseTitle.setText("职位描述");
    tvBaseFunction.setText("保存");
    binding.etContent.setText(mPostPositionVM.getDescription());
    binding.etContent.setSelection(binding.etContent.getText().length());
    binding.tvNum.setText(binding.etContent.getText().length() + "");
  }

  @Override
  public void onStop() {
    super.onStop();
    // Keeps the soft keyboard from staying open after leaving this screen.
    hideKeyboard(binding.etContent);
  }
  ///重写销毁方法
  @Override
  public void onDestroy() {
    if (mActivity instanceof EnterpriseMainActivity) {
      // Leaving without saving also clears the enterprise edit flag. The school ViewModel is not
      // touched here.
      mPostPositionVM.setEdit(false);
    }
    super.onDestroy();
  }

  // 隐藏键盘
  public void hideKeyboard(View v) {
    // The system service comes from the view's context, and the window token identifies which
    // window's input to close; flag 0 hides it unconditionally.
    InputMethodManager imm =
        (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
  }

  @Override
  protected int layout() {
    return R.layout.fragment_job_description;
  }
}
