/*
 * Shows attached files as rows, each with a thumbnail or a file-type icon, the file name and a
 * delete button. The adapter shares two lists with the dialog fragment that creates it: the files
 * and their names. These must stay index-aligned, because a delete removes the same position from
 * both and then calls updateImageUrl so the fragment can drop its matching entry. The fragment
 * also supplies the Context used for inflating rows and loading images.
 */
package com.selnetia.school_admin.notification.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.notification.dialog.NotificationDialogFragment;
import com.selnetia.school_admin.utils.GlideUtils;

import java.io.File;
import java.util.ArrayList;

public class AdapterPatientEmergencyImages extends RecyclerView.Adapter<AdapterPatientEmergencyImages.HolderImages> {

    /**
     * Serves both as the source of the Context and as the receiver of delete callbacks.
     */
    private NotificationDialogFragment context;
    ArrayList<File> list;
    private ArrayList<String> imageNames;

    public AdapterPatientEmergencyImages(NotificationDialogFragment context, ArrayList<File> list, ArrayList<String> imageNames) {
        this.context = context;
        this.list = list;
        this.imageNames = imageNames;
    }

    @NonNull
    @Override
    public HolderImages onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context.getContext()).inflate(R.layout.item_notification_attachment, viewGroup, false);
        return new HolderImages(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HolderImages holder, int i) {
        // The icon is chosen by substring match anywhere in the full path, and the first matching
        // branch wins. For example, "report.pdf.txt" contains ".txt", so it gets the text icon
        // before the ".pdf" check is reached.
        String path = list.get(holder.getAdapterPosition()).getPath();
        if (path.contains(".png") ||
                path.contains(".jpeg") ||
                path.contains(".jpg") ||
                path.contains(".gif")) {

            GlideUtils.setImage(context.getContext(), holder.ivAttachment, list.get(holder.getAdapterPosition()));

        } else if (path.contains(".plain") ||
                path.contains(".txt")) {

            GlideUtils.setImage(context.getContext(), holder.ivAttachment, R.drawable.icon_txt);
        } else if (path.contains(".mpeg") ||
                path.contains(".mp3")) {

            GlideUtils.setImage(context.getContext(), holder.ivAttachment, R.drawable.mp3_icon);
        } else if (path.contains(".mp4")) {

            GlideUtils.setImage(context.getContext(), holder.ivAttachment, R.drawable.mp4_icon);
        } else if (path.contains(".pdf")) {

            GlideUtils.setImage(context.getContext(), holder.ivAttachment, R.drawable.pdf_icon);
        } else if (path.contains(".doc") ||
                path.contains(".docx") ||
                path.contains(".pptx") ||
                path.contains(".ppt")) {

            GlideUtils.setImage(context.getContext(), holder.ivAttachment, R.drawable.docs_icon);

        } else if (path.contains(".xlsx")) {

            GlideUtils.setImage(context.getContext(), holder.ivAttachment, R.drawable.xlsx);

        } else if (path.contains(".rar") ||
                path.contains(".zip")
        ) {
            GlideUtils.setImage(context.getContext(), holder.ivAttachment, R.drawable.zip_icon);

        } else {
            // A path matching none of the extensions falls back to loading the file itself, the
            // same way images are loaded.
            GlideUtils.setImage(context.getContext(), holder.ivAttachment, list.get(holder.getAdapterPosition()));
        }

        holder.tvName.setText(list.get(holder.getAdapterPosition()).getName());

        // The position is read when the click happens, not when the row is bound, so the tap acts
        // on the row where it currently sits.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.remove(holder.getAdapterPosition());
                imageNames.remove(holder.getAdapterPosition());
                context.updateImageUrl(holder.getAdapterPosition());
                // A full refresh rebinds every row, so positions read by later clicks line up with
                // the shortened lists.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (list == null) ? (0) : (list.size());
    }

    public class HolderImages extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_attachment)
        ImageView ivAttachment;

        @BindView(R.id.tvAttachmentName)
        TextView tvName;

        @BindView(R.id.iv_delete_image)
        ImageView delete;

        public HolderImages(@NonNull View itemView) {
            super(itemView);
            // Fills the three annotated view fields through the matching view-binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
