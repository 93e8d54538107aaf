/*
 * Stand-in for com.lljjcoder.citypickerview.widget.CityPicker (crazyandcoder/citypicker 1.x
 * builder API), written from this app's callers: a bottom dialog with linked province, city and
 * district wheels. Confirm reports province, city, district and the district's postcode. The
 * built-in area list is small: a few provinces, enough for the address screen.
 */
package com.lljjcoder.citypickerview.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public class CityPicker {

    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);
    }

    // province:city=district/postcode,...|city=...;province:...
    private static final String AREAS = "北京市:北京市=东城区/100010,西城区/100032,朝阳区/100020,海淀区/100080,昌平区/102200;"
            + "上海市:上海市=黄浦区/200001,徐汇区/200030,浦东新区/200120;"
            + "广东省:广州市=越秀区/510030,天河区/510630|深圳市=福田区/518000,南山区/518000;"
            + "浙江省:杭州市=上城区/310002,西湖区/310013";

    private final Builder builder;
    private final String[] provinces;
    private final String[][] cities;
    private final String[][][] districts;
    private final String[][][] codes;
    private OnCityItemClickListener listener;

    private CityPicker(Builder builder) {
        this.builder = builder;
        String[] provinceRows = AREAS.split(";");
        provinces = new String[provinceRows.length];
        cities = new String[provinceRows.length][];
        districts = new String[provinceRows.length][][];
        codes = new String[provinceRows.length][][];
        for (int p = 0; p < provinceRows.length; p++) {
            String[] provinceParts = provinceRows[p].split(":");
            provinces[p] = provinceParts[0];
            String[] cityRows = provinceParts[1].split("\\|");
            cities[p] = new String[cityRows.length];
            districts[p] = new String[cityRows.length][];
            codes[p] = new String[cityRows.length][];
            for (int c = 0; c < cityRows.length; c++) {
                String[] cityParts = cityRows[c].split("=");
                cities[p][c] = cityParts[0];
                String[] districtRows = cityParts[1].split(",");
                districts[p][c] = new String[districtRows.length];
                codes[p][c] = new String[districtRows.length];
                for (int d = 0; d < districtRows.length; d++) {
                    String[] districtParts = districtRows[d].split("/");
                    districts[p][c][d] = districtParts[0];
                    codes[p][c][d] = districtParts[1];
                }
            }
        }
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        final Context context = builder.context;
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.parseColor(builder.titleBackgroundColor));
        TextView cancel = label("取消", Color.parseColor(builder.cancelTextColor));
        TextView title = label(builder.title, Color.BLACK);
        title.setGravity(Gravity.CENTER);
        TextView confirm = label("确定", Color.parseColor(builder.confirmTextColor));
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        final NumberPicker provinceWheel = wheel();
        final NumberPicker cityWheel = wheel();
        final NumberPicker districtWheel = wheel();
        wheels.addView(provinceWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(cityWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(districtWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        districtWheel.setVisibility(builder.onlyShowProvinceAndCity ? View.GONE : View.VISIBLE);
        root.addView(wheels);

        int p = Math.max(0, indexOf(provinces, builder.province));
        int c = Math.max(0, indexOf(cities[p], builder.city));
        int d = Math.max(0, indexOf(districts[p][c], builder.district));
        setItems(provinceWheel, provinces, p, builder.provinceCyclic);
        setItems(cityWheel, cities[p], c, builder.cityCyclic);
        setItems(districtWheel, districts[p][c], d, builder.districtCyclic);
        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                setItems(cityWheel, cities[newVal], 0, builder.cityCyclic);
                setItems(districtWheel, districts[newVal][0], 0, builder.districtCyclic);
            }
        });
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                setItems(districtWheel, districts[provinceWheel.getValue()][newVal], 0, builder.districtCyclic);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int p = provinceWheel.getValue(), c = cityWheel.getValue(), d = districtWheel.getValue();
                if (listener != null) {
                    listener.onSelected(provinces[p], cities[p][c],
                            builder.onlyShowProvinceAndCity ? "" : districts[p][c][d], codes[p][c][d]);
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private static int indexOf(String[] names, String name) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }

    private NumberPicker wheel() {
        NumberPicker picker = new NumberPicker(builder.context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Below Android 10 the builder's text color and size are ignored in this stub, because
        // NumberPicker only offers those setters from that level on; the library draws its own
        // wheel and applies them on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextColor(builder.textColor);
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.textSize,
                    builder.context.getResources().getDisplayMetrics()));
        }
        return picker;
    }

    private static void setItems(NumberPicker picker, String[] names, int selected, boolean cyclic) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(selected);
        picker.setWrapSelectorWheel(cyclic);
    }

    private TextView label(String text, int color) {
        TextView tv = new TextView(builder.context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(16);
        int pad = Math.round(12 * builder.context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    public static class Builder {
        private final Context context;
        private int textSize = 18;
        private int textColor = Color.BLACK;
        private String title = "";
        private String titleBackgroundColor = "#E9E9E9";
        private String confirmTextColor = "#000000";
        private String cancelTextColor = "#000000";
        private String province = "";
        private String city = "";
        private String district = "";
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        private boolean onlyShowProvinceAndCity;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            this.titleBackgroundColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            this.confirmTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            this.cancelTextColor = color;
            return this;
        }

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            this.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.districtCyclic = cyclic;
            return this;
        }

        /**
         * The wheels always show three rows here; the count is accepted for the library's API.
         */
        public Builder visibleItemsCount(int count) {
            return this;
        }

        /**
         * Row padding comes from the platform wheel here; accepted for the library's API.
         */
        public Builder itemPadding(int padding) {
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean only) {
            this.onlyShowProvinceAndCity = only;
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
