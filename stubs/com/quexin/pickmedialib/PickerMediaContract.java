// Stand-in for pickmedialib (not served by a registry): hands on to the system picker; only the members the app calls.
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;

/** Opens the system picker for the parameter's media type; several items only when max > 1. */
public class PickerMediaContract extends ActivityResultContract<PickerMediaParameter, PickerMediaResutl> {
    private PickerMediaParameter parameter = new PickerMediaParameter();

    @Override
    public Intent createIntent(Context context, PickerMediaParameter input) {
        parameter = input;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(input.mimeType).addCategory(Intent.CATEGORY_OPENABLE);
        if (input.max > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        return intent;
    }

    @Override
    public PickerMediaResutl parseResult(int resultCode, Intent intent) {
        ArrayList<MediaModel> picked = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clip = intent.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) add(picked, clip.getItemAt(i).getUri());
            } else if (intent.getData() != null) {
                add(picked, intent.getData());
            }
        }
        return new PickerMediaResutl(parameter.requestCode, picked);
    }

    private void add(ArrayList<MediaModel> picked, Uri uri) {
        if (picked.size() >= parameter.max) return;
        picked.add(new MediaModel("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString()));
    }
}
