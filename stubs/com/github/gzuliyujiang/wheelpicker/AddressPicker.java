// Stand-in for AddressPicker (not served by a registry): only the members the app calls.
// A plain list dialog: the provinces, then the chosen province's cities (none for the
// municipalities), from its own data file address.txt ("province:city,city,...").
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AddressPicker {
    private final Activity activity;
    private int addressMode;
    private OnAddressPickedListener listener;

    public AddressPicker(Activity activity) {
        this.activity = activity;
    }

    /** 1: province and city (the only mode this stand-in offers). */
    public void setAddressMode(int addressMode) {
        // The mode is stored but never read here, so the province then city lists show whatever
        // mode is passed; in the library the mode picks which of the province, city and county
        // wheels appear.
        this.addressMode = addressMode;
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    public void show() {
        List<String[]> rows = load();
        String[] provinces = new String[rows.size()];
        for (int i = 0; i < provinces.length; i++) provinces[i] = rows.get(i)[0];
        new AlertDialog.Builder(activity).setTitle("选择省份").setItems(provinces, (dialog, which) -> {
            String[] row = rows.get(which);
            ProvinceEntity province = new ProvinceEntity(row[0]);
            if (row.length < 2 || row[1].isEmpty()) {
                listener.onAddressPicked(province, null, null);
                return;
            }
            String[] cities = row[1].split(",");
            new AlertDialog.Builder(activity).setTitle(row[0]).setItems(cities,
                    (d, city) -> listener.onAddressPicked(province, new CityEntity(cities[city]), null)).show();
        }).show();
    }

    private List<String[]> load() {
        List<String[]> rows = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                AddressPicker.class.getResourceAsStream("address.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.trim().isEmpty()) rows.add(line.trim().split(":", 2));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }
}
