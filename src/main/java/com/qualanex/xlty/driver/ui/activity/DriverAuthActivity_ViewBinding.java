/*
 * Connects the views of DriverAuthActivity's layout to its fields and sends clicks from the photo
 * slots, their delete icons, the car type row, the next button and the submit button to the single
 * onViewClicked method. The constructor looks each view up once, and a missing id or a view of the
 * wrong type stops binding with an exception. unbind reverses the work in two passes, first
 * nulling the activity's fields and then removing each listener through the view references this
 * class keeps. It may only be called once.
 */
package com.qualanex.xlty.driver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qsystem.xianglongtuoyundriver.R;

public class DriverAuthActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the activity's fields; it is set to null on the first unbind,
   * which is how a second call is detected.
   */
  private DriverAuthActivity target;

  /**
   * Each view field keeps the clickable view a listener was set on, so unbind can detach it after
   * the activity's field has been nulled, or when the activity has no field for it.
   */
  private View viewLicenseFront;

  private View viewDeleteFront;

  private View viewLicenseBack;

  private View viewDeleteBack;

  private View viewDrivingMain;

  private View viewDeleteMain;

  private View viewDrivingSub;

  private View viewDeleteSub;

  private View viewCarType;

  private View viewCarrierInsurance;

  private View viewDeleteCarrier;

  private View viewCargoInsuranceMain;

  private View viewDeleteCargo1;

  private View viewCargoInsuranceSub;

  private View viewDeleteCargo2;

  private View viewTrafficInsurance;

  private View viewDeleteTraffic;

  /**
   * The next and submit views have no field on the activity, so these two references are the only
   * handles to them.
   */
  private View viewDriverAuthNext;

  private View viewSubmit;

  public DriverAuthActivity_ViewBinding(final DriverAuthActivity target, View source) {
    this.target = target;

    // One temporary holder is reused for every clickable view: it is found once as a plain View,
    // cast into the activity's field and stored in a view field, so all three point to the same
    // object.
    View view;
    target.driverAuthLl = Utils.findRequiredViewAsType(source, R.id.driver_auth_ll, "field 'driverAuthLl'", LinearLayout.class);
    target.driverNameEt = Utils.findRequiredViewAsType(source, R.id.driver_name_et, "field 'driverNameEt'", EditText.class);
    target.driverIdEt = Utils.findRequiredViewAsType(source, R.id.driver_id_et, "field 'driverIdEt'", EditText.class);
    // The description string names the field and the method; it becomes part of the error message
    // if license_front_iv is not in the source layout.
    view = Utils.findRequiredView(source, R.id.license_front_iv, "field 'licenseFrontIv' and method 'onViewClicked'");
    // castView checks the found view against ImageView and fails with the field name if the layout
    // uses another type.
    target.licenseFrontIv = Utils.castView(view, R.id.license_front_iv, "field 'licenseFrontIv'", ImageView.class);
    viewLicenseFront = view;
    // The listener class drops a click that follows another debounced click before the main thread
    // has re-enabled clicks, so one double tap is not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so the single handler can tell which of the many wired
        // views fired.
        target.onViewClicked(v);
      }
    });
    // Each photo slot is followed by its delete icon; both go to the same handler, which receives
    // them as different views.
    view = Utils.findRequiredView(source, R.id.delete_front_iv, "field 'deleteFrontIv' and method 'onViewClicked'");
    target.deleteFrontIv = Utils.castView(view, R.id.delete_front_iv, "field 'deleteFrontIv'", ImageView.class);
    viewDeleteFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.license_back_iv, "field 'licenseBackIv' and method 'onViewClicked'");
    target.licenseBackIv = Utils.castView(view, R.id.license_back_iv, "field 'licenseBackIv'", ImageView.class);
    viewLicenseBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_back_iv, "field 'deleteBackIv' and method 'onViewClicked'");
    target.deleteBackIv = Utils.castView(view, R.id.delete_back_iv, "field 'deleteBackIv'", ImageView.class);
    viewDeleteBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The scroll view is only stored as a field and gets no listener, so unbind only nulls it.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.car_auth_sv, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.driving_main_iv, "field 'drivingMainIv' and method 'onViewClicked'");
    target.drivingMainIv = Utils.castView(view, R.id.driving_main_iv, "field 'drivingMainIv'", ImageView.class);
    viewDrivingMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_main_iv, "field 'deleteMainIv' and method 'onViewClicked'");
    target.deleteMainIv = Utils.castView(view, R.id.delete_main_iv, "field 'deleteMainIv'", ImageView.class);
    viewDeleteMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.driving_sub_iv, "field 'drivingSubIv' and method 'onViewClicked'");
    target.drivingSubIv = Utils.castView(view, R.id.driving_sub_iv, "field 'drivingSubIv'", ImageView.class);
    viewDrivingSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_sub_iv, "field 'deleteSubIv' and method 'onViewClicked'");
    target.deleteSubIv = Utils.castView(view, R.id.delete_sub_iv, "field 'deleteSubIv'", ImageView.class);
    viewDeleteSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.carNumEt = Utils.findRequiredViewAsType(source, R.id.car_num_et, "field 'carNumEt'", EditText.class);
    // The car type row is bound as a LinearLayout and is clickable as a whole; the car type text
    // inside it is bound separately without a listener.
    view = Utils.findRequiredView(source, R.id.car_type_ll, "field 'carTypeLl' and method 'onViewClicked'");
    target.carTypeLl = Utils.castView(view, R.id.car_type_ll, "field 'carTypeLl'", LinearLayout.class);
    viewCarType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.carTypeTv = Utils.findRequiredViewAsType(source, R.id.car_type_tv, "field 'carTypeTv'", TextView.class);
    // The carrier insurance text input gets a field only; its photo and delete icon below get
    // listeners.
    target.carrierInsuranceEt = Utils.findRequiredViewAsType(source, R.id.carrier_insurance_et, "field 'carrierInsuranceEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.carrier_insurance_iv, "field 'carrierInsuranceIv' and method 'onViewClicked'");
    target.carrierInsuranceIv = Utils.castView(view, R.id.carrier_insurance_iv, "field 'carrierInsuranceIv'", ImageView.class);
    viewCarrierInsurance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_carrier_insurance_iv, "field 'deleteCarrierIv' and method 'onViewClicked'");
    target.deleteCarrierIv = Utils.castView(view, R.id.delete_carrier_insurance_iv, "field 'deleteCarrierIv'", ImageView.class);
    viewDeleteCarrier = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The cargo insurance has two photo slots, main and sub, each with its own delete icon
    // numbered 1 and 2.
    view = Utils.findRequiredView(source, R.id.cargo_insurance_main_iv, "field 'cargoInsuranceMainIv' and method 'onViewClicked'");
    target.cargoInsuranceMainIv = Utils.castView(view, R.id.cargo_insurance_main_iv, "field 'cargoInsuranceMainIv'", ImageView.class);
    viewCargoInsuranceMain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cargo_insurance_delete1_iv, "field 'deleteCargo1Iv' and method 'onViewClicked'");
    target.deleteCargo1Iv = Utils.castView(view, R.id.cargo_insurance_delete1_iv, "field 'deleteCargo1Iv'", ImageView.class);
    viewDeleteCargo1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cargo_insurance_sub_iv, "field 'cargoInsuranceSubIv' and method 'onViewClicked'");
    target.cargoInsuranceSubIv = Utils.castView(view, R.id.cargo_insurance_sub_iv, "field 'cargoInsuranceSubIv'", ImageView.class);
    viewCargoInsuranceSub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cargo_insurance_delete2_iv, "field 'deleteCargo2Iv' and method 'onViewClicked'");
    target.deleteCargo2Iv = Utils.castView(view, R.id.cargo_insurance_delete2_iv, "field 'deleteCargo2Iv'", ImageView.class);
    viewDeleteCargo2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.traffic_insurance_iv, "field 'trafficInsuranceIv' and method 'onViewClicked'");
    target.trafficInsuranceIv = Utils.castView(view, R.id.traffic_insurance_iv, "field 'trafficInsuranceIv'", ImageView.class);
    viewTrafficInsurance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_traffic_insurance_iv, "field 'deleteTrafficIv' and method 'onViewClicked'");
    target.deleteTrafficIv = Utils.castView(view, R.id.delete_traffic_insurance_iv, "field 'deleteTrafficIv'", ImageView.class);
    viewDeleteTraffic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description names only the method because this view is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.driver_auth_next_tv, "method 'onViewClicked'");
    viewDriverAuthNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This is the last lookup; if an earlier id is missing, the constructor throws before reaching
    // here, and views bound before that keep their listeners.
    view = Utils.findRequiredView(source, R.id.submit_tv, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the activity's fields can
    // still be reached below.
    DriverAuthActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so they are not reached
    // through the activity after unbind.
    target.driverAuthLl = null;
    target.driverNameEt = null;
    target.driverIdEt = null;
    target.licenseFrontIv = null;
    target.deleteFrontIv = null;
    target.licenseBackIv = null;
    target.deleteBackIv = null;
    target.scrollView = null;
    target.drivingMainIv = null;
    target.deleteMainIv = null;
    target.drivingSubIv = null;
    target.deleteSubIv = null;
    target.carNumEt = null;
    target.carTypeLl = null;
    target.carTypeTv = null;
    target.carrierInsuranceEt = null;
    target.carrierInsuranceIv = null;
    target.deleteCarrierIv = null;
    target.cargoInsuranceMainIv = null;
    target.deleteCargo1Iv = null;
    target.cargoInsuranceSubIv = null;
    target.deleteCargo2Iv = null;
    target.trafficInsuranceIv = null;
    target.deleteTrafficIv = null;

    // Each anonymous listener holds the activity as target, so removing it breaks the link from
    // the view back to the activity; the view field is nulled right after.
    viewLicenseFront.setOnClickListener(null);
    viewLicenseFront = null;
    viewDeleteFront.setOnClickListener(null);
    viewDeleteFront = null;
    viewLicenseBack.setOnClickListener(null);
    viewLicenseBack = null;
    viewDeleteBack.setOnClickListener(null);
    viewDeleteBack = null;
    viewDrivingMain.setOnClickListener(null);
    viewDrivingMain = null;
    viewDeleteMain.setOnClickListener(null);
    viewDeleteMain = null;
    viewDrivingSub.setOnClickListener(null);
    viewDrivingSub = null;
    viewDeleteSub.setOnClickListener(null);
    viewDeleteSub = null;
    viewCarType.setOnClickListener(null);
    viewCarType = null;
    viewCarrierInsurance.setOnClickListener(null);
    viewCarrierInsurance = null;
    viewDeleteCarrier.setOnClickListener(null);
    viewDeleteCarrier = null;
    viewCargoInsuranceMain.setOnClickListener(null);
    viewCargoInsuranceMain = null;
    viewDeleteCargo1.setOnClickListener(null);
    viewDeleteCargo1 = null;
    viewCargoInsuranceSub.setOnClickListener(null);
    viewCargoInsuranceSub = null;
    viewDeleteCargo2.setOnClickListener(null);
    viewDeleteCargo2 = null;
    viewTrafficInsurance.setOnClickListener(null);
    viewTrafficInsurance = null;
    viewDeleteTraffic.setOnClickListener(null);
    viewDeleteTraffic = null;
    // The next and submit buttons are detached the same way, using the stored views, since the
    // activity has no fields for them.
    viewDriverAuthNext.setOnClickListener(null);
    viewDriverAuthNext = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
