/*
 * Shows one attachment described by the FileName passed in the "Notification" intent extra,
 * picking the viewer from a substring of the file name. Images load through Glide into an
 * ImageView. PDF and text files download on AsyncTask background threads and reach a PDFView or
 * TextView when the tasks finish. Any other file closes the screen and asks Chrome to open the
 * URL. Each branch shows at most one of the four views, and webViewFile is hidden in every branch.
 */
package com.selnetia.school_admin.notification;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.barteksc.pdfviewer.PDFView;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.model.FileName;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import javax.net.ssl.HttpsURLConnection;

public class AttachmentDetailsActivity extends AppActivity {

    /**
     * Filled, and cleared on unbind, by AttachmentDetailsActivity_ViewBinding from these ids.
     */
    @BindView(R.id.ivAttachmentPhoto)
    ImageView ivAttachmentPhoto;
    @BindView(R.id.ivBackButton)
    ImageView ivBackButton;
    @BindView(R.id.webViewFile)
    WebView webViewFile;
    @BindView(R.id.idPDFView)
    PDFView pdfView;
    @BindView(R.id.tvTxtFile)
    TextView tvTxtFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attachment_details);
        ButterKnife.bind(this);

        // Returns null when the intent carries no "Notification" extra; that case, like a null
        // URL, falls to the else branch where every view is hidden.
        FileName fileName = (FileName) getIntent().getSerializableExtra("Notification");

        if(fileName != null && fileName.getUrl() != null) {
            // The checks are case-sensitive substring matches tried in order: images, then ".pdf",
            // then ".txt". "report.pdf" shows in the PDF view, but "photo.PNG" matches nothing and
            // goes to Chrome.
            if (fileName.getName().contains(".png") || fileName.getName().contains(".jpg") ||
                    fileName.getName().contains(".tiff") || fileName.getName().contains(".jpeg") ||
                    fileName.getName().contains(".jfif") || fileName.getName().contains(".gif")) {
                ivAttachmentPhoto.setVisibility(View.VISIBLE);
                webViewFile.setVisibility(View.GONE);
                pdfView.setVisibility(View.GONE);
                tvTxtFile.setVisibility(View.GONE);

                // The same icon serves as the placeholder while loading and as the error image;
                // ALL caches both the source and the transformed image on disk.
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.drawable.image_icon);
                requestOptions.error(R.drawable.image_icon);
                requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                requestOptions.priority(Priority.HIGH);
                Glide.with(this).load(fileName.getUrl()).apply(requestOptions).into(ivAttachmentPhoto);
            } else if (fileName.getName().contains(".pdf")) {
                ivAttachmentPhoto.setVisibility(View.GONE);
                webViewFile.setVisibility(View.GONE);
                pdfView.setVisibility(View.VISIBLE);
                tvTxtFile.setVisibility(View.GONE);
                // The download runs off the main thread; the PDF view stays visible and blank
                // until the stream arrives.
                new RetrivePDFfromUrl().execute(fileName.getUrl().toString());
            } else if (fileName.getName().contains(".txt")) {
                ivAttachmentPhoto.setVisibility(View.GONE);
                webViewFile.setVisibility(View.GONE);
                pdfView.setVisibility(View.GONE);
                tvTxtFile.setVisibility(View.VISIBLE);
                new RetriveTXTfromUrl().execute(fileName.getUrl().toString());
            } else {
                // other file types are handed over to Chrome
                finish();
                // finish() only schedules closing, so the intent below still starts. If Chrome is
                // missing, the exception is swallowed and the screen closes with nothing opened.
                try {
                    // The URL is appended as-is after "url=".
                    Uri uri = Uri.parse("googlechrome://navigate?url=" + fileName.getUrl().toString());
                    Intent i = new Intent(Intent.ACTION_VIEW, uri);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                } catch (ActivityNotFoundException e) {

                }
            }
        } else {
            // With no usable file there is nothing to show, so all four views are hidden.
            ivAttachmentPhoto.setVisibility(View.GONE);
            webViewFile.setVisibility(View.GONE);
            pdfView.setVisibility(View.GONE);
            tvTxtFile.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked() {
        finish();
    }

    /**
     * Opens the PDF URL on a background thread and passes an unread stream to onPostExecute on the
     * main thread.
     */
    class RetrivePDFfromUrl extends AsyncTask<String, Void, InputStream> {

        @Override
        protected InputStream doInBackground(String... strings) {
            // we are using inputstream
            // to get the PDF and setting it
            // to null initially.
            InputStream inputStream = null;
            try {

                // below is the step where we are
                // creating our connection.
                URL url = new URL(strings[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                // Only status 200 yields a stream. Any other status returns null without throwing,
                // and the connection stays open because pdfView reads the stream later.
                if (urlConnection.getResponseCode() == 200) {
                    // response is success.
                    // we are getting input stream from url
                    // and storing it in our variable.
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());
                }

            } catch (IOException e) {
                // this is the method
                // to handle errors.
                e.printStackTrace();
                return null;
            }

            return inputStream;
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            // after the execution of our async
            // task we are loading our pdf in our pdf view.
            if (inputStream == null) {
                // Null covers both an IOException and a non-200 response; either way the PDF view
                // stays blank.
                Log.d("MyTag", "PDF could not be loaded");
                return;
            }
            // pdfView consumes the stream here, after the background task has finished.
            pdfView.fromStream(inputStream).load();
        }
    }

    /**
     * Downloads a text file line by line on a background thread and shows the lines in tvTxtFile.
     */
    class RetriveTXTfromUrl extends AsyncTask<String, Void, ArrayList<String>> {

        @Override
        protected ArrayList<String> doInBackground(String... strings) {
            // collects the lines of the text file,
            // stays empty if loading fails.
            ArrayList<String> inputStream = new ArrayList<>();
            try {

                // below is the step where we are
                // creating our connection.
                URL url = new URL(strings[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                // Waits up to 60 seconds (60000 ms) to connect; no read timeout is set.
                urlConnection.setConnectTimeout(60000);

                // Without a charset, InputStreamReader uses the platform default, which is UTF-8
                // on Android.
                BufferedReader d = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                try {
                    String currentLine;
                    // readLine drops line terminators, and onPostExecute rejoins with "\n". For
                    // example, "a\r\nb" becomes ["a", "b"] and then shows as "a\nb".
                    while ((currentLine = d.readLine()) != null) {
                        inputStream.add(currentLine);
                    }
                } finally {
                    // Closes the reader and disconnects even when reading throws partway.
                    d.close();
                    urlConnection.disconnect();
                }
            } catch(Exception e) {
                // Any failure, including a bad URL or an error status making getInputStream throw,
                // is only logged. Lines read before a mid-file error stay in the list and are
                // still shown.
                Log.d("MyTag", e.toString());
            }
            return inputStream;
        }

        @Override
        protected void onPostExecute(ArrayList<String> inputStream) {
            // after the execution of our async
            // task we are showing the lines of the text file.
            if (!inputStream.isEmpty()) {
                tvTxtFile.setText(TextUtils.join("\n", inputStream));
            }
        }
    }
}
