/*
 * Shows a SortedList of FileItems given through setItems and deletes a row's file on click. It
 * tries, in order, a plain File.delete, then the media store on Android 10 and later, then a wait
 * for the SD-card grant, then the stored document tree. currentPosition ties these steps together:
 * deleteAt sets it, and removeCurrent, deleteInTree and any grant or confirmation that arrives
 * later all act on that row. Each success removes the row; only the tree route reports a failure,
 * with a toast.
 */
package com.velrania.video.videorecovery;

import android.app.Activity;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.BaseColumns;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v7.util.SortedList;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.video.recovery.deleted.video.recovery.restoredeletedvideos.R;

import java.io.File;
import java.util.Collections;

/**
 * Rows of the large-file list: name, size and a delete button. A file that can't be deleted
 * directly goes to the media store where it is indexed (its confirmation answers as request 0 on
 * Android 10, 101 later); otherwise, while an SD card has no stored tree, it waits for the SD-card
 * grant (request 100), and onStoragePermissionGranted deletes it through the granted tree.
 */
public class FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    /**
     * Null until setItems is called; getItemCount then reports 0, so no row is bound.
     */
    private SortedList<FileItem> items;
    /**
     * The row last acted on; LargeFilesActivity removes it when the media store confirms.
     */
    private int currentPosition;
    /**
     * Set only when the grant dialog is shown, and consumed once by onStoragePermissionGranted.
     */
    private boolean deleteWaitsForGrant = false;

    public FileListAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setItems(SortedList<FileItem> items) {
        this.items = items;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_file, parent, false);
        return new FileViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        File file = items.get(position).file;
        FileViewHolder fileViewHolder = (FileViewHolder) holder;
        fileViewHolder.nameText.setText(file.getName());
        fileViewHolder.sizeText.setText(AppUtils.formatFileSize(file.length()));
        // The listener keeps the position this row had when it was bound; removeCurrent's full
        // refresh rebinds the rows, so later clicks see current positions.
        fileViewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteAt(position);
            }
        });
    }

    void deleteAt(int position) {
        // Stored first because every later path acts on this row, including a grant or
        // confirmation that arrives afterwards.
        currentPosition = position;
        File file = items.get(position).file;
        if (file.delete()) {
            removeCurrent();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && askMediaStoreToDelete(file)) {
            return;
        } else if (AppUtils.hasSdCard() && SettingsPrefs.getInstance().getDefaultString("sdCardUri", "").equals("")) {
            deleteWaitsForGrant = true;
            AppUtils.showSdCardPermissionDialog(activity);
        } else {
            // Any failure there ends in the cannot-delete toast, including a stored value that is
            // not a tree URI.
            deleteInTree();
        }
    }

    /**
     * False when the media store has no entry for the file or refuses; the answer to a
     * confirmation it asks for comes back to LargeFilesActivity.
     */
    private boolean askMediaStoreToDelete(File file) {
        ContentResolver resolver = activity.getContentResolver();
        Uri files = MediaStore.Files.getContentUri("external");
        // The cursor is closed on every return; a null cursor is allowed as a resource and is
        // handled by the check below.
        try (Cursor cursor = resolver.query(files, new String[]{BaseColumns._ID},
                MediaStore.MediaColumns.DATA + "=?", new String[]{file.getPath()}, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return false;
            }
            // Column 0 is _ID, the only column requested; appending it gives the item's own URI in
            // the files collection.
            Uri uri = ContentUris.withAppendedId(files, cursor.getLong(0));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // This request needs the user's confirmation, so true means only that it was
                // shown; the row stays until the answer arrives.
                activity.startIntentSenderForResult(MediaStore.createDeleteRequest(resolver,
                        Collections.singletonList(uri)).getIntentSender(), 101, null, 0, 0, 0);
                return true;
            }
            try {
                // On Android 10 a direct delete may remove the entry at once; if it removes
                // nothing, control reaches the final return false.
                if (resolver.delete(uri, null, null) > 0) {
                    removeCurrent();
                    return true;
                }
            } catch (RecoverableSecurityException e) {
                // The platform asks the user to allow the delete, and the answer comes back as
                // request code 0.
                activity.startIntentSenderForResult(e.getUserAction().getActionIntent().getIntentSender(), 0, null, 0, 0, 0);
                return true;
            }
        } catch (Exception e) {
            StringChecks.logMessage(Log.getStackTraceString(e));
        }
        return false;
    }

    /**
     * Called once a valid SD-card tree is stored; carries out the delete that waited for it.
     */
    public void onStoragePermissionGranted() {
        if (deleteWaitsForGrant) {
            deleteWaitsForGrant = false;
            deleteInTree();
        }
    }

    /**
     * The stored tree is an SD-card root such as "1234-ABCD:"; the file's document id is that id
     * followed by its path below the volume's folder, e.g. "1234-ABCD:Movies/a.mp4".
     */
    private void deleteInTree() {
        String path = items.get(currentPosition).file.getPath();
        try {
            Uri treeUri = Uri.parse(SettingsPrefs.getInstance().getDefaultString("sdCardUri", ""));
            String treeId = DocumentsContract.getTreeDocumentId(treeUri);
            // Trace: the tree id "1234-ABCD:" loses its last character and becomes "/1234-ABCD/".
            // In "/storage/1234-ABCD/Movies/a.mp4" that folder starts at 8, so 8 + 11 = 19 and the
            // remainder is "Movies/a.mp4".
            String volumeFolder = "/" + treeId.substring(0, treeId.length() - 1) + "/";
            // A result of -1 means the file is not on the stored volume, so nothing is deleted and
            // the toast follows.
            int start = path.indexOf(volumeFolder);
            if (start >= 0 && DocumentsContract.deleteDocument(activity.getContentResolver(),
                    DocumentsContract.buildDocumentUriUsingTree(treeUri, treeId + path.substring(start + volumeFolder.length())))) {
                removeCurrent();
                return;
            }
        } catch (Exception e) {
            StringChecks.logMessage(Log.getStackTraceString(e));
        }
        ToastUtils.showToast(activity, "Cannot delete " + new File(path).getName());
    }

    private void removeCurrent() {
        items.removeItemAt(currentPosition);
        notifyDataSetChanged();
    }

    class FileViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        TextView sizeText;
        View deleteButton;

        FileViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            sizeText = itemView.findViewById(R.id.tv_size);
            deleteButton = itemView.findViewById(R.id.btn_delete);
        }
    }
}
