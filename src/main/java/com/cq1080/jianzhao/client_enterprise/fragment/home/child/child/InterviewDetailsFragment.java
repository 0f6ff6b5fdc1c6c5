/*
 * Shows one interview record and lets the user phone its candidate. main reads the serialized
 * InterviewUsers under the "data" argument and binds it to the layout. A tap on the phone view
 * first requests CALL_PHONE through PermissionX, and only if it is granted shows a confirmation
 * dialog. Confirming fires an ACTION_CALL intent.
 */
package com.cq1080.jianzhao.client_enterprise.fragment.home.child.child;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.cq1080.jianzhao.R;
import com.cq1080.jianzhao.base.BaseFragment;
import com.cq1080.jianzhao.bean.InterviewUsers;
import com.cq1080.jianzhao.client_enterprise.vm.InterviewManagementVM;
import com.cq1080.jianzhao.databinding.FragmentInterviewDetailsBinding;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.RequestCallback;
import com.skyscape.skyscape_view.dialog.CentreDialog;

import java.util.List;

/**
 * @Description: 面试详情
 */
public class InterviewDetailsFragment extends BaseFragment<FragmentInterviewDetailsBinding> {

  /**
   * Set only when arguments exist. The phone handler passes it on as is.
   */
  private InterviewUsers data;
  private InterviewManagementVM vm;

  @Override
  protected void main() {
    vm = new ViewModelProvider(mActivity).get(InterviewManagementVM.class);
    tvBaseTitle.setText("面试详情");

    // This local shadows the field, hence this.data for the assignment and binding.
    Bundle data = getArguments();
    if (data != null) {
      this.data = (InterviewUsers) data.getSerializable("data");
      binding.setData(this.data);
    }
  }

  @Override
  protected void handleClick() {
    // Despite its name, goToLocation is the permission step before callPhone.
    binding.phone.setOnClickListener(v -> goToLocation(data));
  }

  public void callPhone(InterviewUsers data) {
    new CentreDialog(mActivity)
        .builder()
        .setCancelable(true)
        .setCancelOutside(true)
        .setTitle("确定拨打电话" + data.getPhone())
        .setDialogWidth(0.75f)
        .setPositiveButton(
            new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                // 用intent启动拨打电话
                Intent intent = new Intent(Intent.ACTION_CALL);
                // ACTION_CALL places the call directly rather than opening the dialer, which is
                // why CALL_PHONE must be granted first.
                intent.setData(Uri.parse("tel:" + data.getPhone()));
                startActivity(intent);
              }
            })
        .setNegativeButton(
            new View.OnClickListener() {
              @Override
              public void onClick(View view) {}
            })
        .show();
  }

  private void goToLocation(InterviewUsers data) {

    PermissionX.init(mActivity)
        .permissions(Manifest.permission.CALL_PHONE)
        .request(
            new RequestCallback() {
              @Override
              public void onResult(
                  boolean allGranted, List<String> grantedList, List<String> deniedList) {
                // If the permission is denied, nothing happens and no message is shown.
                if (allGranted) {
                  callPhone(data);
                }
              }
            });
  }

  @Override
  protected int layout() {
    return R.layout.fragment_interview_details;
  }
}
