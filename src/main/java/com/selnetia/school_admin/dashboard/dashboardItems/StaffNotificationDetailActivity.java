/*
 * Shows one staff notification passed in the launching intent under the "Notifications" extra: its
 * date, message, subject, a horizontal list of recipients and a list of attached files.
 * Attachments are saved by DownloadManager into the public Downloads folder under each file's
 * name, and that same path is checked to decide whether a file is already present. Tapping an
 * attachment opens it in a viewer app when the file exists; otherwise it starts a download and
 * remembers the file and its download id. The completion receiver, registered between onResume and
 * onPause, then opens the file once it is finished. The file adapter reports back through
 * onDetailClick and mangeDownbloadIconVIsibility.
 */
package com.selnetia.school_admin.dashboard.dashboardItems;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.model.ClassData;
import com.selnetia.school_admin.model.DownloadFile;
import com.selnetia.school_admin.model.FileName;
import com.selnetia.school_admin.model.GroupNotification;
import com.selnetia.school_admin.model.StaffNotifications;
import com.selnetia.school_admin.model.Student;
import com.selnetia.school_admin.notification.adapter.AdapterNotificationFile;
import com.selnetia.school_admin.notification.adapter.AdapterNotificationParticipants;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.app.Base;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;
import com.selnetia.school_admin.utils.session.SessionManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StaffNotificationDetailActivity  extends AppActivity implements AdapterNotificationFile.AttachmentItemListener{
    public static final String LOG_TAG =StaffNotificationDetailActivity.class.getSimpleName();
    /**
     * Set to this in onCreate before anything else runs, and used as the Context for layout
     * managers, adapters and receiver registration.
     */
    private StaffNotificationDetailActivity mActivity;
    /**
     * Launches the screen without any extras, so onCreate skips the notification branch: the date,
     * description and lists stay empty and the header falls back to the generic notification
     * label.
     */
    public static void start(Activity activity) {

        Intent intent = new Intent(activity, StaffNotificationDetailActivity.class);
        activity.startActivity(intent);
    }
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.ivBackButton)
    ImageView ivBackButton;
    @BindView(R.id.tvTitleActivity)
    TextView tvTitleActivity;
    @BindView(R.id.ivLogoActivity)
    ImageView ivLogoActivity;
    @BindView(R.id.rvStaffNotification)
    RecyclerView rvStaffNotification;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.rvNotificationFile)
    RecyclerView fileRecyclerList;
    @BindView(R.id.btDownload)
    ImageView btDownload;
    /**
     * Null unless the intent carries the "Notifications" extra; setHeader checks for that itself,
     * while initView and both recycler setups are only called after it is set.
     */
    private StaffNotifications mNotifications;
    private AdapterNotificationParticipants adapterNotificationParticipants;
    private List<FileName> mFileList = new ArrayList<>();
    private List<DownloadFile> downloadFile = new ArrayList<>();
    private AdapterNotificationFile mAdapterNotificationFile;
    /**
     * The attachment the user tapped that was not yet on disk. It is compared by reference in
     * downloadFiles and in the receiver, so only this exact object is linked to currentDownloadId,
     * and it is cleared when its completion broadcast arrives.
     */
    private FileName currentDownloadingFile;
    /**
     * Id of the download started for currentDownloadingFile; -1 until one is enqueued.
     */
    private long currentDownloadId = -1L;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_notification_detail);
        ButterKnife.bind(this);
        // The button downloads only the files the adapter reports as checked, not the whole
        // attachment list.
        btDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                downloadFiles(mAdapterNotificationFile.getCheckedList());
            }
        });
        setToolbar();
        // Both checks are needed: an intent built by start() has no extra, and the screen then
        // shows only the toolbar and the default header.
        if(getIntent()!=null&&getIntent().getParcelableExtra("Notifications")!=null){
            mNotifications = getIntent().getParcelableExtra("Notifications");
            setRecyclerStaffNotification();
            setUpRecyclerNotification() ;
            initView();
        }

        // Runs whether or not the extra was present, because it handles a null notification
        // itself.
        setHeader();
    }

    private void initView() {
        tvDate.setText(mNotifications.getCreatedAt());
        tvDescription.setText(mNotifications.getBody().getMessage());
    }



    private void setToolbar() {
        tvToolbarTitle.setText(getString(R.string.school_name));
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));

    }

    private void setHeader() {
        ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_notification_vib));
        if(mNotifications!=null&&TextUtil.isValidString(mNotifications.getBody().getSubject()))
            tvTitleActivity.setText(mNotifications.getBody().getSubject());
        else
            tvTitleActivity.setText(getString(R.string.label_notification));
    }
    /**
     * Fills the attachment list from the notification. When the stored session download setting is
     * on, every attachment is queued at once, before the adapter exists, and the same flag is
     * handed to the adapter.
     */
    private void setUpRecyclerNotification() {

        if (mNotifications != null) {

            mFileList = mNotifications.getFileName();
            fileRecyclerList.setLayoutManager(new LinearLayoutManager(mActivity));
            btDownload.setVisibility(View.VISIBLE);
            boolean downloadStatus=SessionManager.getInstance().getDownloadStatus();
            if(downloadStatus){
                downloadFiles(mFileList);
            }
            mAdapterNotificationFile = new AdapterNotificationFile(mFileList, mActivity,downloadStatus,this);

            fileRecyclerList.setAdapter(mAdapterNotificationFile);
            if(mAdapterNotificationFile!=null)
                mAdapterNotificationFile.notifyDataSetChanged();
            // Hides the download button when nothing is checked; the adapter can show it again
            // through mangeDownbloadIconVIsibility.
            if(mAdapterNotificationFile.getCheckedList()==null||mAdapterNotificationFile.getCheckedList().size()==0)
            btDownload.setVisibility(View.GONE);
        }

    }

    /**
     * Queues each file that has a URL into the public Downloads folder under its name, showing one
     * toast per file: already exists, downloading, or no URL. The list must not be null, since the
     * for-each would throw. Existence is tested on the same path DownloadManager writes to, so a
     * file downloaded earlier is not fetched again.
     */
    private void downloadFiles(List<FileName> checkedList) {
        String dirUrl = null;
        for(FileName fileName:checkedList){
            if(fileName.getUrl()!=null&&!fileName.getUrl().toString().isEmpty()){
                dirUrl                = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/" + fileName.getName()).toString();
                 if(new File(dirUrl).exists()){

                     Toast.makeText(Base.getContext(), "File Already exists", Toast.LENGTH_SHORT).show();
                 }else{
                     final String url = fileName.getUrl().toString();
                     DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                     request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                     DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                     request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName.getName());
                     request.allowScanningByMediaScanner();
                     long downloadId = downloadManager.enqueue(request);
                     // Records the id only for the file tapped in onDetailClick, so the completion
                     // receiver can tell its download apart from bulk downloads queued in the same
                     // loop or elsewhere.
                     if(fileName==currentDownloadingFile)
                         currentDownloadId = downloadId;
                     Toast.makeText(Base.getContext(), "Downloading File", Toast.LENGTH_LONG).show();
                 }

            }else {
                Toast.makeText(Base.getContext(), "Download URL not found", Toast.LENGTH_LONG).show();
            }
        }
    }

    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked() {
        finish();
    }
    /**
     * Builds one label per recipient, in the order groups, classes, then students. A student label
     * is the first name, then AppUtil.isStringEmpty of the last name, then the register number in
     * parentheses; register number 42 gives the suffix " ( 42 ) ". With no recipients the list
     * gets no adapter and stays empty.
     */
    private void setRecyclerStaffNotification() {
        List<String> deleverdItems = new ArrayList<>();

        if (AppUtil.isListNotEmpty(mNotifications.getGroups())) {
            for (GroupNotification listData : mNotifications.getGroups()) {
                deleverdItems.add(listData.getGroupName());
            }
        }
        if (AppUtil.isListNotEmpty(mNotifications.getClasses())) {
            for (ClassData listData : mNotifications.getClasses()) {
                deleverdItems.add(listData.getClassName());
            }
        }
        if (AppUtil.isListNotEmpty(mNotifications.getStudents())) {
            for (Student listData : mNotifications.getStudents()) {
                String name            = listData.getFirstName() + AppUtil.isStringEmpty(listData.getLastName());
                String registerNumber  = " ( " + listData.getRegisterNumber() + " ) ";
                deleverdItems.add(name + registerNumber);
            }
        }
        if (AppUtil.isListNotEmpty(deleverdItems)) {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
            mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            rvStaffNotification.setLayoutManager(mLayoutManager);
            rvStaffNotification.setHasFixedSize(true);
            adapterNotificationParticipants = new AdapterNotificationParticipants(mActivity, deleverdItems);
            rvStaffNotification.setAdapter(adapterNotificationParticipants);
        }

    }

    /**
     * Opens an attachment that is already in Downloads, or downloads it and lets the onComplete
     * receiver call back here once the file exists. Files with a null or empty name are ignored.
     */
    @Override
    public void onDetailClick(FileName fileName) {
        if(fileName.getName()!=null&&!fileName.getName().isEmpty()){
            String dirUrl                = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/" + fileName.getName()).toString();
            File file=new File(dirUrl);

            if(file.exists()){

                // The authority is the package name plus ".provider" and must match a FileProvider
                // declared for the app; the read-grant flag below lets the viewer app open the
                // content URI.
                Uri uri = FileProvider.getUriForFile(Base.getContext(),
                        Base.getContext().getApplicationContext()
                                .getPackageName() + ".provider", file);
                String extension = MimeTypeMap.getSingleton()
                        .getExtensionFromMimeType(Base.getContext().getContentResolver().getType(uri));
                // Fall back to the extension in the uri when the mime type is unknown
                if (extension == null) {
                    // Example: a URI ending in report.pdf gives "pdf". With no dot, lastIndexOf
                    // returns -1 and the whole URI string becomes the extension, which then maps
                    // to an empty MIME type.
                    extension = uri.toString().substring(uri.toString().lastIndexOf(".") + 1);
                }
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(uri, getMimeTypeStringFromFileFormat(extension));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {

                    new AlertDialog.Builder(this)
                            .setMessage("You may not have a proper app to viewing this content, download one and come back.")
                            .setPositiveButton("Ok", (di, i) -> di.dismiss())
                            .create()
                            .show();
                }
            }else{
               // Only the tapped file is downloaded, and it is marked as current before
               // downloadFiles runs so that its download id gets recorded.
               List<FileName> list=new ArrayList<>();
                list.add(fileName);
                currentDownloadingFile=fileName;
                downloadFiles(list);

            }
        }

    }



    /**
     * Matches exact lowercase extensions only, so "PDF" or "JPG" fall through to the empty string.
     * The argument is never null here, because onDetailClick takes it from the URI when the MIME
     * lookup fails.
     */
    private String getMimeTypeStringFromFileFormat(String fileExtension) {
        switch (fileExtension) {
            case "jpg":
                return "image/jpg";
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "gif":
                return "image/gif";
            case "plain":
            case "txt":
                return "text/plain";
            case "doc":
                return "application/msword";
            case "docx":
                return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case "pdf":
                return "application/pdf";
            case "xlsx":
                return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            case "zip":
                return "application/zip";
            case "rar":
                return "application/vnd.rar";
            case "mp3":
                return "audio/mp3";
            case "mpeg":
                return "audio/mpeg";
            case "mp4":
                return "video/mp4";
            case "ppt":
                return "application/vnd.ms-powerpoint";
            case "pptx":
                return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
            default:
                return "";
        }
    }

    @Override
    public void mangeDownbloadIconVIsibility(boolean isVisible) {
        if(isVisible){
            btDownload.setVisibility(View.VISIBLE);
        }else{
            btDownload.setVisibility(View.GONE);

        }
    }

    /**
     * Handles every DownloadManager completion broadcast, not only this screen's. It reopens the
     * last file requested through onDetailClick once its own download has produced the file, and
     * refreshes the attachment list.
     */
    BroadcastReceiver onComplete=new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctxt, Intent intent) {
             // The Long.MIN_VALUE default means a broadcast without an id cannot match.
             // currentDownloadingFile is cleared before reopening, so a later broadcast with the
             // same id does nothing. onDetailClick is called only when the file exists, so it
             // opens the file rather than starting another download.
             if(currentDownloadingFile!=null&&intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, Long.MIN_VALUE)==currentDownloadId){
                 FileName completedFile=currentDownloadingFile;
                 currentDownloadingFile=null;
                 if(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/" + completedFile.getName()).toString()).exists())
                     onDetailClick(completedFile);
             }
            // The list is redrawn after every completion broadcast, whether or not the broadcast
            // matched.
            if(mAdapterNotificationFile!=null){
                mAdapterNotificationFile.notifyDataSetChanged();
            }
        }
    };
    @Override
    public void onResume() {
        super.onResume();

        // Registered only while the screen is in the foreground. A download that finishes while
        // the screen is paused is not seen, so its file is not opened automatically and
        // currentDownloadingFile stays set.
        mActivity.registerReceiver(onComplete,
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pairs with the registration in onResume; unregistering a receiver that is not registered
        // throws, so the two calls must stay balanced.
        mActivity.unregisterReceiver(onComplete);
    }


}
