/*
 * Lets a user write a titled notification for a chosen set of groups, classes, sections or
 * students, attach files, and post it. A factory method stores a source tag and the selected list
 * in the arguments. initViews reads the tag into the shared static source and fills a horizontal
 * row of recipients. Attachments come from the camera or a file picker, pass a size check, and are
 * uploaded at once; each successful upload's returned file record is kept in imageUrls. Sending
 * validates both text fields, asks for confirmation, shows a spinner and hands a request to
 * CommunicationManager, whose result returns through the NotificationEventSubscriber callbacks.
 */
package com.selnetia.school_admin.notification.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.remote.APIClient;
import com.selnetia.school_admin.api.remote.APIInterface;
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
import com.selnetia.school_admin.model.FileName;
import com.selnetia.school_admin.model.GroupNotification;
import com.selnetia.school_admin.model.NotificationFile;
import com.selnetia.school_admin.model.Student;
import com.selnetia.school_admin.notification.adapter.AdapterPatientEmergencyImages;
import com.selnetia.school_admin.notification.service.FileDownloader;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;
import com.selnetia.school_admin.utils.commonutil.validation.InputValidation;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passed as the subscriber on each CommunicationManager post. Only the student, group and class
 * post callbacks do any work.
 */
public class NotificationDialogFragment extends DialogFragment implements NotificationEventSubscriber {

    /**
     * One spinner is reused for uploads and for the send, and every upload and post callback
     * dismisses it. It stays cancelable while an upload runs until a send has happened, since
     * proceed is the only place that turns cancelling off.
     */
    ProgressDialog prog;

    /**
     * Set through dismissListener and told from onDismiss; while it is null nobody is told.
     */
    private DialogCloseListener dialogCloseListener;

    /**
     * These three lists are replaced, not appended, each time the arguments are read, and only the
     * one matching source is used for a send.
     */
    private List<GroupNotification> mGroupNotificationList = new ArrayList<>();

    private List<ClassData> mClassDataNotificationList = new ArrayList<>();

    private List<Student> mStudentNotificationList = new ArrayList<>();

    /**
     * Folder under external storage that getFilePathFromURI copies camera images into; it is
     * created on first use.
     */
    private static final String IMAGE_DIRECTORY = "/demonuts_upload_gallery";

    /**
     * Same value as the request code that onActivityResult answers by closing this dialog on
     * RESULT_OK.
     */
    private static final int CONFIRM_DIALOG = 100;
    /**
     * Set just before each upload so getNotificationURls knows whether the file name lacks an
     * extension; camera files are saved without one.
     */
    private boolean isFromCamera;

    /**
     * Argument key for the source tag, whose value is compared with GroupNotification,
     * ClassNotification, SectionNotification and StudentNotification to choose every branch below.
     */
    private static final String SOURCE_FROM = "SourceFrom";

    /**
     * Argument key for the selected recipients as a parcelable list. Its element type must match
     * the source tag, because each reader takes it as the list type of that source.
     */
    private static final String SELECTED_LIST = "SelectedList";

    /**
     * Shows the selected recipients in one horizontal row; each setRecycler method installs the
     * adapter for its kind.
     */
    @BindView(R.id.rvStaffNotification)
    RecyclerView rvStaffNotification;

    @BindView(R.id.etTitle)
    EditText etTitle;

    @BindView(R.id.etDescription)
    EditText etDescription;

    /**
     * Four-column grid listing the attached files; it gets a new adapter after each accepted file.
     */
    @BindView(R.id.rvNotificationAttachmentName)
    RecyclerView rvAttachmentName;

    @BindView(R.id.btnSend)
    Button btnSend;

    @BindView(R.id.tv_add_attachment)
    TextView tvAddAttachment;

    @BindView(R.id.cvSendNotification)
    CardView cvSendNotification;

    /**
     * Extension of the latest attachment, used to pick the upload MIME type and, for camera files,
     * appended to the upload name. The upload reads it when it starts, so it must be set before
     * getNotificationURls.
     */
    private String currentFileExtension;
    private File currentFile;
    private String filePath;

    /**
     * Static, so all instances share it. initViews and the send click both assign it from this
     * fragment's own arguments just before it is read, so a tag left by another instance is
     * overwritten.
     */
    private static String source;

    /**
     * The arguments carry no source tag, so initViews shows no recipients and the send button
     * stops after validation.
     */
    public static NotificationDialogFragment newInstance() {
        NotificationDialogFragment fragment = new NotificationDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The cast to ArrayList means callers must pass an ArrayList, or a ClassCastException is
     * thrown here; the tag should be GroupNotification for the group branches to run.
     */
    public static NotificationDialogFragment groupInstance(String source, List<GroupNotification> mList) {
        NotificationDialogFragment fragment = new NotificationDialogFragment();
        Bundle args = new Bundle();
        args.putString(SOURCE_FROM, source);
        args.putParcelableArrayList(SELECTED_LIST, (ArrayList<? extends Parcelable>) mList);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds exactly the same arguments as sectionInstance; which path runs depends only on the
     * tag passed, ClassNotification or SectionNotification.
     */
    public static NotificationDialogFragment classInstance(String source, List<ClassData> cList) {
        NotificationDialogFragment fragment = new NotificationDialogFragment();
        Bundle args = new Bundle();
        args.putString(SOURCE_FROM, source);
        args.putParcelableArrayList(SELECTED_LIST, (ArrayList<? extends Parcelable>) cList);
        fragment.setArguments(args);
        return fragment;
    }

    public static NotificationDialogFragment sectionInstance(String source, List<ClassData> cList) {
        NotificationDialogFragment fragment = new NotificationDialogFragment();
        Bundle args = new Bundle();
        args.putString(SOURCE_FROM, source);
        args.putParcelableArrayList(SELECTED_LIST, (ArrayList<? extends Parcelable>) cList);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The category is stored as well: a value equal to fee, ignoring case, makes
     * sendStudentNotification post under the fee category, and anything else posts under student.
     */
    public static NotificationDialogFragment studentInstance(String source, String category, List<Student> sList) {
        NotificationDialogFragment fragment = new NotificationDialogFragment();
        Bundle args = new Bundle();
        args.putString(SOURCE_FROM, source);
        args.putString("NotificationCategory", category);
        args.putParcelableArrayList(SELECTED_LIST, (ArrayList<? extends Parcelable>) sList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custom_dialog_send_student_notification, container, false);
        // Binding happens here so the @BindView fields are set before initViews runs from
        // onViewCreated.
        ButterKnife.bind(this, view);
        // Its result is not used; the pickers check their own permissions again in selectImage.
        AppUtil.isStoragePermissionGranted(getActivity());
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private void initViews() {
        // The progress dialog is built on a Holo light theme wrapper around the host activity, so
        // this needs the fragment to be attached.
        ContextThemeWrapper ctw = new ContextThemeWrapper(getActivity(), android.R.style.Theme_Holo_Light_DarkActionBar);
        prog = new ProgressDialog(ctw);

        // The second getString assigns source, and the && stops before it when the tag is missing
        // or invalid, so source then keeps its old value. An unknown tag leaves the recipient row
        // empty.
        if (getArguments() != null &&
                TextUtil.isValidString(getArguments().getString(SOURCE_FROM)) &&
                TextUtil.isValidString(source = getArguments().getString(SOURCE_FROM))) {

            if (source.equals("GroupNotification")) {
                setRecyclerGroupNotification();
            } else if (source.equals("ClassNotification")) {
                setRecyclerClassNotification();
            } else if (source.equals("SectionNotification")) {
                setRecyclerSectionNotification();
            } else if (source.equals("StudentNotification")) {
                setRecyclerStudentNotification();
            }
        }

        btnSend.setOnClickListener(v -> {

            // An empty title or description stops here, before any confirmation.
            if (!validateForm()) {
                return;
            }

            // Reads the tag into the static source again right before confirming, so proceed and
            // the send methods see this fragment's tag.
            if (getArguments() != null &&
                    TextUtil.isValidString(getArguments().getString(SOURCE_FROM)) &&
                    TextUtil.isValidString(source = getArguments().getString(SOURCE_FROM))) {
                showConfirmAlertDialog();
            }
        });

        // Both cancel and dismiss report RESULT_OK to the target fragment with the host activity's
        // intent, so the target is notified however the dialog closes. These replace the
        // DialogFragment's own listeners, so dismiss hands on to onDismiss (removes this fragment,
        // tells the close listener).
        getDialog().setOnCancelListener(di -> {
            if (getTargetFragment() != null) {
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, getActivity().getIntent());
            }
        });

        getDialog().setOnDismissListener(di -> {
            onDismiss(di);
            if (getTargetFragment() != null) {
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, getActivity().getIntent());
            }
        });

        // The chosen file is uploaded as soon as it passes the size check, long before the
        // notification itself is sent.
        tvAddAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectImage();
            }
        });
    }
    /**
     * An empty or missing list leaves the row without a layout manager or adapter.
     */
    private void setRecyclerStudentNotification() {
        if (getArguments() != null) {
            mStudentNotificationList = getArguments().getParcelableArrayList(SELECTED_LIST);
            if (AppUtil.isListNotEmpty(mStudentNotificationList)) {
                LinearLayoutManager llm = new LinearLayoutManager(getContext());
                llm.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvStaffNotification.setLayoutManager(llm);

                AdapterStudentNotificationDetail mAdapter = new AdapterStudentNotificationDetail(getContext(), mStudentNotificationList);
                rvStaffNotification.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    private void setRecyclerClassNotification() {
        if (getArguments() != null) {
            mClassDataNotificationList = getArguments().getParcelableArrayList(SELECTED_LIST);
            if (AppUtil.isListNotEmpty(mClassDataNotificationList)) {
                LinearLayoutManager llm = new LinearLayoutManager(getContext());
                llm.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvStaffNotification.setLayoutManager(llm);

                AdapterClassNotificationDetail mAdapter = new AdapterClassNotificationDetail(getContext(), mClassDataNotificationList);
                rvStaffNotification.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The only difference from the class setup is the SectionNotification tag passed to the class
     * adapter.
     */
    private void setRecyclerSectionNotification() {
        if (getArguments() != null) {
            mClassDataNotificationList = getArguments().getParcelableArrayList(SELECTED_LIST);
            if (AppUtil.isListNotEmpty(mClassDataNotificationList)) {
                LinearLayoutManager llm = new LinearLayoutManager(getContext());
                llm.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvStaffNotification.setLayoutManager(llm);

                AdapterClassNotificationDetail mAdapter = new AdapterClassNotificationDetail(getContext(), mClassDataNotificationList, "SectionNotification");
                rvStaffNotification.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Fills the row from the group list in the arguments; nothing is shown when that list is
     * empty.
     */
    private void setRecyclerGroupNotification() {
        if (getArguments() != null) {
            mGroupNotificationList = getArguments().getParcelableArrayList(SELECTED_LIST);
            if (AppUtil.isListNotEmpty(mGroupNotificationList)) {
                LinearLayoutManager llm = new LinearLayoutManager(getContext());
                llm.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvStaffNotification.setLayoutManager(llm);

                AdapterGroupNotificationDetail mAdapter = new AdapterGroupNotificationDetail(getContext(), mGroupNotificationList);
                rvStaffNotification.setAdapter(mAdapter);
            }
        }
    }

    /**
     * Each branch reloads the list for its source from the arguments, so the send uses exactly the
     * list given at creation. An empty list stops with a toast instead of a confirmation, and an
     * unknown tag does nothing.
     */
    private void showConfirmAlertDialog() {
        if (getArguments() != null &&
                TextUtil.isValidString(source)) {
            if (source.equals("GroupNotification")) {
                mGroupNotificationList = getArguments().getParcelableArrayList(SELECTED_LIST);
                if (AppUtil.isListNotEmpty(mGroupNotificationList)) {
                    showConfirmDialog();
                } else {
                    Toast.makeText(getContext(), "Notifications not found!", Toast.LENGTH_SHORT).show();
                }
            } else if (source.equals("ClassNotification")) {
                mClassDataNotificationList = getArguments().getParcelableArrayList(SELECTED_LIST);
                if (AppUtil.isListNotEmpty(mClassDataNotificationList)) {
                    showConfirmDialog();
                } else {
                    Toast.makeText(getContext(), "Notifications not found!", Toast.LENGTH_SHORT).show();
                }
            } else if (source.equals("SectionNotification")) {
                mClassDataNotificationList = getArguments().getParcelableArrayList(SELECTED_LIST);
                if (AppUtil.isListNotEmpty(mClassDataNotificationList)) {
                    showConfirmDialog();
                } else {
                    Toast.makeText(getContext(), "Notifications not found!", Toast.LENGTH_SHORT).show();
                }
            } else if (source.equals("StudentNotification")) {
                Log.i("## Category ##", String.valueOf(getArguments().getString("NotificationCategory")));

                String category = "";
                if (TextUtil.isValidString(getArguments().getString("NotificationCategory"))) {
                    category = getArguments().getString("NotificationCategory");
                }
                mStudentNotificationList = getArguments().getParcelableArrayList(SELECTED_LIST);
                if (AppUtil.isListNotEmpty(mStudentNotificationList)) {
                    showConfirmDialog();
                } else {
                    Toast.makeText(getContext(), "Notifications not found!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Nothing is sent unless Yes is pressed; No closes only this confirmation and leaves the
     * compose dialog open.
     */
    private void showConfirmDialog() {
        new android.app.AlertDialog.Builder(requireContext())
                .setMessage("Are you sure you want to send this Notification?")
                .setPositiveButton("Yes", (di, i) -> {
                    di.dismiss();
                    proceed();
                })
                .setNegativeButton("No", (di, i) -> di.dismiss())
                .create()
                .show();
    }

    /**
     * The spinner is shown before the request is built and is dismissed only by a post callback.
     * ClassNotification and SectionNotification share one builder, which tells them apart by
     * source.
     */
    private void proceed() {
        prog.setMessage(getString(R.string.label_loading));
        prog.setCancelable(false);
        prog.setIndeterminate(true);
        prog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        prog.show();

        if (TextUtil.isValidString(source)) {
            if (source.equals("GroupNotification")) {
                sendGroupNotification();
            } else if (source.equals("ClassNotification")) {
                sendClassNotification();
            } else if (source.equals("SectionNotification")) {
                sendClassNotification();
            } else if (source.equals("StudentNotification")) {
                sendStudentNotification();
            }
        }
    }

    /**
     * The tapped item is found by comparing its text with the same string resources, so the two
     * labels must differ. A missing permission triggers a request whose answer reaches
     * onRequestPermissionsResult with code 111 for the camera or 112 for the gallery.
     */
    private void selectImage() {
        final CharSequence[] items = {getResources().getString(R.string.take_photo), getResources().getString(R.string.choose_from_library)};

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getResources().getString(R.string.add_attachment));
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(getResources().getString(R.string.take_photo))) {
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(
                            new String[]{Manifest.permission.CAMERA},
                            111);

                } else {
                    cameraIntent();
                }
            } else if (items[item].equals(getResources().getString(R.string.choose_from_library))) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                        galleryIntent();
                    } else {
                        requestPermissions(
                                new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                                112);

                    }
                } else {
                    if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        galleryIntent();
                    } else {
                        requestPermissions(
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                                112);

                    }
                }
            }
        });
        builder.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @androidx.annotation.NonNull String[] permissions, @androidx.annotation.NonNull int[] grantResults) {
        // Each case checks the permission again and asks once more when it is still missing, so a
        // denial brings the prompt back; a final denial does not, as the system would answer a new
        // request at once with another denial.
        switch (requestCode) {
            case 111:
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        requestPermissions(
                                new String[]{Manifest.permission.CAMERA},
                                111);
                    }
                } else {
                    cameraIntent();
                }
                break;
            case 112:
                // The same permission selectImage asked for: READ_MEDIA_IMAGES from Android 13.
                String galleryPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
                if (ContextCompat.checkSelfPermission(getContext(), galleryPermission) == PackageManager.PERMISSION_GRANTED) {
                    galleryIntent();
                } else if (shouldShowRequestPermissionRationale(galleryPermission)) {
                    requestPermissions(
                            new String[]{galleryPermission},
                            112);

                }
                break;
            case 113:
                requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        113);
        }
    }

    /**
     * No output location is passed, so onCaptureImageResult takes the picture from the result's
     * data Uri when present, else from the bitmap extra named data; the result arrives with code
     * 101.
     */
    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, 101);
    }

    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("*/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), 102);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is ignored for all three codes, so a cancelled camera or
        // picker adds nothing.
        switch (requestCode) {
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    getDialog().dismiss();
                }
                break;
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    onCaptureImageResult(data);
                }
                break;
            case 102:
                if (resultCode == Activity.RESULT_OK) {
                    onSelectFileResult(data);
                }
                break;
        }

    }

   /**
    * imageFiles and imageNames grow together on each accepted file and drop it when its upload
    * fails; imageUrls grows only when that file's upload response reports success.
    */
   ArrayList<File> imageFiles=new ArrayList<>();
   ArrayList<String> imageNames=new ArrayList<>();
   ArrayList<NotificationFile> imageUrls=new ArrayList<>();

    /**
     * Resolves the picked Uri to a path with FileDownloader, uploads the copy returned by
     * FileDownloader.copyFile, and lists the entry under the original path. A null Uri, path or
     * copy ends silently with nothing attached.
     */
    private void onSelectFileResult(Intent data) {
        if (data != null) {
            Uri selectedFileUri = data.getData();
            if (selectedFileUri != null) {
                Log.i("Selected File URI ", "##################"+ selectedFileUri.getPath());
                String selectedFilePath = FileDownloader.getPath(getContext(), selectedFileUri);
                if (selectedFilePath != null) {
                    String temp = FileDownloader.copyFile(selectedFilePath);
                    Log.i("Selected File Path ", "##################"+ selectedFilePath);
                    Log.i("Copied File Path ", "##################"+ temp);
                    // This is the path of the file that need to be uploaded
                    if (TextUtil.isValidString(temp)) {
                        currentFile = new File(temp); // Initialize File object with path of file to be uploaded
                        String fileExt = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContext().getContentResolver().getType(selectedFileUri));
                        if (fileExt != null) {
                            currentFileExtension = fileExt;
                        } else {
                            // no extension known for the MIME type, take it from the URI
                            currentFileExtension = selectedFileUri.toString().substring(selectedFileUri.toString().lastIndexOf(".") + 1);
                        }

                        // Whole megabytes, rounded down twice. For 6,291,456 bytes that is 6144 KB
                        // and then 6, so the file is refused. For 6,000,000 bytes it is 5859 KB
                        // and then 5, so the file passes. Refused files never enter the lists.
                        long length = currentFile.length() / 1024;
                        int fileSize =Integer.parseInt(String.valueOf(length));
                        int finalFileSize=fileSize/1024;

                        if(finalFileSize>5) {
                            new AlertDialog.Builder(requireContext())
                                    .setMessage("File size should be less than 5mb.")
                                    .setPositiveButton("Ok", (di, i) -> {
                                        di.dismiss();
                                    })
                                    .create()
                                    .show();
                        }else {

                            // The file is listed before its upload finishes; removeAttachment
                            // takes it out again if the upload fails, finding it by this same File
                            // object.
                            imageFiles.add(currentFile);
                            imageNames.add(selectedFilePath);
                            prog.setMessage(getString(R.string.label_uploading));
                            prog.show();
                            isFromCamera=false;
                            // The upload reads currentFileExtension and isFromCamera when it
                            // starts, so both are set first.
                            getNotificationURls(currentFile);

                            // A new adapter over the shared lists is set each time; later removals
                            // still show, because removeAttachment notifies whichever adapter is
                            // attached.
                            rvAttachmentName.setLayoutManager(new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false));
                            rvAttachmentName.setAdapter(new AdapterPatientEmergencyImages(this, imageFiles, imageNames));
                        }
                    }
                }
            }
        }
    }

    /**
     * A missing data Uri means the camera returned only the small bitmap in its extras; otherwise
     * the full image is loaded from the Uri. A failed load leaves bitmap null, and nothing is
     * attached.
     */
    void onCaptureImageResult(Intent data) {
        Bitmap bitmap = null;
        if (data.getData() == null) {
            bitmap = (Bitmap) data.getExtras().get("data");
        } else {
            try {
                bitmap = MediaStore.Images.Media.getBitmap(getContext().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (bitmap != null) {
            convertBitmapToFile(bitmap);
        }
    }

    private void convertBitmapToFile(Bitmap bitmapImage) {
        // Saves to the cache folder under temp plus the current time in milliseconds, without an
        // extension. This cache file is the one uploaded, as png.
        File mediaFile = new File( getContext().getCacheDir() , "temp".concat(String.valueOf(System.currentTimeMillis())));
        try {
            mediaFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmapImage.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, stream);
        byte[] bitmapData = stream.toByteArray();
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mediaFile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            fos.write(bitmapData);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The copy under external storage supplies only the name shown in the attachment list; the
        // upload uses mediaFile.
        filePath = getFilePathFromURI(Uri.fromFile(mediaFile));
        currentFile = mediaFile;
        currentFileExtension = "png";

        // Same whole-megabyte check as the picker path: a file counts as too large only from 6 MB
        // upward after rounding down.
        long length = currentFile.length() / 1024;
        int fileSize =Integer.parseInt(String.valueOf(length));
        int finalFileSize=fileSize/1024;

        if(finalFileSize>5) {
            new AlertDialog.Builder(requireContext())
                    .setMessage("File size should be less than 5mb.")
                    .setPositiveButton("Ok", (di, i) -> {
                        di.dismiss();
                    })
                    .create()
                    .show();
        }else {

            imageFiles.add(currentFile);
            imageNames.add(filePath);
            prog.show();
            // Marks the upload so that .png is appended to the extension-less cache name.
            isFromCamera=true;
            getNotificationURls(currentFile);

            rvAttachmentName.setLayoutManager(new GridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false));
            rvAttachmentName.setAdapter(new AdapterPatientEmergencyImages(this, imageFiles, imageNames));
        }
    }

    /**
     * Copies the file behind the Uri into IMAGE_DIRECTORY, keeping its last path segment as the
     * name, and returns the copy's absolute path. It returns null without copying when the Uri has
     * no name after a slash.
     */
    public String getFilePathFromURI(Uri contentUri) {
        String fileName = getFileName(contentUri);
        File rootDataDir = new File(
                Environment.getExternalStorageDirectory() + IMAGE_DIRECTORY
        );
        if (!rootDataDir.exists()) {
            rootDataDir.mkdirs();
        }
        if (!TextUtils.isEmpty(fileName)) {
            File copyFile = new File(rootDataDir + File.separator + fileName);
            // copy file and send new file path
            copy(getContext(), contentUri, copyFile);
            return copyFile.getAbsolutePath();
        }
        return null;
    }

    /**
     * Returns the text after the last slash, so /a/b/temp123 gives temp123. A path without any
     * slash, or a null Uri, gives null.
     */
    public static String getFileName(Uri uri) {
        String fileName = null;
        if (uri == null) {
            return null;
        }
        String path = uri.getPath();
        int cut = path.lastIndexOf('/');
        if (cut != -1) {
            fileName = path.substring(cut + 1);
        }
        return fileName;
    }

    /**
     * Opens the source through the content resolver, so file and content Uris both work. A null
     * stream returns early, and any exception is only printed.
     */
    public void copy(Context context, Uri srcUri, File dstFile) {
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(srcUri);
            if (inputStream == null) return;
            OutputStream outputStream = new FileOutputStream(dstFile);
            copystream(inputStream, outputStream);
            inputStream.close();
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies in 2048-byte chunks and returns the total byte count. Both buffered wrappers are
     * closed in finally, which also closes the streams they wrap, and errors while closing are
     * logged rather than thrown.
     */
    public static int copystream(InputStream input, OutputStream output)
            throws Exception, IOException {
        final int BUFFER_SIZE = 2048;
        byte[] buffer = new byte[BUFFER_SIZE];

        BufferedInputStream in = new BufferedInputStream(input, BUFFER_SIZE);
        BufferedOutputStream out = new BufferedOutputStream(output, BUFFER_SIZE);
        int count = 0, n = 0;
        try {
            while ((n = in.read(buffer, 0, BUFFER_SIZE)) != -1) {
                out.write(buffer, 0, n);
                count += n;
            }
            out.flush();
        } finally {
            try {
                out.close();
            } catch (IOException e) {
                Log.e(e.getMessage(), String.valueOf(e));
            }
            try {
                in.close();
            } catch (IOException e) {
                Log.e(e.getMessage(), String.valueOf(e));
            }
        }
        return count;
    }

    /**
     * Uploads one file as the multipart part uploadImage and, on success, keeps the returned file
     * record for the send. Its MIME type comes from currentFileExtension through
     * getMimeTypeStringFromFileFormat, where an unlisted extension gives an empty string.
     */
    private void getNotificationURls(File file) {
        RequestBody requestFile =
                RequestBody.create(MediaType.parse(getMimeTypeStringFromFileFormat(currentFileExtension)), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body = MultipartBody.Part.createFormData("uploadImage", file.getName(), requestFile);

        if(isFromCamera){
            // A cache file temp123 with extension png is sent as temp123.png; picked files keep
            // the name of their copy.
            body = MultipartBody.Part.createFormData("uploadImage",file.getName().concat(".").concat(currentFileExtension), requestFile);
        }
        // A fresh API client is created for every upload.
        APIInterface apiInterface = APIClient.getClient("https://academics.school-portal.example/academics/")
                .create(APIInterface.class);

        apiInterface.getNotificationAttachmentUrl(body).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Dismissed before parsing, so the spinner closes whatever the reply holds.
                prog.dismiss();
                try {
                    // An error status brings its reply in errorBody; body() is then null.
                    JSONObject obj = new JSONObject((response.isSuccessful() ? response.body() : response.errorBody()).string());
                    // A missing success key or data array throws JSONException and ends at the
                    // removal below, just like a false success.
                    if(obj.getBoolean("success")){
                        Gson gson = new Gson();
                        Type type = new TypeToken<NotificationFile>() {}.getType();
                        // Only the first element of "data" is kept, and only when "success" is
                        // true.
                        imageUrls.add((gson.fromJson(obj.getJSONArray("data").get(0).toString(), type)));
                        return;
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                }
                // Reached on a false success, an unreadable body or a parse error; the file leaves
                // the list so it shows only sent files.
                removeAttachment(file);
                Toast.makeText(getContext(), R.string.err_something_went_wrong, Toast.LENGTH_SHORT).show();
            }

            @SuppressLint("SuspiciousIndentation")
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network errors and cancelled calls end here, and the toast shows the throwable's
                // text.
                prog.dismiss();
                removeAttachment(file);
                Toast.makeText(getContext(), t.toString(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Takes a file whose upload failed off the attachment list, so the list shows only files that
     * are sent and stays in step with imageUrls.
     */
    private void removeAttachment(File file) {
        // The spinner can be cancelled during the upload, so the file may be deleted already.
        int position = imageFiles.indexOf(file);
        // A negative index means the file is no longer listed; imageNames shares each position
        // with imageFiles, so both lose the same entry.
        if (position >= 0) {
            imageFiles.remove(position);
            imageNames.remove(position);
            rvAttachmentName.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * The non-short-circuit & checks both fields, so both can show their required-field error at
     * once. The result is true only when both are filled.
     */
    private boolean validateForm() {
        return
                isTitleEmpty() &
                        isMessageEmpty();
    }

    private boolean isTitleEmpty() {
        // Returns true when the title is filled, passing the required-field message to
        // InputValidation.isFieldNotEmpty.
        return InputValidation.isFieldNotEmpty(etTitle, getString(R.string.err_field_required));
    }

    private boolean isMessageEmpty() {
        // Same check for the description field.
        return InputValidation.isFieldNotEmpty(etDescription, getString(R.string.err_field_required));
    }

    /**
     * Builds a request with push on and SMS off that lists each selected group's id and name under
     * the group category. Nothing is posted when no group was selected.
     */
    private void sendGroupNotification() {
        List<NotificationGroupPostRequest.GroupNot> notificationGroupList = new ArrayList<>();

        for (GroupNotification item : mGroupNotificationList) {
            notificationGroupList.add(new NotificationGroupPostRequest.GroupNot(item.getGroupId(),
                    item.getGroupName()));
        }

        NotificationGroupPostRequest request = new NotificationGroupPostRequest();
        request.setSms(false);
        request.setNotification(true);
        request.setBody(new BodyParam(etTitle.getText().toString(), etDescription.getText().toString()));
        request.setCategory(new NotificationGroupPostRequest.Category("group", "Group"));
        request.setGroups(notificationGroupList);

        // Each uploaded file is sent by its name and the first of its URLs. setFiles is called
        // only in this group builder.
        if (imageUrls != null && imageUrls.size() > 0) {
            ArrayList<FileName> names = new ArrayList<>();
            for (NotificationFile file : imageUrls) {
                names.add(new FileName(file.getName(), file.getUrl()[0]));
            }
            request.setFiles(names);
        }
        if (AppUtil.isListNotEmpty(notificationGroupList)) {
            CommunicationManager.getInstance().postGroupNotification(request, this);
        }
    }

    /**
     * Every section of each selected class is included, or only the selected sections for a
     * section send; nothing is posted when no class is selected.
     */
    private void sendClassNotification() {
        List<NotificationClassPostRequest.NotificationClass> notificationClassList = new ArrayList<>();

        for (ClassData item : mClassDataNotificationList) {
            List<NotificationClassPostRequest.NotificationClass.Section> sectionList = new ArrayList<>();
            for (ClassData.Section section : item.getSectionList()) {
                // The selection flags come from the parcelled ClassData in the arguments. For a
                // section send, a class with no selected section is still posted, with an empty
                // section list.
                if (source.equals("SectionNotification") && !section.isSelected()) {
                    continue;
                }
                sectionList.add(new NotificationClassPostRequest.NotificationClass.Section(section.getSectionId(),
                        section.getSectionName()));
            }
            notificationClassList.add(new NotificationClassPostRequest.NotificationClass(item.getClassId(),
                    item.getClassName(),
                    sectionList));
        }

        NotificationClassPostRequest request = new NotificationClassPostRequest();
        request.setSms(false);
        request.setNotification(true);
        request.setBody(new BodyParam(etTitle.getText().toString(), etDescription.getText().toString()));
        request.setClasses(notificationClassList);
        request.setCategory(new NotificationClassPostRequest.Category("class", "Class"));

        if (AppUtil.isListNotEmpty(notificationClassList)) {
            CommunicationManager.getInstance().postClassNotification(request, this);
        }
    }

    /**
     * Maps each student to request data. A missing last name becomes empty, the contact number is
     * preferred over the mobile number, and the father's mobile over the mother's. When neither of
     * a pair is valid, a fixed fallback number is sent.
     */
    private void sendStudentNotification() {
        List<NotificationStudentPostRequest.StudentData> notificationStudentList = new ArrayList<>();

        for (Student item : mStudentNotificationList) {
            String lastName = "";
            if (TextUtil.isValidString(item.getLastName())) {
                lastName = item.getLastName();
            }

            String contactNo = "9999988888";
            if (TextUtil.isValidString(item.getContactNumber())) {
                contactNo = item.getContactNumber();
            } else if (TextUtil.isValidString(item.getMobileNumber())) {
                contactNo = item.getMobileNumber();
            }

            String fatherContact = "9999988888";
            if (TextUtil.isValidString(item.getFatherMobile())) {
                fatherContact = item.getFatherMobile();
            } else if (TextUtil.isValidString(item.getMotherMobile())) {
                fatherContact = item.getMotherMobile();
            }

            notificationStudentList.add(new NotificationStudentPostRequest.StudentData(
                    item.getFirstName(),
                    lastName,
                    item.getRegisterNumber(),
                    item.getRollNumber(),
                    item.getStudentId(),
                    contactNo,
                    fatherContact,
                    item.isSmsSubscribed()));
        }

        // Push on and SMS off, as in the other two builders.
        NotificationStudentPostRequest request = new NotificationStudentPostRequest();
        request.setSms(false);
        request.setNotification(true);
        request.setBody(new BodyParam(etTitle.getText().toString(), etDescription.getText().toString()));
        request.setStudents(notificationStudentList);
        Log.i("## Category ##", String.valueOf(getArguments().getString("NotificationCategory")));
        if (getArguments() != null && TextUtil.isValidString(getArguments().getString("NotificationCategory")) && getArguments().getString("NotificationCategory").equalsIgnoreCase("fee")) {
            request.setCategory(new NotificationStudentPostRequest.Category("fee", "Fee"));
        } else {
            request.setCategory(new NotificationStudentPostRequest.Category("student", "Student"));
        }

        if (AppUtil.isListNotEmpty(notificationStudentList)) {
            CommunicationManager.getInstance().postStudentNotification(request, this);
        }
    }

    /**
     * Removes the stored upload record at a position, ignoring positions at or past the list's
     * size, so asking for a position with no stored record does nothing.
     */
    public void updateImageUrl(int position){
        if(imageUrls!=null && imageUrls.size()>position){
            imageUrls.remove(position);
        }
    }

    /**
     * Maps a lowercase extension to a MIME type. Any extension not listed, including an upper-case
     * one, gives an empty string.
     */
    private String getMimeTypeStringFromFileFormat(String fileFormat) {
        String type;
        switch (fileFormat) {
            case "jpg":
                type = "image/jpg";
                break;
            case "jpeg":
                type = "image/jpeg";
                break;
            case "png":
                type = "image/png";
                break;
            case "gif":
                type = "image/gif";
                break;
            case "mp4":
                type = "video/mp4";
                break;
            case "mp3":
                type = "audio/mp3";
                break;
            case "mpeg":
                type = "audio/mpeg";
                break;
            case "plain":
                type = "text/plain";
                break;
            case "pdf":
                type = "application/pdf";
                break;
            case "doc":
                type = "application/msword";
                break;
            case "docx":
                type = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
                break;
            case "xlsx":
                type = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
                break;
            case "ppt":
                type = "application/vnd.ms-powerpoint";
                break;
            case "pptx":
                type = "application/vnd.openxmlformats-officedocument.presentationml.presentation";
                break;
            case "zip":
                type = "application/zip";
                break;
            case "rar":
                type = "application/vnd.rar";
                break;
            default:
                type = "";
                break;
        }
        return type;
    }

    /**
     * Dismisses the spinner first. On success it closes the dialog and reports RESULT_OK to the
     * target fragment; otherwise it shows the server's message and leaves the dialog open for
     * another try. A null response only closes the spinner.
     */
    @Override
    public void onPostStudentNotificationCompleted(NotificationStudentPostResponse response) {
        prog.dismiss();
        if (response != null) {
            if (response.isSuccess() == true) {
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
     * This class makes no staff or generic notification posts, so these interface callbacks do
     * nothing.
     */
    @Override
    public void onPostStaffNotificationCompleted(NotificationStaffPostResponse response) {

    }

    @Override
    public void onPostNotificationCompleted(NotificationPostResponse response) {

    }

    /**
     * Handles the group post result the same way as the student callback above.
     */
    @Override
    public void onPostGroupNotificationCompleted(NotificationGroupPostResponse response) {
        prog.dismiss();
        if (response != null) {
            if (response.isSuccess() == true) {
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
     * Handles the class and section post result the same way as the student callback above.
     */
    @Override
    public void onPostClassNotificationCompleted(NotificationClassPostResponse response) {
        prog.dismiss();
        if (response != null) {
            if (response.isSuccess() == true) {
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
    public void onGetStaffNotificationCompleted(NotificationStaffGetResponse response) {

    }

    @Override
    public void onDeleteStaffNotificationCompleted(GenericResponse response) {

    }

    /**
     * A later call replaces the earlier listener; a listener set after the dialog has closed is
     * never told.
     */
    public void dismissListener(DialogCloseListener dialogCloseListener) {
        this.dialogCloseListener = dialogCloseListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dialogCloseListener != null) {
            dialogCloseListener.onDialogDismiss(null);
        }
    }

    /**
     * Implemented by whoever opens the dialog to learn that it closed; this class always passes
     * null as the argument.
     */
    public interface DialogCloseListener {
        void onDialogDismiss(DialogInterface dialogInterface);
    }
}
