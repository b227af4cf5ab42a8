/*
 * Lists a notification's file attachments in a RecyclerView, with a type icon or an image preview
 * for each file name, and lets the user tick files. The list passed in is kept and edited in
 * place: check box taps flip each FileName's check flag, and getCheckedList later collects the
 * ticked ones. Each bind also looks in the public Downloads folder for files that have a URL,
 * hides the check box of files already there, and tells the listener whether any such file is
 * still missing. Row taps also go to the listener, which is called without a null check and so
 * must be supplied.
 */
package com.selnetia.school_admin.notification.adapter;

import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.model.DownloadFile;
import com.selnetia.school_admin.model.FileName;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AdapterNotificationFile extends RecyclerView.Adapter<AdapterNotificationFile.ViewHolder> {
    private final Context mContext;
    private final List<FileName> mFileList;
    private final boolean downloadStatus;//when true, the per-item check box is hidden
    private AttachmentItemListener mAttachmentItemListener;

    private List<DownloadFile> downloadItem = new ArrayList<>();

    public AdapterNotificationFile(List<FileName> list, Context context, boolean downloadStatus, AttachmentItemListener attachmentItemListener) {
        this.mFileList = list;
        this.mContext = context;
        this.downloadStatus = downloadStatus;
        this.mAttachmentItemListener = attachmentItemListener;
    }

    public interface AttachmentItemListener {
        void onDetailClick(FileName fileName);
        void mangeDownbloadIconVIsibility(boolean isSomeFileNotDownloadedYet);
    }


    /**
     * Returns a new list of the ticked files in display order, holding the same FileName instances
     * the adapter uses. It is empty when the source list is null or nothing is ticked.
     */
    public List<FileName> getCheckedList() {
        List<FileName> checkedItemList = new ArrayList<>();
        if (mFileList != null) {
            for (FileName fileName : mFileList) {
                if (fileName.getCheck()) {
                    checkedItemList.add(fileName);
                }
            }
        }
        return checkedItemList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file_notification, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Despite its name this is the file's name, and the file type is chosen from substrings of
        // it.
        String filepath = mFileList.get(position).getName();

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.image_icon)
                .error(R.drawable.image_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH);

        String url = mFileList.get(position).getUrl();
        // Every bind first resets visibility, text and backgrounds to the defaults, because
        // holders are recycled and an image row would otherwise leave its preview showing on a
        // later row.
        holder.ivFileImage.setVisibility(View.GONE);
        holder.tvFileView.setVisibility(View.VISIBLE);
        holder.fileName.setText(mFileList.get(position).getName());
        holder.logeFileBg.setBackground(mContext.getResources().getDrawable(R.drawable.image_icon));
        holder.rlFileViewBg.setBackground(mContext.getResources().getDrawable(R.drawable.attachment_doc_bg));


        if (filepath != null) {
            holder.tvFileView.setImageResource(R.drawable.iv_logo);
            // The checks run in order and use contains, not an ending match, so the first listed
            // extension found anywhere in the name wins, e.g. "report.pdf.png" gets the PDF icon.
            if (filepath.contains(".pdf")) {
                Glide.with(mContext).load(R.drawable.pdf_icon).apply(options).into(holder.tvFileView);
                holder.rlFileViewBg.setBackground(mContext.getResources().getDrawable(R.drawable.attachment_pdf_bg));
                holder.logeFileBg.setBackground(mContext.getResources().getDrawable(R.drawable.image_icon));
            } else if (filepath.contains(".txt")) {
                Glide.with(mContext).load(R.drawable.docs_icon).apply(options).into(holder.tvFileView);
            } else if (filepath.contains(".png") || filepath.contains(".jpg") || filepath.contains(".tiff") ||
                    filepath.contains(".jpeg") || filepath.contains(".jfif") || filepath.contains(".gif")) {
                // Only image names get a preview loaded from the URL into ivFileImage. With an
                // empty URL the icon view stays visible, and with a null URL the iv_logo image set
                // above stays.
                if (url != null) {
                    String s = url.toString();
                    if (!s.isEmpty()) {
                        holder.ivFileImage.setVisibility(View.VISIBLE);
                        holder.tvFileView.setVisibility(View.GONE);
                        Glide.with(mContext).load(s).apply(options).into(holder.ivFileImage);
                    } else {
                        holder.ivFileImage.setVisibility(View.GONE);
                        holder.tvFileView.setVisibility(View.VISIBLE);
                    }
                }


            } else if (filepath.contains(".mp4") || filepath.contains(".wav")) {
                Glide.with(mContext).load(R.drawable.mp4_icon).apply(options).into(holder.tvFileView);
            } else if (filepath.contains(".mp3") || filepath.contains(".ogg")) {
                Glide.with(mContext).load(R.drawable.mp3_icon).apply(options).into(holder.tvFileView);
            } else if (filepath.contains(".xlsx")) {
                Glide.with(mContext).load(R.drawable.image_icon).apply(options).into(holder.tvFileView);
            } else if (filepath.contains(".html")) {
                Glide.with(mContext).load(R.drawable.image_icon).apply(options).into(holder.tvFileView);
            } else if (filepath.contains(".docx")) {
                Glide.with(mContext).load(R.drawable.docs_icon).apply(options).into(holder.tvFileView);

            } else {
                Glide.with(mContext).load(R.drawable.image_icon).apply(options).into(holder.tvFileView);
            }

        }


        holder.rlFileView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAttachmentItemListener.onDetailClick(mFileList.get(position));
            }
        });


        // The box shows the stored flag. A tap flips the flag and notifyItemChanged rebinds the
        // row, which redraws the box from the new value.
        holder.cbItemFile.setChecked(mFileList.get(position).getCheck());

        holder.cbItemFile.setOnClickListener(view -> {
            mFileList.get(position).setCheck(!mFileList.get(position).getCheck());
            notifyItemChanged(position);
        });

        // A file counts as downloaded when Downloads/<name> exists, and such files lose their
        // check box. Files without a URL keep the visibility set by the constructor or an earlier
        // bind.
        if (mFileList.get(position).getUrl() != null && !mFileList.get(position).getUrl().toString().isEmpty()) {
            String s = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/" + mFileList.get(position).getName()));
            if (new File(s).exists()) {
                holder.cbItemFile.setVisibility(View.GONE);
            } else {
                holder.cbItemFile.setVisibility(View.VISIBLE);
            }
        }

        // true when a file with a url is missing locally, or when no file has a url
        boolean isSomeFileNotDownloadedYet = true;
        // The scan stops at the first missing file, e.g. with URLs on a.pdf (present) and b.png
        // (absent) the flag goes false, then true, and the loop breaks; with both present it ends
        // false.
        for (FileName file : mFileList) {
            if (file.getUrl() != null && !file.getUrl().toString().isEmpty()) {
                String s = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/" + file.getName()));
                if (new File(s).exists()) {
                    isSomeFileNotDownloadedYet = false;
                } else {
                    isSomeFileNotDownloadedYet = true;
                    break;
                }
            }
        }
        // This runs on every bind, so the listener receives the same result once for each row that
        // is bound.
        mAttachmentItemListener.mangeDownbloadIconVIsibility(isSomeFileNotDownloadedYet);

    }

    @Override
    public int getItemCount() {
        return mFileList.size();
    }

    /**
     * Empties the shared list and reports removal of all the old positions, 0 through size - 1.
     */
    public void clear() {
        final int size = mFileList.size();
        mFileList.clear();
        notifyItemRangeRemoved(0, size);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvFileView)
        ImageView tvFileView;

        @BindView(R.id.logeFileBg)
        ImageView logeFileBg;

        @BindView(R.id.rlFileViewBg)
        RelativeLayout rlFileViewBg;

        @BindView(R.id.tvFileImage)
        ImageView ivFileImage;

        @BindView(R.id.fileName)
        TextView fileName;

        @BindView(R.id.cbItemFile)
        CheckBox cbItemFile;

        @BindView(R.id.rlFileView)
        RelativeLayout rlFileView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This sets only the first visibility; onBindViewHolder may change it again for files
            // that have a URL.
            if (downloadStatus) {
                cbItemFile.setVisibility(View.GONE);
            } else {
                cbItemFile.setVisibility(View.VISIBLE);
            }
        }
    }
}
