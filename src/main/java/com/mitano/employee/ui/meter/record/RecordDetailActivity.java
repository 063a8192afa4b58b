/*
 * Shows one meter record, passed in the intent's Serializable extra "Data", as a read-only form.
 * The remark and name fields are disabled, unused views are hidden, and the title and name label
 * switch between two wordings depending on whether meterType is "water". It then works out one
 * image address from recUrl and loads it into iconImage.
 */
package com.mitano.employee.ui.meter.record;

import android.text.TextUtils;
import android.view.View;

import app.common.ImageLoader;
import app.di2.NetworkModule;
import app.databinding.SwitchFormBinding;
import com.mitano.employee.App;
import app.meter2.RecordUrlTypeToken;
import app.ui.common.BaseViewModel;
import app.ui.common.ViewClickDispatcher;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.kt.ui.ActionClickListener;
import com.mitano.employee.model.response.MeterTaskModel;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

public class RecordDetailActivity extends BaseActivity<BaseViewModel, SwitchFormBinding> {


    public MeterTaskModel.RecordsDTO record;
    public boolean isWaterMeter;
    public static final int DEFAULT_VALUE = 0;
    public String imageUrl = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_meter;
    }

    @Override
    public void initView() {
        // initView expects the "Data" extra to hold a MeterTaskModel.RecordsDTO, because its
        // fields are read right away.
        record = (MeterTaskModel.RecordsDTO) getIntent().getSerializableExtra("Data");
        isWaterMeter = "water".equals(record.meterType);
        binding.toolbarLayout.backButton.setOnClickListener(new ViewClickDispatcher(this, 26));
        binding.toolbarLayout.titleText.setText(isWaterMeter ? "水表" : "电表");
        binding.remarkEdit.setEnabled(false);
        binding.switchContainer.setVisibility(View.GONE);
        binding.nameEdit.setEnabled(false);
        binding.titleText.setVisibility(View.GONE);
        binding.nameEdit.setHint("");
        binding.remarkEdit.setHint("");
        binding.textFive.setText(record.meterNo);
        binding.textSix.setText(record.feeTypeDesc);
        binding.textThree.setText(record.installationSite);
        binding.textFour.setText(isWaterMeter ? "水表名称" : "电表名称");
        binding.textTwo.setText(record.meterName);
        // The numeric readings become text by concatenation with an empty string.
        binding.textOne.setText(""+record.readingLast);
        binding.remarkEdit.setText(""+record.readingCurrentCommit);
        binding.nameEdit.setText(record.remark);
        binding.iconImage.setOnClickListener(new ActionClickListener(this, 22));

        // recUrl is read in one of two forms. If it starts with "[", it is a JSON array and the
        // first entry's url is used. Otherwise it is a single path: it is used as is when it names
        // an existing local file, and is otherwise appended to the fixed gateway prefix. An empty
        // recUrl leaves imageUrl at its initial value.
        if (!TextUtils.isEmpty(record.recUrl)) {
            if (record.recUrl.startsWith("[")) {
                try {
                    Type listType = new RecordUrlTypeToken(this).getType();
                    List<MeterTaskModel.RecordsDTO.RecUrl> tempPictureList = App.instance.gson.fromJson(record.recUrl, listType);
                    if (tempPictureList != null && tempPictureList.size() > 0) {
                        imageUrl = tempPictureList.get(0).url;
                    }
                    // A relative url, meaning one without "http" in it, gets the gateway prefix.
                    // Any parse failure is caught here and leaves imageUrl as it was.
                    if (!TextUtils.isEmpty(imageUrl) && !imageUrl.contains("http")) {
                        imageUrl = NetworkModule.resolve("https://gateway.example/platform" + imageUrl);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                File file = new File(record.recUrl);
                if (file.exists()) {
                    imageUrl = record.recUrl;
                }else {
                    imageUrl = NetworkModule.resolve("https://gateway.example/platform" + record.recUrl);
                }
            }
        }
        // Runs on every path, including when no image address was found.
        ImageLoader.loadImage(imageUrl, binding.iconImage);
    }

    @Override
    public void observeData() {

    }
}
