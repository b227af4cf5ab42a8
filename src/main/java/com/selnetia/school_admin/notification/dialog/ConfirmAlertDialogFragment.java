/*
 * Shows a confirmation dialog with the notification title and message and a sideways list of the
 * chosen recipients: groups, classes, sections or students. It posts the notification when OK is
 * pressed. A factory method packs the source kind, title, message and recipient list into the
 * arguments bundle. onViewCreated reads them back, fills the list and turns each recipient into a
 * request item held in a field, so the send methods depend on that setup having run first. The OK
 * click shows a blocking spinner and posts through CommunicationManager with this fragment as
 * subscriber. The completion callbacks clear the spinner and, on success, close the dialog and
 * report RESULT_OK to the target fragment.
 */
package com.selnetia.school_admin.notification.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.request.NotificationClassPostRequest;
import com.selnetia.school_admin.api.request.NotificationGroupPostRequest;
import com.selnetia.school_admin.api.request.NotificationStudentPostRequest;
import com.selnetia.school_admin.api.response.GenericResponse;
import com.selnetia.school_admin.api.response.NotificationClassPostResponse;
import com.selnetia.school_admin.api.response.NotificationGroupPostResponse;
import com.selnetia.school_admin.api.response.NotificationPostResponse;
import com.selnetia.school_admin.api.response.NotificationStaffGetResponse;
import com.selnetia.school_admin.api.response.NotificationStaffPostResponse;
import com.selnetia.school_admin.api.response.NotificationStudentPostResponse;
import com.selnetia.school_admin.api.subscriber.NotificationEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.dashboard.adapterConfirmNotificationAlert.AdapterClassNotificationDetail;
import com.selnetia.school_admin.dashboard.adapterConfirmNotificationAlert.AdapterGroupNotificationDetail;
import com.selnetia.school_admin.dashboard.adapterConfirmNotificationAlert.AdapterStudentNotificationDetail;
import com.selnetia.school_admin.model.BodyParam;
import com.selnetia.school_admin.model.ClassData;
import com.selnetia.school_admin.model.GroupNotification;
import com.selnetia.school_admin.model.Student;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class ConfirmAlertDialogFragment extends DialogFragment implements NotificationEventSubscriber {

  /**
   * These view fields are assigned by ButterKnife.bind in onCreateView and stay null before that
   * call.
   */
  @BindView(R.id.tvTitle)
  TextView tvTitle;
  @BindView(R.id.tvDescription)
  TextView tvDescription;
  @BindView(R.id.rvStaffNotification)
  RecyclerView rvStaffNotification;
  @BindView(R.id.btnOk)
  Button btnOk;

  /**
   * Bundle keys written by the factory methods and read back in initViews and the showDialog
   * methods; the category key is written as the literal "NotificationCategory" instead.
   */
  private static final String NOTIFICATION_TITLE = "title";
  private static final String NOTIFICATION_MESSAGE = "message";
  private static final String SELECTED_LIST = "selectedList";
  private static final String SOURCE_FROM = "SourceFrom";

  /**
   * Recipient lists restored from the arguments; each showDialog method replaces its list with the
   * one from the bundle.
   */
  private List<GroupNotification>mGroupNotificationList = new ArrayList<>();
  private List<ClassData> mClassDataNotificationList = new ArrayList<>();
  private List<Student>mStudentNotificationList = new ArrayList<>();
  /**
   * Request items built by the showDialog methods and posted by the send methods. Nothing else
   * fills them, so when the recipient list is empty the send methods dismiss the spinner without
   * posting.
   */
  private List<NotificationGroupPostRequest.GroupNot> mGroupData = new ArrayList<>();
  private List<NotificationClassPostRequest.NotificationClass> mClassData = new ArrayList<>();
  private List<NotificationStudentPostRequest.StudentData> mStudentData = new ArrayList<>();



  /**
   * Created in onViewCreated; the OK click and the completion callbacks all use it after that
   * point.
   */
  ProgressDialog prog;

  /*For Group List*/
  public static ConfirmAlertDialogFragment groupInstance(String sourceFrom,String mTitle, String mMessage, List<GroupNotification> staffList) {
    // The cast needs the caller's list to be an ArrayList, or it throws ClassCastException.
    // sourceFrom must be one of the four values initViews tests, such as "GroupNotification";
    // otherwise no list is shown and OK only flashes the spinner.
    ConfirmAlertDialogFragment fragment =  new ConfirmAlertDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putString(SOURCE_FROM, sourceFrom);
    bundle.putString(NOTIFICATION_TITLE, mTitle);
    bundle.putString(NOTIFICATION_MESSAGE, mMessage);
    bundle.putParcelableArrayList(SELECTED_LIST, (ArrayList<GroupNotification>)staffList);
    fragment.setArguments(bundle);
    return fragment;
  }

  /*For Class List*/
  public static ConfirmAlertDialogFragment classInstance(String sourceFrom,String mTitle, String mMessage, List<ClassData> classDataList) {
    ConfirmAlertDialogFragment fragment = new ConfirmAlertDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putString(SOURCE_FROM, sourceFrom);
    bundle.putString(NOTIFICATION_TITLE, mTitle);
    bundle.putString(NOTIFICATION_MESSAGE, mMessage);
    bundle.putParcelableArrayList(SELECTED_LIST, (ArrayList<ClassData>)classDataList);
    fragment.setArguments(bundle);
    return fragment;
  }

  /*For Section List*/
  public static ConfirmAlertDialogFragment sectionInstance(String sourceFrom,String mTitle, String mMessage, List<ClassData> classDataList) {
    // The bundle is built exactly as in classInstance; only the sourceFrom value passed in makes
    // initViews treat the list as sections.
    ConfirmAlertDialogFragment fragment = new ConfirmAlertDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putString(SOURCE_FROM, sourceFrom);
    bundle.putString(NOTIFICATION_TITLE, mTitle);
    bundle.putString(NOTIFICATION_MESSAGE, mMessage);
    bundle.putParcelableArrayList(SELECTED_LIST, (ArrayList<ClassData>)classDataList);
    fragment.setArguments(bundle);
    return fragment;
  }

  /*For Student List*/
  public static ConfirmAlertDialogFragment studentInstance(String sourceFrom,String notificationFrom,String mTitle, String mMessage, List<Student> mStudentList) {
    // notificationFrom is stored under "NotificationCategory"; sendStudentNotification uses it to
    // choose between the fee and student categories.
    ConfirmAlertDialogFragment fragment = new ConfirmAlertDialogFragment();
    Bundle bundle = new Bundle();
    bundle.putString(SOURCE_FROM, sourceFrom);
    bundle.putString("NotificationCategory", notificationFrom);
    bundle.putString(NOTIFICATION_TITLE, mTitle);
    bundle.putString(NOTIFICATION_MESSAGE, mMessage);
    bundle.putParcelableArrayList(SELECTED_LIST, (ArrayList<Student>) mStudentList);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the DialogFragment places the returned view itself; bind then
    // fills the annotated fields from this view.
    View dialogView = inflater.inflate(R.layout.custom_dialog_confirm_notification, container, false);
    ButterKnife.bind(this, dialogView);
    return dialogView;

  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The theme wrapper gives the spinner the Holo Light style whatever the hosting activity's
    // theme is.
    prog = new ProgressDialog(
        new ContextThemeWrapper(getActivity(), android.R.style.Theme_Holo_Light_DarkActionBar));
    initViews();
  }

  private void initViews() {
    // Without arguments the title and message stay empty and OK gets no listener, so pressing it
    // does nothing.
    if (getArguments() != null){
      tvTitle.setText(getArguments().getString(NOTIFICATION_TITLE));
      tvDescription.setText(getArguments().getString(NOTIFICATION_MESSAGE));

      if (getArguments() != null && TextUtil.isValidString(getArguments().getString(SOURCE_FROM))) {
        String mSourceFrom = getArguments().getString(SOURCE_FROM);
        if (TextUtil.isValidString(mSourceFrom)){
            // Each branch sets the adapter and fills the matching request-item field. The class
            // and section branches differ only in whether unselected sections are dropped.
            if (mSourceFrom.equals("GroupNotification")){
                showDialogGroupNotification();
            }else if (mSourceFrom.equals("ClassNotification")){
                showDialogClassNotification();
            }else if (mSourceFrom.equals("SectionNotification")){
                showDialogSectionNotification();
            }
            else if (mSourceFrom.equals("StudentNotification")){
                showDialogStudentNotification();
            }
        }

        // The text sent is read from the two views at click time; they hold the title and message
        // set from the arguments above.
        btnOk.setOnClickListener(v-> {
            // The spinner is non-cancelable, so it stays until one of the completion callbacks
            // dismisses it, or is dismissed at once when no request is posted.
            prog.setMessage(getString(R.string.label_loading));
            prog.setCancelable(false);
            prog.setIndeterminate(true);
            prog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            prog.show();
            // Class and section modes share sendClassNotification, since both fill mClassData. A
            // source value matching none of the four dismisses the spinner at once.
            if (TextUtil.isValidString(mSourceFrom)){
                if (mSourceFrom.equals("GroupNotification")){
                    sendGroupNotification(tvTitle.getText().toString(), tvDescription.getText().toString());
                }else if (mSourceFrom.equals("ClassNotification")){
                    sendClassNotification(tvTitle.getText().toString(), tvDescription.getText().toString());
                }else if (mSourceFrom.equals("SectionNotification")){
                    sendClassNotification(tvTitle.getText().toString(), tvDescription.getText().toString());
                }
                else if (mSourceFrom.equals("StudentNotification")){
                    sendStudentNotification(tvTitle.getText().toString(), tvDescription.getText().toString());
                }
                else {
                    prog.dismiss();
                }
            }
        });
      }
    }
  }

  private void showDialogGroupNotification() {
    if (getArguments() != null) {
      mGroupNotificationList  = getArguments().getParcelableArrayList(SELECTED_LIST);
    }
    // The adapter and request items are set up only when AppUtil.isListNotEmpty accepts the list
    // read from the bundle.
    if (AppUtil.isListNotEmpty(mGroupNotificationList)){
      LinearLayoutManager manager=new LinearLayoutManager(getContext());
      // The horizontal layout lays the recipients out in a row that scrolls sideways.
      manager.setOrientation(LinearLayoutManager.HORIZONTAL);
      rvStaffNotification.setLayoutManager(manager);
      AdapterGroupNotificationDetail adapter=new AdapterGroupNotificationDetail(getContext(), mGroupNotificationList);
      rvStaffNotification.setAdapter(adapter);
        // Each group becomes one item holding its id and name, in list order, with repeats kept as
        // given.
        for (GroupNotification data : mGroupNotificationList){
            mGroupData.add(new NotificationGroupPostRequest.GroupNot(data.getGroupId(), data.getGroupName()));
      }
    }
  }

  private void showDialogClassNotification() {
    if (getArguments() != null) {
        mClassDataNotificationList  = getArguments().getParcelableArrayList(SELECTED_LIST);
    }
    if (AppUtil.isListNotEmpty(mClassDataNotificationList)){
      LinearLayoutManager manager=new LinearLayoutManager(getContext());
      manager.setOrientation(LinearLayoutManager.HORIZONTAL);
      rvStaffNotification.setLayoutManager(manager);
      AdapterClassNotificationDetail adapter=new AdapterClassNotificationDetail(getContext(), mClassDataNotificationList);
      rvStaffNotification.setAdapter(adapter);
        for (ClassData data : mClassDataNotificationList){

            // Class mode sends every section of each class whatever its selected flag. For
            // example, a class with A selected and B not goes out with both A and B.
            List<NotificationClassPostRequest.NotificationClass.Section> mSectionClass = new ArrayList<>();
            for (ClassData.Section mSection : data.getSectionList()){
                mSectionClass.add(new NotificationClassPostRequest.NotificationClass.Section(mSection.getSectionId(), mSection.getSectionName()));
            }
            mClassData.add(new NotificationClassPostRequest.NotificationClass(data.getClassId(), data.getClassName(), mSectionClass));
        }
    }
  }

    private void showDialogSectionNotification() {
        if (getArguments() != null) {
            mClassDataNotificationList  = getArguments().getParcelableArrayList(SELECTED_LIST);
        }
        if (AppUtil.isListNotEmpty(mClassDataNotificationList)){
            LinearLayoutManager manager=new LinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvStaffNotification.setLayoutManager(manager);
            // The extra "SectionNotification" argument tells the adapter to show the section form
            // of each class.
            AdapterClassNotificationDetail sectionAdapter=new AdapterClassNotificationDetail(getContext(), mClassDataNotificationList, "SectionNotification");
            rvStaffNotification.setAdapter(sectionAdapter);
            for (ClassData data : mClassDataNotificationList){

                List<NotificationClassPostRequest.NotificationClass.Section> mSectionClass = new ArrayList<>();
                for (ClassData.Section mSection : data.getSectionList()){
                    // Only sections flagged selected are sent: A selected and B not gives the
                    // class with [A]. A class with no selected section is still added, with an
                    // empty list.
                    if (mSection.isSelected()){
                        mSectionClass.add(new NotificationClassPostRequest.NotificationClass.Section(mSection.getSectionId(), mSection.getSectionName()));
                    }
                }
                mClassData.add(new NotificationClassPostRequest.NotificationClass(data.getClassId(), data.getClassName(), mSectionClass));
            }
        }
    }
  private void showDialogStudentNotification() {
    if (getArguments() != null) {
        mStudentNotificationList  = getArguments().getParcelableArrayList(SELECTED_LIST);
    }
    if (AppUtil.isListNotEmpty(mStudentNotificationList)){
      LinearLayoutManager manager=new LinearLayoutManager(getContext());
      manager.setOrientation(LinearLayoutManager.HORIZONTAL);
      rvStaffNotification.setLayoutManager(manager);
      AdapterStudentNotificationDetail adapter=new AdapterStudentNotificationDetail(getContext(), mStudentNotificationList);
      rvStaffNotification.setAdapter(adapter);
        for (Student data : mStudentNotificationList){
            // Blank fields get fallbacks. The last name becomes empty, the contact number falls
            // back to the mobile number and then to the fixed literal, and the father's mobile
            // falls back to the mother's and then to the same literal. For example, no contact
            // number and mobile "M" gives "M".
            String mLastName = (TextUtil.isValidString(data.getLastName())) ? data.getLastName() : "";
            String mContactNumber = (TextUtil.isValidString(data.getContactNumber())) ? data.getContactNumber() : ((TextUtil.isValidString(data.getMobileNumber())) ? data.getMobileNumber() : "9999988888");
            String mFatherMobile = (TextUtil.isValidString(data.getFatherMobile())) ? data.getFatherMobile() : ((TextUtil.isValidString(data.getMotherMobile())) ? data.getMotherMobile() : "9999988888");
            mStudentData.add(new NotificationStudentPostRequest.StudentData(data.getFirstName(), mLastName, data.getRegisterNumber(), data.getRollNumber(), data.getStudentId(), mContactNumber, mFatherMobile, data.isSmsSubscribed()));
        }
    }
  }

  private void sendGroupNotification(String mTitle, String mMessage){
    NotificationGroupPostRequest mRequest = new NotificationGroupPostRequest();
    // SMS and push delivery are both turned on for every post, and the category is fixed to group.
    mRequest.setSms(true);
    mRequest.setNotification(true);
    mRequest.setBody(new BodyParam(mTitle, mMessage));
    mRequest.setCategory(new NotificationGroupPostRequest.Category("group", "Group"));
    mRequest.setGroups(mGroupData);
    // The request is built first but posted only when there is at least one group; otherwise the
    // spinner is dismissed so the screen is not left blocked.
    if (AppUtil.isListNotEmpty(mGroupData)){
      CommunicationManager.getInstance().postGroupNotification(mRequest, ConfirmAlertDialogFragment.this);
    } else {
      prog.dismiss();
    }
  }

  private void sendClassNotification(String mTitle, String mMessage){
    NotificationClassPostRequest mRequest = new NotificationClassPostRequest();
    mRequest.setSms(true);
    mRequest.setNotification(true);
    mRequest.setBody(new BodyParam(mTitle, mMessage));
    mRequest.setClasses(mClassData);
    mRequest.setCategory(new NotificationClassPostRequest.Category("class", "Class"));
    if (AppUtil.isListNotEmpty(mClassData)){
      CommunicationManager.getInstance().postClassNotification(mRequest, ConfirmAlertDialogFragment.this);
    } else {
      prog.dismiss();
    }
  }

  private void sendStudentNotification(String mTitle, String mMessage){
      NotificationStudentPostRequest mRequest = new NotificationStudentPostRequest();
      mRequest.setSms(true);
      mRequest.setNotification(true);
      mRequest.setBody(new BodyParam(mTitle, mMessage));
      mRequest.setStudents(mStudentData);
      Log.i("## Category ##", String.valueOf(getArguments().getString("NotificationCategory")));
      // The comparison ignores case, so "fee" or "FEE" picks the fee category; any other value, or
      // none, picks student.
      if (getArguments() != null && TextUtil.isValidString(getArguments().getString("NotificationCategory")) && getArguments().getString("NotificationCategory").equalsIgnoreCase("fee")){
          mRequest.setCategory(new NotificationStudentPostRequest.Category("fee", "Fee"));
      }else {
          mRequest.setCategory(new NotificationStudentPostRequest.Category("student", "Student"));
      }

    if (AppUtil.isListNotEmpty(mStudentData)){
      CommunicationManager.getInstance().postStudentNotification(mRequest, ConfirmAlertDialogFragment.this);
    } else {
      prog.dismiss();
    }
  }

  @Override
  public void onPostStudentNotificationCompleted(NotificationStudentPostResponse response) {
    // The spinner is dismissed before the response is checked, so it clears on both outcomes. A
    // null response leaves the dialog open with no message.
    prog.dismiss();
    if (response != null) {
      if (response.isSuccess()) {
        Toast.makeText(getContext(), R.string.success_message_send_notification, Toast.LENGTH_SHORT).show();
        // On success the dialog closes, and a target fragment set by the caller receives
        // onActivityResult with its request code, RESULT_OK and the activity's intent.
        getDialog().dismiss();
        if (getTargetFragment() != null) {
          getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, getActivity().getIntent());
        }
      } else {
        // On failure the server message is shown and the dialog stays open, so pressing OK again
        // re-posts the same request items.
        Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
      }
    }
  }

  /**
   * This dialog posts only group, class and student notifications, so the remaining subscriber
   * callbacks are left empty.
   */
  @Override
  public void onPostNotificationCompleted(NotificationPostResponse response) {

  }

  @Override
  public void onPostStaffNotificationCompleted(NotificationStaffPostResponse response) {

  }

  @Override
  public void onPostGroupNotificationCompleted(NotificationGroupPostResponse response) {
      // Handled exactly as in the student callback: the spinner clears, then success closes the
      // dialog and notifies the target, and failure shows the message.
      prog.dismiss();
      if (response != null) {
          if (response.isSuccess()) {
              Toast.makeText(getContext(), R.string.success_message_send_notification, Toast.LENGTH_SHORT).show();
              getDialog().dismiss();
              if (getTargetFragment() != null) {
                  getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, getActivity().getIntent());
              }
          } else {
              Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
          }
      }
  }

  @Override
  public void onPostClassNotificationCompleted(NotificationClassPostResponse response) {
      // Same handling as the group and student callbacks, for both class and section posts.
      prog.dismiss();
      if (response != null) {
          if (response.isSuccess()) {
              Toast.makeText(getContext(), R.string.success_message_send_notification, Toast.LENGTH_SHORT).show();
              getDialog().dismiss();
              if (getTargetFragment() != null) {
                  getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, getActivity().getIntent());
              }
          } else {
              Toast.makeText(getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
          }
      }
  }

  /**
   * Staff fetch and delete results are never requested here, so these callbacks do nothing.
   */
  @Override
  public void onGetStaffNotificationCompleted(NotificationStaffGetResponse response) {

  }

  @Override
  public void onDeleteStaffNotificationCompleted(GenericResponse response) {

  }


}
