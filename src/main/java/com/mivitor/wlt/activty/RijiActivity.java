/*
 * Editor for one private diary entry made of text and a row of picture paths, stored as a LitePal
 * RijBean. An "id" extra opens an existing row and adds a delete button; otherwise a fresh bean is
 * filled and saved. Adding pictures and saving are both gated behind a video ad: the click stores
 * an action code in type and calls showVideoAd, and adCloseCallBack runs the picker or the save
 * once the ad closes. Saving or deleting posts a Refshevent on EventBus and then finishes.
 */
package com.mivitor.wlt.activty;

import android.Manifest;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.mivitor.wlt.R;
import com.mivitor.wlt.ad.AdActivity;
import com.mivitor.wlt.adapter.PicAdapter;
import com.mivitor.wlt.entity.RijBean;
import com.mivitor.wlt.util.MyPermissionsUtils;
import com.mivitor.wlt.util.Refshevent;
import com.mivitor.wlt.util.TToast;
import com.mivitor.wlt.util.Util;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.quexin.pickmedialib.PickerMediaResutl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class RijiActivity extends AdActivity {

    /**
     * Backing list of picture paths that is handed to the adapter, so each add or remove below is
     * followed by notifyDataSetChanged.
     */
    List<String> list=new ArrayList<>();
    PicAdapter madapter=new PicAdapter();

    @BindView(R.id.ivbg)
    ImageView ivbg;
    @BindView(R.id.qib1)
    QMUIAlphaImageButton qib1;
    @BindView(R.id.qib2)
    QMUIAlphaImageButton qib2;
    @BindView(R.id.save)
    QMUIAlphaTextView save;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.ed_content)
    EditText ed_content;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Starts as an unsaved bean and is replaced by the loaded row when editing, so saverj either
     * inserts or updates this object.
     */
    private RijBean rijBean =new RijBean();

    /**
     * Pending action for the next ad close: -1 for none, 1 to pick pictures, 2 to save.
     */
    private int type=-1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_riji;
    }

    String lat = "";
    @Override
    protected void init() {
        // A new entry takes its spot from the "lat" extra; an opened one keeps its own.
        lat = getIntent().getStringExtra("lat");
        if(getIntent().hasExtra("id")){
            // Loads the row by the long "id" extra, then copies its text, location and picture
            // list into the views and into list.
            rijBean= LitePal.find(RijBean.class, getIntent().getLongExtra("id", 0));
            lat = rijBean.lat;
            ed_content.setText(""+ rijBean.content);
            content.setText(""+ rijBean.content.toString());
            list= Util.tolist(rijBean.pic);
            topbar.addRightTextButton("删除", R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes by the loaded row's id right away, with no ad in between, unlike
                    // save.
                    LitePal.delete(RijBean.class, rijBean.id);
                    TToast.show(RijiActivity.this,"删除成功");
                    EventBus.getDefault().post(new Refshevent());
                    finish();
                }
            });

        }
        topbar.setTitle("私密日记");
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false));
        rv.setAdapter(madapter);

        // This footer acts as the add-picture button and always sits after the last picture.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_add, null);

        madapter.addFooterView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type=1;
                showVideoAd();
            }
        });


        // Runs after list may have been reassigned in the edit branch, so the adapter receives the
        // loaded paths rather than the empty initial list.
        madapter.setNewInstance(list);

        // Selected media paths are appended to list, and a cancelled pick (isPicker false) leaves
        // it untouched.
        pickerPicture = registerForActivityResult(new PickerMediaContract(), new ActivityResultCallback<PickerMediaResutl>() {
            @Override
            public void onActivityResult(PickerMediaResutl result) {

                if (result.isPicker()) {
                    for (MediaModel mm : result.getResultData()) {
                        list.add(mm.getPath());
                    }
                    madapter.notifyDataSetChanged();
                }
            }
        });


        // Only taps on the del child view reach the listener below.
        madapter.addChildClickViewIds(R.id.del);

        madapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // position indexes list directly because the footer follows all data items; for
                // example, tapping del on the second picture removes the element at index 1.
                list.remove(position);
                madapter.notifyDataSetChanged();

            }
        });

        ed_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the editor into the content view as the user types.
                content.setText(s.toString());
            }
        });
        showSecondPageAd_TwoBanner (bannerView,findViewById(R.id.crp_draw));

    }

    private void saverj() {
        // date and time feed only the debug logs below.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd ");
        String date = sdf.format(new Date());
        String time = new SimpleDateFormat("HH:mm").format(new Date());
        String content = ed_content.getText()+"";

        rijBean.content=content;

        rijBean.lat=lat;

        // Paths are flattened with Util.toString here and read back with Util.tolist in init.
        rijBean.pic=Util.toString(list);

        Log.e("debug", "id--->"+System.currentTimeMillis());
        Log.e("debug", "文件创建时间-->"+time);
        Log.e("debug", "创建年月-->"+date);
        Log.e("debug", "typian-->"+Util.toString(list));
        Log.e("debug", "内容-->"+content);
        // save inserts a new row or updates the loaded one; when it returns false, the activity
        // stays open and shows no message.
        if(rijBean.save()){
            TToast.show(this,"保存成功");
            EventBus.getDefault().post(new Refshevent());
            finish();

        }

    }

    @Override
    protected void adCloseCallBack() {
        super.adCloseCallBack();
        // Posting defers the action to the main looper, so it runs after this ad-close callback
        // has returned.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                // type keeps its value after the action runs, until the next click sets it again.
                switch (type){
                    case 1:
                        MyPermissionsUtils.requestPermissionsTurn(activity, new MyPermissionsUtils.HavePermissionListener() {
                            @Override
                            public void havePermission() {
                                // Caps the picker so the total stays at nine; for example, with 4
                                // pictures already in the list, at most 5 more can be chosen.
                                pickerPicture.launch(
                                        new PickerMediaParameter()
                                                .max(9-list.size())
                                                .picture()
                                                .requestCode(1)
                                );

                            }
                        }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                        break;

                    case 2:
                        // isEmpty rejects only zero-length text, so a diary that holds just spaces
                        // is still saved.
                        if(TextUtils.isEmpty(ed_content.getText())){
                            TToast.show(RijiActivity.this,"日记内容不能为空");
                        }else {
                            saverj();
                        }
                        break;

                }

            }
        });


    }

    private ActivityResultLauncher<PickerMediaParameter> pickerPicture;

    /**
     * qib1 and qib2 switch between the text editor and the picture row using INVISIBLE, so both
     * keep their layout space; save only sets type to 2 and shows the ad.
     */
    @OnClick({R.id.qib1, R.id.qib2, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qib1:
                ed_content.setVisibility(View.VISIBLE);
                rv.setVisibility(View.INVISIBLE);
                qib1.setImageResource(R.mipmap.edit_ss);
                qib2.setImageResource(R.mipmap.pic_selectu);
                break;
            case R.id.qib2:
                ed_content.setVisibility(View.INVISIBLE);
                rv.setVisibility(View.VISIBLE);
                qib1.setImageResource(R.mipmap.edit_s);
                qib2.setImageResource(R.mipmap.pic_selects);
                break;
            case R.id.save:
                type=2;
                showVideoAd();
                break;
        }
    }
}
