// Stand-in for the DmcSDK media picker screen (com.dmcbig.mediapicker, not served by any public Maven
// repository). It lists the image files of the shared Pictures and DCIM folders, newest first, lets the
// user tick up to "max_select_count" of them and returns them as an ArrayList<Media> in the
// "select_result" extra ("select_mode" 100 = images, the only mode the app asks for).
package com.dmcbig.mediapicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dmcbig.mediapicker.entity.Media;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PickerActivity extends Activity {
    public static final String SELECT_MODE = "select_mode";
    public static final String MAX_SELECT_COUNT = "max_select_count";
    public static final String SELECT_RESULT = "select_result";
    public static final int PICKER_IMAGE = 100;
    static final List<String> IMAGE_TYPES = Arrays.asList("jpg", "jpeg", "png", "webp", "gif", "bmp");

    final List<Media> medias = new ArrayList<>();
    final ArrayList<Media> selected = new ArrayList<>();
    int maxCount;
    Button doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // select_mode is never read, so only image files are listed whatever mode is asked for;
        // the DmcSDK picker also offers video modes.
        maxCount = Math.max(1, getIntent().getIntExtra(MAX_SELECT_COUNT, 1));
        scan(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        scan(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        medias.sort((a, b) -> Long.compare(b.time, a.time));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        doneButton = new Button(this);
        doneButton.setOnClickListener(v -> finishWith(selected));
        root.addView(doneButton);
        if (medias.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText("没有图片");
            root.addView(empty);
        }
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new GridAdapter());
        grid.setOnItemClickListener((parent, view, position, id) -> {
            Media media = medias.get(position);
            if (selected.contains(media)) {
                selected.remove(media);
            } else if (selected.size() < maxCount) {
                selected.add(media);
            }
            ((BaseAdapter) grid.getAdapter()).notifyDataSetChanged();
            updateDone();
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateDone();
    }

    void scan(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName();
            String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
            if (file.isDirectory()) {
                scan(file);
            } else if (IMAGE_TYPES.contains(ext)) {
                medias.add(new Media(file.getAbsolutePath(), name, file.length(), file.lastModified()));
            }
        }
    }

    void updateDone() {
        doneButton.setText("完成(" + selected.size() + "/" + maxCount + ")");
        doneButton.setEnabled(!selected.isEmpty());
    }

    void finishWith(ArrayList<Media> result) {
        Intent data = new Intent();
        data.putParcelableArrayListExtra(SELECT_RESULT, result);
        setResult(RESULT_OK, data);
        finish();
    }

    class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return medias.size();
        }

        @Override
        public Media getItem(int position) {
            return medias.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(PickerActivity.this);
            int side = parent.getWidth() / 3;
            image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, side > 0 ? side : 300));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 4;
            image.setImageBitmap(BitmapFactory.decodeFile(getItem(position).path, options));
            image.setBackgroundColor(selected.contains(getItem(position)) ? Color.parseColor("#3B80FF") : Color.TRANSPARENT);
            image.setPadding(6, 6, 6, 6);
            return image;
        }
    }
}
